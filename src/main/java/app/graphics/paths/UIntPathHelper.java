/*
 * Assorted helpers: formatting a character into a string buffer, adding to a Kotlin UInt, and
 * drawing a closed vertical path segment.
 */
package app.graphics.paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

import kotlin.UInt;

import text.CharFormatter;

public final class UIntPathHelper {
	public static String appendChar(char ch, StringBuffer sb) {
		sb.append(CharFormatter.format(ch));
		return sb.toString();
	}

	public static int plusUInt(UInt value, int other) {
		// Plain int addition wraps, so an unsigned value of 0xFFFFFFFF plus 1 gives 0.
		return UInt.constructor_impl(value.unbox_impl() + other);
	}

	public static void buildVerticalLine(
		PathBuilder builder,
		float x,
		float y,
		float dy
	) {
		builder.lineTo(x, y);
		builder.verticalLineToRelative(dy);
		builder.close();
	}
}

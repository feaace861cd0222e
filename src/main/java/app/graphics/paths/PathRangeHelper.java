/*
 * Small helpers for Kotlin int ranges and Compose vector path building.
 */
package app.graphics.paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;

public final class PathRangeHelper {
	public static IntIterator intRange(int start, int endInclusive) {
		// Both bounds are included, so intRange(2, 4) yields 2, 3 and 4, and a start above the end
		// yields nothing.
		return new IntRange(start, endInclusive).iterator();
	}

	public static void buildHorizontalVertical(
		PathBuilder builder,
		float x,
		float y,
		float dx,
		float dy
	) {
		builder.moveTo(x, y);
		builder.horizontalLineToRelative(dx);
		builder.verticalLineToRelative(dy);
	}
}

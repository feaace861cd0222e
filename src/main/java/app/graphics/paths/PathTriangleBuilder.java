/*
 * Adds two absolute line segments from the builder's current point, closes the contour, and
 * returns the builder's accumulated node list.
 */
package app.graphics.paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

import java.util.List;

public final class PathTriangleBuilder {
	public static List buildTriangle(
		PathBuilder builder,
		float x1,
		float y1,
		float x2,
		float y2
	) {
		builder.lineTo(x1, y1);
		builder.lineTo(x2, y2);
		builder.close();
		return builder.getNodes();
	}
}

/*
 * Sets the corner radii that Material components read from the theme: 24dp for small shapes, 16dp
 * for medium, and square corners for large.
 */
package app.ui.theme

import androidx.compose.material.Shapes
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

object AppShapes {
    /**
     * Shape definitions for app screens and components.
     */
    val shapes = Shapes(
        small = RoundedCornerShape(24.dp),
        medium = RoundedCornerShape(16.dp),
        large = RoundedCornerShape(0.dp)
    )
}

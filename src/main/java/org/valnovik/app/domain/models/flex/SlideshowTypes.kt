/*
 * Holds slideshow type strings as compile-time constants, inlined at each use.
 */
package org.valnovik.app.domain.models.flex

object SlideshowTypes {
    const val FLEX: String = "flex"
}

/*
 * An Epoxy carousel view that matches its parent's width and wraps its height. It insets its items
 * on the left and right by the carousel_padding dimension and adds an EpoxyItemSpacingDecorator
 * between them.
 */
package org.valnovik.app.ui.base.carousel

import android.content.Context
import android.util.AttributeSet
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.EpoxyItemSpacingDecorator
import mobi.foo.zain.R

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class PaddingCarousel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Carousel(context, attrs, defStyleAttr) {
    init {
        val padding = context.resources.getDimensionPixelSize(R.dimen.carousel_padding)

        setPadding(
            padding,
            0,
            padding,
            0
        )

        // With clipping off, items start inside the side padding but stay visible while scrolling
        // through it.
        clipToPadding = false

        val decoration = EpoxyItemSpacingDecorator()
        setPadding(padding, 0, padding, 0)
        addItemDecoration(decoration)
    }
}

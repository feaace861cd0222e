/*
 * A vertical layout that listens to FlexStatusHolder only while it is attached to a window and
 * swaps its background drawable on each status it is told about. It registers in
 * onAttachedToWindow and unregisters in onDetachedFromWindow, so a card that is off screen does
 * not take status callbacks.
 */
package org.valnovik.app.extra.views.flex

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import app.flex2.FlexStatusHolder
import mobi.foo.zain.R
import org.valnovik.app.domain.models.auth.FlexStatus
import org.valnovik.app.ui.flex.OnFlexStatusChangedListener

/** A balance card whose background follows the line's Flex status, as the shadow buttons do. */
class FlexContainerLayout(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs), OnFlexStatusChangedListener {
    init {
        orientation = VERTICAL
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        FlexStatusHolder.addListener(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        FlexStatusHolder.removeListener(this)
    }

    /**
     * MIGRATED and MIGRATED_WITHOUT_OFFER both pick the Flex background, and every other status
     * gets the plain one.
     */
    override fun onFlexStatusChanged(status: FlexStatus) = setBackgroundResource(
        if (status == FlexStatus.MIGRATED || status == FlexStatus.MIGRATED_WITHOUT_OFFER) R.drawable.bg_balance_main_flex
        else R.drawable.bg_balance_main
    )
}

/*
 * Renders one offer row with Epoxy: a type line, an optional sub-type, two value and unit pairs,
 * and a row of icons. bind calls setupType, which calls setupData. setupData fills the texts and
 * picks one colour from flexType. It then rebuilds the icon row and moves the top of the image
 * view under the icon row or under the first quantity label.
 */
package org.valnovik.app.ui.dashboard.offers.models

import android.util.TypedValue
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import app.extensions.setVisible
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.google.android.flexbox.FlexboxLayout
import mobi.foo.zain.R
import org.valnovik.app.databinding.EpoxyOfferSubscriptionBinding
import org.valnovik.app.ui.base.EpoxyViewBinding

@EpoxyModelClass
abstract class OffersSubscriptionModel :
    EpoxyViewBinding<EpoxyOfferSubscriptionBinding>() {


    /**
     * These are drawable resource ids. Null, rather than an empty list, is the only value that
     * puts the image view under the first quantity label.
     */
    @EpoxyAttribute
    var icons: List<Int>? = null

    /**
     * True colours every label and the image view background sky blue; false colours them white.
     */
    @EpoxyAttribute
    var flexType : Boolean = false

    @EpoxyAttribute
    var type: String = ""

    /**
     * The value is shown in parentheses, so "Night" becomes "(Night)". Null or empty hides the
     * label.
     */
    @EpoxyAttribute
    var subType: String? = null

    @EpoxyAttribute
    var value1: String = ""

    @EpoxyAttribute
    var unit1: String = ""

    @EpoxyAttribute
    var value2: String = ""

    @EpoxyAttribute
    var unit2: String = ""



    private fun setupData(binding: EpoxyOfferSubscriptionBinding) = with(binding) {
        lblType.setText(type)
        lblSubType.setVisible(subType.isNullOrEmpty().not())
        lblSubType.setText("(${subType})")
        lblData1Quantity.setText(value1)
        lblData1Unit.setText(unit1)
        lblData2Quantity.setText(value2)
        lblData2Unit.setText(unit2)


        val mColor = if(flexType){
            ContextCompat.getColor(root.context, R.color.g_sky_blue)
        } else {
                ContextCompat.getColor(root.context, R.color.white)
        }

        lblType.setTextColor(mColor)
        lblSubType.setTextColor(mColor)
        lblData1Quantity.setTextColor(mColor)
        lblData1Unit.setTextColor(mColor)
        lblData2Quantity.setTextColor(mColor)
        lblData2Unit.setTextColor(mColor)
        imageView.setBackgroundColor(mColor)


        // 28 dp is converted to pixels for the current screen, so it is 56 px at a density of 2.0.
        val iconSize = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            28f,
            context.resources.displayMetrics).toInt()

        // The same views can be bound again, so old icons are removed before new ones are added;
        // otherwise icons would pile up.
        binding.flexboxLayout.removeAllViews()

        val constraintSet = ConstraintSet()
        // Cloning copies the root's current constraints, so applying the set changes only the
        // image view's top link.
        constraintSet.clone(binding.root)

        icons?.forEach { iconRes ->
            val imageView = ImageView(binding.root.context).apply {
                setImageResource(iconRes)
                layoutParams = FlexboxLayout.LayoutParams(iconSize,iconSize).apply {
                    // These margins are raw pixels, not dp.
                    setMargins(8, 8, 8, 8)
                }
            }
            binding.flexboxLayout.addView(imageView)
        }


        // An empty list is not null, so the image view still goes under the icon row even when
        // that row is empty.
        if (icons != null) {
            constraintSet.connect(
                binding.imageView.id,
                ConstraintSet.TOP,
                binding.flexboxLayout.id,
                ConstraintSet.BOTTOM
            )
        } else {
            constraintSet.connect(
                binding.imageView.id,
                ConstraintSet.TOP,
                binding.lblData1Quantity.id,
                ConstraintSet.BOTTOM
            )
        }

        constraintSet.applyTo(binding.root)

    }



    private fun setupType(
        binding: EpoxyOfferSubscriptionBinding
    ) {
        setupData(binding)
    }


    override fun EpoxyOfferSubscriptionBinding.bind() {
        setupType(this)
    }

    override fun getDefaultLayout(): Int {
        return R.layout.epoxy_offer_subscription
    }
}

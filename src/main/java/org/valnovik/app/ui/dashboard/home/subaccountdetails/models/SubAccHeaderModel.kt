/*
 * Binds one section header of the sub-account list. The header's sub-account type picks the title
 * string, icon and title color, and FREE_CREDIT is the only type that also fills and colors the
 * subtitle. The Epoxy base class calls bind, which passes the generated view binding and the
 * current type to setupHeader.
 */
package org.valnovik.app.ui.dashboard.home.subaccountdetails.models

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import app.extensions.setTextColorRes
import mobi.foo.zain.R
import org.valnovik.app.databinding.EpoxySubaccHeaderBinding
import org.valnovik.app.domain.models.numbers.SubAccountType
import org.valnovik.app.ui.base.EpoxyViewBinding

@EpoxyModelClass
abstract class SubAccHeaderModel : EpoxyViewBinding<EpoxySubaccHeaderBinding>() {

    /**
     * Defaults to UNDEFINED_TYPE, which matches no branch of setupHeader, so a header left at the
     * default changes nothing in its views.
     */
    @EpoxyAttribute var subAccountType: SubAccountType = SubAccountType.UNDEFINED_TYPE

    private fun setupHeader(binding: EpoxySubaccHeaderBinding, type: SubAccountType){
        // Each named branch sets the title, the subtitle text and the icon, so a reused header
        // view does not keep another type's values. The else branch leaves every view as it was.
        when(type){
            SubAccountType.DATA -> {
                binding.tvSubAccountTitle.text = context.getString(R.string.scr_1_4_9_data)
                binding.tvSubTitle.text = ""
                binding.ivSubAccountImg.setImageResource(R.drawable.ic_wifi_subacc)
                binding.tvSubAccountTitle.setTextColorRes(R.color.g_purple)
            }
            SubAccountType.FREE_CREDIT -> {
                binding.tvSubAccountTitle.text = context.getString(R.string.scr_1_4_9_freecredit)
                // The subtitle is a separator bar followed by the generic_iqd currency string, for
                // example "| " plus that resource's text.
                binding.tvSubTitle.text = "| " + context.getString(R.string.generic_iqd)
                binding.ivSubAccountImg.setImageResource(R.drawable.ic_free_credit_subacc)
                binding.tvSubAccountTitle.setTextColorRes(R.color.g_blue)
                // Only this branch colors the subtitle. The other branches blank its text, so its
                // color is not seen there.
                binding.tvSubTitle.setTextColorRes(R.color.g_blue)
            }
            SubAccountType.VOICE -> {
                binding.tvSubAccountTitle.text = context.getString(R.string.scr_1_4_19_calls)
                binding.tvSubTitle.text = ""
                binding.ivSubAccountImg.setImageResource(R.drawable.ic_phone_subacc)
                binding.tvSubAccountTitle.setTextColorRes(R.color.g_green)
            }
            SubAccountType.SMS -> {
                binding.tvSubAccountTitle.text = context.getString(R.string.scr_1_4_9_SMS)
                binding.tvSubTitle.text = ""
                binding.ivSubAccountImg.setImageResource(R.drawable.ic_sms_subacc)
                binding.tvSubAccountTitle.setTextColorRes(R.color.g_green)
            }
            SubAccountType.INTERNATIONAL -> {
                val intlString = context.getString(R.string.scr_1_4_9_intl)
                binding.tvSubAccountTitle.text = intlString
                binding.tvSubTitle.text = ""
                binding.ivSubAccountImg.setImageResource(R.drawable.ic_international_subacc)
                binding.tvSubAccountTitle.setTextColorRes(R.color.g_mango)
            }
            SubAccountType.ROAMING -> {
                val text = context.getString(R.string.scr_1_4_9_roaming)
                binding.tvSubAccountTitle.text = text
                binding.tvSubTitle.text = ""
                binding.ivSubAccountImg.setImageResource(R.drawable.ic_roaming_subacc)
                binding.tvSubAccountTitle.setTextColorRes(R.color.g_peach)
            }
            SubAccountType.FLEX_POINT -> {
                binding.tvSubAccountTitle.text = context.getString(R.string.flex_subaccounts_flex_points)
                binding.tvSubTitle.text = ""
                binding.ivSubAccountImg.setImageResource(R.drawable.ic_flexpoints_subacc)
                binding.tvSubAccountTitle.setTextColorRes(R.color.g_purple)
            }
            else -> {}
        }
    }

    /**
     * Runs with the generated binding as receiver, so this is the binding passed on to
     * setupHeader.
     */
    override fun EpoxySubaccHeaderBinding.bind() {
        setupHeader(this, subAccountType)
    }

    override fun getDefaultLayout(): Int = R.layout.epoxy_subacc_header
}

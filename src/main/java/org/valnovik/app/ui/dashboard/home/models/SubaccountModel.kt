/*
 * Renders one dashboard card for a sub-account group as an Epoxy model with view binding. bind
 * first disables the root when unifiedSimStatus is not normal, then, only if a group is set, picks
 * a type-specific setup method. That method styles the header (icon width, icon, tint colour,
 * label) and hands the group's aggregated contents to addItems. addItems rebuilds the row
 * container from scratch and always ends it with a plus tile. Click flows for the card and the
 * plus tile are collected in the base class's scope, and the first and last flags decide the outer
 * margins.
 */
package org.valnovik.app.ui.dashboard.home.models

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import app.billing.isNormal
import app.blockstatus.BlockReason
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import app.extensions.clicks
import app.extensions.dpToPx
import app.extensions.hide
import app.extensions.setMarginEndDp
import app.extensions.setTopMarginDp
import app.extensions.setTextColorRes
import app.extensions.setTextRes
import app.extensions.show
import app.extensions.tintBackground
import app.extensions.tintImage
import flowkit.collectIn
import kotlin.jvm.JvmField
import masking.Formatter
import mobi.foo.zain.R
import app.offers5.getLocalizedTextOrDefault
import java.text.NumberFormat
import java.util.Locale
import org.valnovik.app.databinding.EpoxyDashboardSubaccountBinding
import org.valnovik.app.databinding.ItemAddSubaccBinding
import org.valnovik.app.databinding.ItemSubaccDashboardBinding
import org.valnovik.app.domain.models.numbers.SubAccountCms
import org.valnovik.app.domain.models.numbers.SubAccountContent
import org.valnovik.app.domain.models.numbers.SubAccountGroup
import org.valnovik.app.domain.models.numbers.SubAccountSubType
import org.valnovik.app.domain.models.numbers.SubAccountType
import org.valnovik.app.ui.base.EpoxyViewBinding
import app.restriction.RestrictionHelper

@EpoxyModelClass
abstract class SubaccountModel : EpoxyViewBinding<EpoxyDashboardSubaccountBinding>() {

    /**
     * Read by setMargins: true gives the card a 10 dp start margin, false resets it to 0.
     */
    @EpoxyAttribute
    @JvmField
    var firstItem = false

    /**
     * Read by setMargins: true gives the card a 10 dp end margin, false resets it to 0.
     */
    @EpoxyAttribute
    @JvmField
    var lastItem = false

    /**
     * When null, bind only applies the disabled state; no header styling, rows, margins or card
     * click handler are set up.
     */
    @EpoxyAttribute
    var group: SubAccountGroup? = null

    /**
     * Passed to isNormal in bind; any status that is not normal disables the whole card.
     */
    @EpoxyAttribute
    var unifiedSimStatus: BlockReason? = null


    /**
     * Excluded from Epoxy's hash and equality, so a new lambda instance alone does not count as a
     * model change; it receives the bound group and the clicked view.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var onSubAccountDetails: (SubAccountGroup, View) -> Unit = { _, _ -> }


    /**
     * Unlike onSubAccountDetails this lambda is hashed, so passing a new instance marks the model
     * as changed; it receives the group type, or UNDEFINED_TYPE when no group is set.
     */
    @EpoxyAttribute
    var onPlusClick: (SubAccountType, View) -> Unit = { _, _ -> }


    override fun getDefaultLayout(): Int = R.layout.epoxy_dashboard_subaccount

    /**
     * Order matters: setupType rebuilds the rows before margins and the card click are applied,
     * and the disabled state is set even when there is no group.
     */
    override fun EpoxyDashboardSubaccountBinding.bind() {
        root.setDisabled(!unifiedSimStatus.isNormal())
        // Local copy so the mutable property can be smart-cast to non-null for the calls below.
        val currentGroup = group
        if (currentGroup != null) {
            setupType(currentGroup, this)
            setMargins(firstItem, lastItem, this)
            // Clicks anywhere on the container report the group captured in this bind, not a later
            // value of the property.
            container.clicks { onSubAccountDetails(currentGroup, it) }
                .collectIn(scope)
        }
    }

    /**
     * Rebuilds the row container for one group: either a single placeholder row or one row per
     * recognised content item, always followed by a plus tile tinted with colorId.
     */
    private fun addItems(
        binding: EpoxyDashboardSubaccountBinding,
        @ColorRes colorId: Int,
        list: List<SubAccountContent>
    ) {

        // Clearing first keeps a rebound or recycled view from accumulating rows from earlier
        // binds.
        binding.containerSubacc.removeAllViews()

        val inflater: LayoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        // Additional groups ignore the content list entirely and show one placeholder row with the
        // value "0" and a unit label.
        if (group != null && group!!.isAdditional) {
            val view = ItemSubaccDashboardBinding.inflate(inflater, binding.containerSubacc, false)
            view.value.setTextColorRes(colorId)
            view.setupAdditionalView(group!!)
            binding.containerSubacc.addView(view.root)
        } else {
            // Each item gets a freshly inflated row; rows for which getViewBaseOnTye returns null
            // are dropped. Example: three items, one with an unrecognised subtype, yield two rows
            // plus the plus tile.
            for (x in list) {
                val view =
                    ItemSubaccDashboardBinding.inflate(inflater, binding.containerSubacc, false)
                view.value.setTextColorRes(colorId)
                val mview = getViewBaseOnTye(view, x)
                mview?.let { binding.containerSubacc.addView(it) }

            }
        }

        //Add item
        val inflated = ItemAddSubaccBinding.inflate(inflater, binding.containerSubacc, false)
        // The plus tile is added in every case, including an empty list, and is always the last
        // child of the container.
        inflated.root.clicks { onPlusClick(group?.groupType ?: SubAccountType.UNDEFINED_TYPE, it) }
            .collectIn(scope)
        inflated.root.tintBackground(colorId)
        binding.containerSubacc.addView(inflated.root)
    }

    /**
     * Fills a row according to the item's own cms.type rather than the group's type. It returns
     * the row's root only when the matching setter reports that it handled the subtype; otherwise
     * it returns null so the caller skips the row.
     */
    private fun getViewBaseOnTye(view: ItemSubaccDashboardBinding, item: SubAccountContent): View? {

        // Items without cms produce no row.
        val cms = item.cms ?: return null
        var result = false
        when (cms.type) {
            SubAccountType.DATA -> {
                result = setupViewData(item.amount, cms, view)
            }

            SubAccountType.VOICE -> {
                result = setupViewLocalVoice(item.amount, cms, view)
            }

            SubAccountType.ROAMING -> {
                // Equivalent to assigning the setter's result directly, because result starts as
                // false.
                val mres = setupViewRoaming(item.amount, cms, view)
                if (mres) result = true
            }

            SubAccountType.INTERNATIONAL -> {
                result = setupViewInternational(item.amount, cms, view)
            }

            SubAccountType.FREE_CREDIT -> {
                result = setupViewFreeCredit(item.amount, cms, view)
            }

            SubAccountType.FLEX_POINT -> {
                result = setupViewFlexPoints(item.amount, cms, view)
            }

            SubAccountType.SMS -> {
                result = setupViewSMS(item.amount, cms, view)
            }

            else -> {

            }

        }

        // Types with no branch here, for example UNDEFINED_TYPE, leave result false, so their rows
        // are dropped.
        return if (result) {
            view.root
        } else {
            null
        }


    }


    /**
     * Sets the card's horizontal spacing so that only the first and last cards in the row get a 10
     * dp outer gap.
     */
    private fun setMargins(
        first: Boolean,
        last: Boolean,
        binding: EpoxyDashboardSubaccountBinding
    ) {
        val view = binding.root
        // Start margin is set only when the root's params support margins: 10 dp for the first
        // item, 0 otherwise.
        if (view.layoutParams is ViewGroup.MarginLayoutParams) {
            val p: ViewGroup.MarginLayoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
            // dpToPx yields a fractional pixel value that toInt truncates.
            p.marginStart = if (first) view.context.dpToPx(10).toInt() else 0;
        }
        // The end margin is set through the extension regardless of the layout-params check above.
        binding.root.setMarginEndDp(if (last) 10 else 0)
    }


    /**
     * Fills the placeholder row for additional groups: the value is always "0" and the unit label
     * depends on the group type; FLEX_POINT and other types keep the label text from the layout.
     */
    private fun ItemSubaccDashboardBinding.setupAdditionalView(group: SubAccountGroup) {
        value.text = "0"

        when (group!!.groupType) {
            SubAccountType.DATA -> {
                type.text = context.getString(R.string.general_gb)
            }

            SubAccountType.VOICE -> {
                type.text = context.getString(R.string.general_minutes)
            }

            SubAccountType.FREE_CREDIT -> {
                type.text = context.getString(R.string.generic_iqd)
            }

            SubAccountType.SMS -> {
                type.text = context.getString(R.string.general_sms)
            }

            SubAccountType.INTERNATIONAL -> {
                type.text = context.getString(R.string.general_intl)
            }

            SubAccountType.ROAMING -> {
                type.text = context.getString(R.string.scr_1_4_9_a_roaming)
            }

            else -> {}
        }
    }

    /**
     * All seven header setups follow the same pattern: icon width, icon, one colour for shadow,
     * label and arrow, label text, subtitle visibility, then addItems with that colour. The icon
     * widths are 60 dp for data and roaming, 48 for minutes and flex points, 46 for SMS, 44 for
     * international and 34 for free credit.
     */
    private fun setupData(group: SubAccountGroup, binding: EpoxyDashboardSubaccountBinding) {
        binding.icType.layoutParams.width = context.dpToPx(60).toInt()
        binding.lblType.requestLayout()
        binding.icType.setImageResource(R.drawable.ic_wifi_subacc)

        binding.icShadow.tintImage(R.color.g_purple)
        binding.lblType.setTextColorRes(R.color.g_purple)
        binding.icArrow.tintImage(R.color.g_purple)

        binding.lblType.setText(R.string.scr_1_4_9_data)

        binding.lblSubType.hide()

        addItems(binding, R.color.g_purple, group.subAccountAggregatedDashboard)
    }

    private fun setupFlexPoints(group: SubAccountGroup, binding: EpoxyDashboardSubaccountBinding) {
        binding.icType.layoutParams.width = context.dpToPx(48).toInt()
        binding.lblType.requestLayout()

        binding.icType.setImageResource(R.drawable.ic_flexpoints_subacc)
        binding.icShadow.tintImage(R.color.g_flex)
        binding.lblType.setTextColorRes(R.color.g_flex)
        binding.icArrow.tintImage(R.color.g_flex)
        binding.lblType.setText(R.string.flex_subaccounts_flex_points)
        binding.lblSubType.hide()

        addItems(binding, R.color.g_flex, group.subAccountAggregatedDashboard)
    }


    private fun setupFreeCredit(group: SubAccountGroup, binding: EpoxyDashboardSubaccountBinding) {
        binding.icType.layoutParams.width = context.dpToPx(34).toInt()
        binding.lblType.requestLayout()
        binding.icType.setImageResource(R.drawable.ic_free_credit_subacc)

        binding.icShadow.tintImage(R.color.g_blue)
        binding.lblType.setTextColorRes(R.color.g_blue)
        binding.icArrow.tintImage(R.color.g_blue)


        binding.lblType.setText(R.string.scr_1_4_9_freecredit)

        // Free credit is the only header that shows lblSubType; every other setup hides it, so a
        // recycled view never keeps it visible.
        binding.lblSubType.show()
        binding.lblSubType.setTextColorRes(R.color.g_blue)

        addItems(binding, R.color.g_blue, group.subAccountAggregatedDashboard)
    }

    private fun setupInternational(
        group: SubAccountGroup,
        binding: EpoxyDashboardSubaccountBinding
    ) {
        binding.icType.layoutParams.width = context.dpToPx(44).toInt()
        binding.lblType.requestLayout()

        // International is the only type that pulls the icon up by 20 dp; setupType resets the
        // margin to 0 before every setup so this offset does not leak into other types.
        binding.icType.setTopMarginDp(-20, true)
        binding.icType.setImageResource(R.drawable.ic_international_subacc)

        binding.icShadow.tintImage(R.color.g_mango)
        binding.lblType.setTextColorRes(R.color.g_mango)
        binding.icArrow.tintImage(R.color.g_mango)


        binding.lblType.setText(R.string.scr_1_4_9_intl)
        binding.lblSubType.hide()

        addItems(binding, R.color.g_mango, group.subAccountAggregatedDashboard)
    }

    private fun setupMinutes(group: SubAccountGroup, binding: EpoxyDashboardSubaccountBinding) {
        binding.icType.layoutParams.width = context.dpToPx(48).toInt()
        binding.lblType.requestLayout()

        binding.icType.setImageResource(R.drawable.ic_phone_subacc)

        binding.icShadow.tintImage(R.color.g_mint)
        binding.lblType.setTextColorRes(R.color.g_mint)
        binding.icArrow.tintImage(R.color.g_mint)


        binding.lblType.setText(R.string.scr_1_4_9_mins)
        binding.lblSubType.hide()

        addItems(binding, R.color.g_mint, group.subAccountAggregatedDashboard)
    }

    private fun setupRoaming(group: SubAccountGroup, binding: EpoxyDashboardSubaccountBinding) {
        binding.icType.layoutParams.width = context.dpToPx(60).toInt()
        binding.lblType.requestLayout()

        binding.icType.setImageResource(R.drawable.ic_roaming_subacc)

        binding.icShadow.tintImage(R.color.g_peach)
        binding.lblType.setTextColorRes(R.color.g_peach)
        binding.icArrow.tintImage(R.color.g_peach)


        binding.lblType.setText(R.string.scr_1_4_9_roaming)
        binding.lblSubType.hide()

        addItems(binding, R.color.g_peach, group.subAccountAggregatedDashboard)
    }

    private fun setupSMS(group: SubAccountGroup, binding: EpoxyDashboardSubaccountBinding) {
        binding.icType.layoutParams.width = context.dpToPx(46).toInt()
        binding.lblType.requestLayout()

        binding.icType.setImageResource(R.drawable.ic_sms_subacc)

        binding.icShadow.tintImage(R.color.g_green)
        binding.lblType.setTextColorRes(R.color.g_green)
        binding.icArrow.tintImage(R.color.g_green)


        binding.lblType.setText(R.string.scr_1_4_9_SMS)
        binding.lblSubType.hide()

        addItems(binding, R.color.g_green, group.subAccountAggregatedDashboard)
    }

    /**
     * Dispatches on the group's type. For types without a branch, addItems is never called, so the
     * container is neither cleared nor rebuilt.
     */
    private fun setupType(group: SubAccountGroup, binding: EpoxyDashboardSubaccountBinding) {
        binding.icType.setTopMarginDp(0, true)
        when (group.groupType) {
            SubAccountType.DATA -> setupData(group, binding)
            SubAccountType.VOICE -> setupMinutes(group, binding)
            SubAccountType.FREE_CREDIT -> setupFreeCredit(group, binding)
            SubAccountType.SMS -> setupSMS(group, binding)
            SubAccountType.INTERNATIONAL -> setupInternational(group, binding)
            SubAccountType.ROAMING -> setupRoaming(group, binding)
            SubAccountType.FLEX_POINT -> setupFlexPoints(group, binding)
            else -> {}
        }
    }

    /**
     * Shows the value as a duration and picks a label from six on-, off- and cross-net subtypes.
     * The value is written before the subtype check, but any other subtype returns false and the
     * row is discarded anyway.
     */
    private fun setupViewLocalVoice(
        value: Long,
        cms: SubAccountCms,
        binding: ItemSubaccDashboardBinding
    ): Boolean {
        binding.value.text = Formatter.formatDuration(value)

        when (cms.subType) {
            SubAccountSubType.CROSS_NET_OFF_PEAK -> {
                binding.type.setTextRes(R.string.scr_1_4_9_cross_net_off_peak)
            }
            SubAccountSubType.OFF_NET_OFF_PEAK -> {
                binding.type.setTextRes(R.string.scr_1_4_9_off_net_off_peak)
            }


            SubAccountSubType.ON_NET_OFF_PEAK -> {
                binding.type.setTextRes(R.string.scr_1_4_9_offpeak)
            }
            SubAccountSubType.CROSS_NET -> {
                binding.type.setTextRes(R.string.scr_1_4_9_cross)
            }
            SubAccountSubType.OFF_NET -> {
                binding.type.setTextRes(R.string.scr_1_4_9_off)
            }

            SubAccountSubType.ON_NET -> {
                binding.type.setTextRes(R.string.scr_1_4_9_on)
            }

            else -> {
                return false
            }
        }


        return true
    }

    private fun setupViewSMS(
        value: Long, cms: SubAccountCms, binding: ItemSubaccDashboardBinding
    ): Boolean {
        // English number grouping regardless of the device locale, e.g. 12345 becomes "12,345".
        binding.value.text = NumberFormat.getNumberInstance(Locale.ENGLISH).format(value)
        when (cms.subType) {
            SubAccountSubType.CROSS_NET_OFF_PEAK -> {
                binding.type.setTextRes(R.string.scr_1_4_9_cross_net_off_peak)
            }
            SubAccountSubType.OFF_NET_OFF_PEAK -> {
                binding.type.setTextRes(R.string.scr_1_4_9_off_net_off_peak)
            }

            SubAccountSubType.ON_NET_OFF_PEAK -> {
                binding.type.setTextRes(R.string.scr_1_4_9_offpeak)
            }
            SubAccountSubType.CROSS_NET -> {
                binding.type.setTextRes(R.string.scr_1_4_9_cross)
            }
            SubAccountSubType.OFF_NET -> {
                binding.type.setTextRes(R.string.scr_1_4_9_off)
            }

            SubAccountSubType.ON_NET -> {
                binding.type.setTextRes(R.string.scr_1_4_9_on)
            }

            else -> {
                return false
            }

        }
        return true
    }

    /**
     * Handles roaming voice, SMS and capped data, each with its own value format. Restriction text
     * is only set and shown when RestrictionHelper reports the cms as restricted; the row is
     * freshly inflated, so the subtitle never needs hiding here.
     */
    private fun setupViewRoaming(
        value: Long, cms: SubAccountCms, binding: ItemSubaccDashboardBinding
    ): Boolean {
        when (cms.subType) {
            SubAccountSubType.VOICE -> {
                binding.value.text = Formatter.formatDuration(value)
                binding.type.setTextRes(R.string.scr_1_4_9_Rmins)
                if (RestrictionHelper.isRestricted(cms)) {
                    binding.subType.text = RestrictionHelper.getRestrictionText(context, cms)
                    binding.subType.show()
                }
            }

            SubAccountSubType.SMS -> {
                binding.value.text = NumberFormat.getNumberInstance(Locale.ENGLISH).format(value)
                binding.type.setTextRes(R.string.scr_1_4_9_Rsms)

                if (RestrictionHelper.isRestricted(cms)) {
                    binding.subType.text = RestrictionHelper.getRestrictionText(context, cms)
                    binding.subType.show()
                }
            }

            // Capped roaming data shows the formatted size, with a GB label only when
            // megabyteSizeBucket returns 2 and an MB label for any other value.
            SubAccountSubType.CappedData -> {
                if (RestrictionHelper.isRestricted(cms)) {
                    binding.subType.text = RestrictionHelper.getRestrictionText(context, cms)
                    binding.subType.show()
                }

                val result = Formatter.formatFileSize(value)

                val bucket = Formatter.megabyteSizeBucket(value)


                binding.value.text = result
                binding.type.text = context.getString(
                    if (bucket == 2) R.string.generic_gb else R.string.generic_mb
                )
            }

            else -> {
                return false
            }
        }

        return true
    }


    private fun setupViewInternational(
        value: Long,
        cms: SubAccountCms,
        binding: ItemSubaccDashboardBinding
    ): Boolean {
        // International items accept only the voice and SMS subtypes, using the generic minutes
        // and SMS labels; any other subtype drops the row.
        when (cms.subType) {
            SubAccountSubType.VOICE -> {
                binding.value.text = Formatter.formatDuration(value)
                binding.type.setTextRes(R.string.general_minutes)

                if (RestrictionHelper.isRestricted(cms)) {
                    binding.subType.text = RestrictionHelper.getRestrictionText(context, cms)
                    binding.subType.show()
                }
            }

            SubAccountSubType.SMS -> {
                binding.value.text = NumberFormat.getNumberInstance(Locale.ENGLISH).format(value)
                binding.type.setTextRes(R.string.general_sms)

                if (RestrictionHelper.isRestricted(cms)) {
                    binding.subType.text = RestrictionHelper.getRestrictionText(context, cms)
                    binding.subType.show()
                }
            }

            else -> {
                return false
            }
        }
        return true
    }


    private fun setupViewFreeCredit(
        value: Long, cms: SubAccountCms, binding: ItemSubaccDashboardBinding
    ): Boolean {
        // Integer division truncates, e.g. 2500 shows "2" and 1234567 shows "1,234". The label is
        // the localised restriction text with a null default, and the method always returns true,
        // so every free-credit item yields a row.
        binding.value.text = NumberFormat.getNumberInstance(Locale.ENGLISH).format(value / 1000)
        binding.type.text = getLocalizedTextOrDefault(context, cms.restriction, null)
        return true
    }

    private fun setupViewFlexPoints(
        value: Long, cms: SubAccountCms, binding: ItemSubaccDashboardBinding
    ): Boolean {
        // Same truncating division by 1000 as free credit, with a fixed credit label; every
        // flex-points item yields a row.
        binding.value.text = NumberFormat.getNumberInstance(Locale.ENGLISH).format(value / 1000)
        binding.type.text = context.getString(R.string.generic_credit)
        return true
    }


    /**
     * Handles capped and unlimited data only. Unlike the roaming branch, the restriction subtitle
     * here depends on an exact, case-sensitive match of the restriction's English text rather than
     * on RestrictionHelper.isRestricted.
     */
    private fun setupViewData(
        value: Long, cms: SubAccountCms, binding: ItemSubaccDashboardBinding
    ): Boolean {
        when (cms.subType) {
            SubAccountSubType.Capped -> {
                if (cms.restriction?.en == "Tiktok") {
                    binding.subType.text = RestrictionHelper.getRestrictionText(context, cms)
                    binding.subType.show()
                }

                val result = Formatter.formatFileSize(value)
                // A bucket value of 2 selects the GB label; any other value selects MB.
                val bucket = Formatter.megabyteSizeBucket(value)

                binding.value.text = result
                binding.type.text = context.getString(
                    if (bucket == 2) R.string.generic_gb else R.string.generic_mb
                )
            }

            SubAccountSubType.UL -> {
                // Unlimited rows ignore the numeric value and show the unlimited symbol instead.
                binding.value.setTextRes(R.string.unlimited_symbol)
                binding.type.setTextRes(R.string.scr_1_4_9_DUL)
                if (cms.restriction?.en == "Tiktok") {
                    binding.subType.text = RestrictionHelper.getRestrictionText(context, cms)
                    binding.subType.show()
                }
            }
            else -> {
                return false
            }
        }

        return true
    }
}

/*
 * Renders one sub-account balance card in an Epoxy list by reading a SubAccountContent and writing
 * the labels of its view binding. Binding starts in bind, which hands the content to setupType.
 * That method picks a branch from the CMS type, applying a colour routine first and then a setup
 * routine that writes the value, unit, type, expiry and description labels. Most setup routines
 * switch again on the CMS subtype, and several consult RestrictionHelper or the spectrum and speed
 * profiles to choose localized strings. The model keeps no state apart from its single attribute,
 * and a label that a branch does not write is left as it is.
 */
package org.valnovik.app.ui.dashboard.home.subaccountdetails.models

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import app.extensions.setTextColorRes
import app.extensions.tintBackground
import app.offers5.getLocalizedTextOrDefault
import masking.Formatter
import mobi.foo.zain.R
import org.valnovik.app.databinding.EpoxyDashboardSubaccountDetailsBinding
import org.valnovik.app.domain.models.numbers.SubAccountCms
import org.valnovik.app.domain.models.numbers.SubAccountContent
import org.valnovik.app.domain.models.numbers.SubAccountSubType
import org.valnovik.app.domain.models.numbers.SubAccountType
import org.valnovik.app.ui.base.EpoxyViewBinding
import app.restriction.RestrictionHelper

/**
 * Epoxy generates a concrete subclass from this abstract model and gives it a setter and equality
 * for the attribute below. The model is therefore bound again when the content changes.
 */
@EpoxyModelClass
abstract class SubAccountDetailsModel : EpoxyViewBinding<EpoxyDashboardSubaccountDetailsBinding>() {
    /**
     * The only input. When it is null, bind writes nothing. When its cms is null, setupType
     * matches no branch and the view is also left untouched.
     */
    @EpoxyAttribute
    var subAccountContent: SubAccountContent? = null

    /**
     * Colours for data cards. Unlike the other colour routines, it also tints the value label's
     * background and sets no text size. Size is left to setupData, which uses 52 for unlimited and
     * 32 for capped.
     */
    private fun setColorData(binding: EpoxyDashboardSubaccountDetailsBinding) {
        binding.lblType.setTextColorRes(R.color.g_purple)
        binding.lblValue.setTextColorRes(R.color.g_purple)
        binding.lblValue.tintBackground(R.color.g_purple)
    }

    /**
     * Each colour routine from here on sets the type and value colours and fixes the value text at
     * 32. The setup routines run afterwards, and none of the non-data ones change the size again.
     */
    private fun setColorFlexPoints(binding: EpoxyDashboardSubaccountDetailsBinding) {
        binding.lblType.setTextColorRes(R.color.g_flex)
        binding.lblValue.setTextColorRes(R.color.g_flex)
        binding.lblValue.textSize = 32f
    }

    private fun setColorFreeCredit(binding: EpoxyDashboardSubaccountDetailsBinding) {
        binding.lblType.setTextColorRes(R.color.g_blue)
        binding.lblValue.setTextColorRes(R.color.g_blue)
        binding.lblValue.textSize = 32f
    }

    private fun setColorInternational(binding: EpoxyDashboardSubaccountDetailsBinding) {
        binding.lblType.setTextColorRes(R.color.g_mango)
        binding.lblValue.setTextColorRes(R.color.g_mango)
        binding.lblValue.textSize = 32f
    }

    private fun setColorMinutes(binding: EpoxyDashboardSubaccountDetailsBinding) {
        binding.lblType.setTextColorRes(R.color.g_green)
        binding.lblValue.setTextColorRes(R.color.g_green)
        binding.lblValue.textSize = 32f
    }

    private fun setColorRoaming(binding: EpoxyDashboardSubaccountDetailsBinding) {
        binding.lblType.setTextColorRes(R.color.g_peach)
        binding.lblValue.setTextColorRes(R.color.g_peach)
        binding.lblValue.textSize = 32f
    }

    /**
     * Uses the same colour as the minutes card, so voice and SMS cards differ only in their text.
     */
    private fun setColorSMS(binding: EpoxyDashboardSubaccountDetailsBinding) {
        binding.lblType.setTextColorRes(R.color.g_green)
        binding.lblValue.setTextColorRes(R.color.g_green)
        binding.lblValue.textSize = 32f
    }

    /**
     * Fills a voice card. The amount goes through formatDuration, the unit is minutes, and the
     * subtype picks a matching pair of type and description strings. A missing cms returns before
     * any label is written.
     */
    private fun setupCalls(content: SubAccountContent, binding: EpoxyDashboardSubaccountDetailsBinding) {
        val data = content.cms ?: return

        binding.lblValue.text = Formatter.formatDuration(content.amount)
        binding.lblTypeDes.text = context.getString(R.string.general_minutes)
        binding.lblExpiryDate.text = Formatter.formatDate(context, content.expiryDate, false)

        // Only the six network subtypes are handled. Any other subtype leaves lblType and
        // lblDescreption as they were.
        when (data.subType) {
            SubAccountSubType.CROSS_NET -> {
                binding.lblType.text = context.getString(R.string.scr_1_4_19_cross)
                binding.lblDescreption.text = context.getString(R.string.scr_1_4_19_Ccrossdesc)
            }
            SubAccountSubType.ON_NET -> {
                binding.lblType.text = context.getString(R.string.scr_1_4_19_on)
                binding.lblDescreption.text = context.getString(R.string.scr_1_4_19_Condesc)
            }
            SubAccountSubType.OFF_NET -> {
                binding.lblType.text = context.getString(R.string.scr_1_4_19_off_net)
                binding.lblDescreption.text = context.getString(R.string.scr_1_4_19_call_off_net_desc)
            }
            SubAccountSubType.CROSS_NET_OFF_PEAK -> {
                binding.lblType.text = context.getString(R.string.scr_1_4_19_cross_net_off_peak)
                binding.lblDescreption.text = context.getString(R.string.scr_1_4_19_call_cross_net_off_peak_desc)
            }
            SubAccountSubType.ON_NET_OFF_PEAK -> {
                binding.lblType.text = context.getString(R.string.scr_1_4_19_on_net_off_peak)
                binding.lblDescreption.text = context.getString(R.string.scr_1_4_19_call_on_net_off_peak_desc)
            }
            SubAccountSubType.OFF_NET_OFF_PEAK -> {
                binding.lblType.text = context.getString(R.string.scr_1_4_19_off_net_off_peak)
                binding.lblDescreption.text = context.getString(R.string.scr_1_4_19_call_off_net_off_peak_desc)
            }
            else -> {}
        }

    }

    /**
     * Data cards: the expiry and the spectrum-based type label are written for every subtype, and
     * then UL or Capped choose the value, unit and description. Other subtypes set nothing beyond
     * those two labels and leave the text size unchanged.
     */
    private fun setupData(content: SubAccountContent, binding: EpoxyDashboardSubaccountDetailsBinding) {
        val data = content.cms ?: return

        binding.lblExpiryDate.text = Formatter.formatDate(context, content.expiryDate, false)

        // Runs before the subtype switch and only writes lblType when the spectrum is 3G, 4G or
        // 4.5G.
        setupLblTypeData(data, binding)

        when (data.subType) {
            SubAccountSubType.UL -> {
                // The unlimited symbol is drawn larger than numeric values. The amount is still
                // passed on to setupULDescData, which uses it in the description.
                binding.lblValue.textSize = 52f
                binding.lblValue.text = context.getString(R.string.unlimited_symbol)
                binding.lblTypeDes.text = context.getString(R.string.scr_1_4_19_UL)
                setupULDescData(content.amount, data, binding)
            }
            SubAccountSubType.Capped -> {
                binding.lblValue.textSize = 32f
                // Text and unit come from the same amount, so they stay consistent. For example,
                // an amount in bucket 2 gets the gigabyte label, and an amount in any other bucket
                // gets the megabyte label.
                val value = Formatter.formatFileSize(content.amount)
                val type = Formatter.megabyteSizeBucket(content.amount)
                binding.lblValue.text = value

                // bucket 2 means the size is shown in gigabytes
                binding.lblTypeDes.text =
                    if (type == 2) context.getString(R.string.generic_gb) else context.getString(
                        R.string.generic_mb
                    )

                // Capped data has no description, so the label is cleared to an empty string here.
                binding.lblDescreption.text = ""
            }
            else -> {}
        }


    }

    /**
     * Does not read cms, but setupType only reaches it when cms is non-null. The Long amount is
     * integer-divided before formatting, so 2500 shows as 2 and anything below 1000 shows as 0.
     */
    private fun setupFlexPoints(content: SubAccountContent, binding: EpoxyDashboardSubaccountDetailsBinding) {
        binding.lblValue.text = Formatter.formatNumber(content.amount / 1000)
        binding.lblTypeDes.text = context.getString(R.string.generic_credit)
        binding.lblExpiryDate.text = Formatter.formatDate(context, content.expiryDate, false)
        // Flex and free-credit cards show no type text, so the label is blanked.
        binding.lblType.text = ""

        binding.lblDescreption.text = context.getString(R.string.flex_subaccount_description)
    }

    private fun setupFreeCredit(content: SubAccountContent, binding: EpoxyDashboardSubaccountDetailsBinding) {
        val data = content.cms ?: return

        // Same truncating division as the flex card, so 999 shows as 0 and 12345 shows as 12.
        binding.lblValue.text = Formatter.formatNumber(content.amount / 1000)
        binding.lblTypeDes.text = context.getString(R.string.generic_iqd)
        binding.lblExpiryDate.text = Formatter.formatDate(context, content.expiryDate, false)
        binding.lblType.text = ""

        // The description is the cms restriction text passed through getLocalizedTextOrDefault,
        // with null given as the default argument.
        binding.lblDescreption.text = getLocalizedTextOrDefault(context, data.restriction, null)
    }

    /**
     * International cards handle the SMS and voice subtypes. The type label is cleared first. Each
     * branch picks the restricted description, with the restriction text as its format argument,
     * when RestrictionHelper reports a restriction.
     */
    private fun setupInternational(content: SubAccountContent, binding: EpoxyDashboardSubaccountDetailsBinding) {
        val data = content.cms ?: return

        binding.lblType.text = ""
        binding.lblExpiryDate.text = Formatter.formatDate(context, content.expiryDate, false)

        when (data.subType) {
            SubAccountSubType.SMS -> {
                // SMS counts use formatNumber, while the voice branch uses formatDuration on the
                // same amount field.
                binding.lblValue.text = Formatter.formatNumber(content.amount)
                binding.lblTypeDes.text = context.getString(R.string.general_sms)
                if (RestrictionHelper.isRestricted(data)) {
                    binding.lblDescreption.text =
                        context.getString(R.string.scr_1_4_19_intSMSdesc2, RestrictionHelper.getRestrictionText(context, data))
                } else {
                    binding.lblDescreption.text = context.getString(R.string.scr_1_4_19_intSMSdesc)
                }
            }
            SubAccountSubType.VOICE -> {
                binding.lblValue.text = Formatter.formatDuration(content.amount)
                binding.lblTypeDes.text = context.getString(R.string.general_minutes)
                if (RestrictionHelper.isRestricted(data)) {
                    binding.lblDescreption.text =
                        context.getString(R.string.scr_1_4_19_intminsdesc2, RestrictionHelper.getRestrictionText(context, data))
                } else {
                    binding.lblDescreption.text = context.getString(R.string.scr_1_4_19_intminsdesc)
                }
            }
            else -> {}
        }
    }

    /**
     * Picks the type label from data.spectrumProfile and from whether the cms is restricted.
     * Restricted variants take the restriction text as a format argument. A null or unrecognised
     * spectrum writes nothing.
     */
    private fun setupLblTypeData(data: SubAccountCms, binding: EpoxyDashboardSubaccountDetailsBinding) {
        val spectrum = data.data?.spectrumProfile
        val isRestricted = RestrictionHelper.isRestricted(data)

        when (spectrum) {
            "3G" -> if (isRestricted) {
                binding.lblType.text =
                    context.getString(R.string.scr_1_4_19_3g_var, RestrictionHelper.getRestrictionText(context, data))
            } else {
                binding.lblType.text = context.getString(R.string.scr_1_4_19_3g)
            }
            "4G" -> if (isRestricted) {
                binding.lblType.text =
                    context.getString(R.string.scr_1_4_19_4g_var, RestrictionHelper.getRestrictionText(context, data))
            } else {
                binding.lblType.text = context.getString(R.string.scr_1_4_19_4g)
            }
            "4.5G" -> if (isRestricted) {
                binding.lblType.text =
                    context.getString(R.string.scr_1_4_19_4_5g_var, RestrictionHelper.getRestrictionText(context, data))
            } else {
                binding.lblType.text = context.getString(R.string.scr_1_4_19_4_5g)
            }
        }
    }

    /**
     * Roaming handles the voice, SMS and CappedData subtypes. The text size stays at the 32 set by
     * setColorRoaming, the data branch included.
     */
    private fun setupRoaming(content: SubAccountContent, binding: EpoxyDashboardSubaccountDetailsBinding) {
        val data = content.cms ?: return

        binding.lblType.text = ""
        binding.lblExpiryDate.text = Formatter.formatDate(context, content.expiryDate, false)

        when (data.subType) {
            SubAccountSubType.VOICE -> {
                binding.lblValue.text = Formatter.formatDuration(content.amount)
                binding.lblTypeDes.text = context.getString(R.string.general_minutes)
                if (RestrictionHelper.isRestricted(data)) {
                    binding.lblDescreption.text =
                        context.getString(R.string.scr_1_4_19_roamminsdesc2, RestrictionHelper.getRestrictionText(context, data))
                } else {
                    binding.lblDescreption.text = context.getString(R.string.scr_1_4_19_roamminsdesc)
                }
            }
            SubAccountSubType.SMS -> {
                binding.lblValue.text = Formatter.formatNumber(content.amount)
                binding.lblTypeDes.text = context.getString(R.string.general_sms)
                if (RestrictionHelper.isRestricted(data)) {
                    binding.lblDescreption.text =
                        context.getString(R.string.scr_1_4_19_roamsmsdesc, RestrictionHelper.getRestrictionText(context, data))
                } else {
                    binding.lblDescreption.text = context.getString(R.string.scr_1_4_19_roamsmsdesc2)
                }
            }
            // Uses the same size and bucket formatting as capped data in setupData, plus a
            // description that depends on the restriction.
            SubAccountSubType.CappedData -> {
                val value = Formatter.formatFileSize(content.amount)
                val type = Formatter.megabyteSizeBucket(content.amount)
                binding.lblValue.text = value

                binding.lblTypeDes.text =
                    if (type == 2) context.getString(R.string.generic_gb) else context.getString(
                        R.string.generic_mb
                    )

                if (RestrictionHelper.isRestricted(data)) {
                    binding.lblDescreption.text =
                        context.getString(R.string.scr_1_4_19_roamdatadesc, RestrictionHelper.getRestrictionText(context, data))
                } else {
                    binding.lblDescreption.text = context.getString(R.string.scr_1_4_19_roamdatadesc2)
                }

            }
            else -> {}
        }
    }

    /**
     * Mirrors setupCalls, but shows a plain count with the SMS unit and uses SMS-specific
     * descriptions for each of the six network subtypes.
     */
    private fun setupSMS(content: SubAccountContent, binding: EpoxyDashboardSubaccountDetailsBinding) {
        val data = content.cms ?: return

        binding.lblValue.text = Formatter.formatNumber(content.amount)
        binding.lblTypeDes.text = context.getString(R.string.general_sms)
        binding.lblExpiryDate.text = Formatter.formatDate(context, content.expiryDate, false)

        when (data.subType) {

            SubAccountSubType.CROSS_NET -> {
                binding.lblType.text = context.getString(R.string.scr_1_4_19_cross)
                binding.lblDescreption.text = context.getString(R.string.scr_1_4_19_SMScrossdesc)
            }
            SubAccountSubType.ON_NET -> {
                binding.lblType.text = context.getString(R.string.scr_1_4_19_on)
                binding.lblDescreption.text = context.getString(R.string.scr_1_4_19_SMSondesc)

            }
            SubAccountSubType.OFF_NET -> {
                binding.lblType.text = context.getString(R.string.scr_1_4_19_off_net)
                binding.lblDescreption.text = context.getString(R.string.scr_1_4_19_sms_off_net_desc)
            }
            SubAccountSubType.CROSS_NET_OFF_PEAK -> {
                binding.lblType.text = context.getString(R.string.scr_1_4_19_cross_net_off_peak)
                binding.lblDescreption.text = context.getString(R.string.scr_1_4_19_sms_cross_net_off_peak_desc)
            }
            SubAccountSubType.ON_NET_OFF_PEAK -> {
                binding.lblType.text = context.getString(R.string.scr_1_4_19_on_net_off_peak)
                binding.lblDescreption.text = context.getString(R.string.scr_1_4_19_sms_on_net_off_peak_desc)
            }
            SubAccountSubType.OFF_NET_OFF_PEAK -> {
                binding.lblType.text = context.getString(R.string.scr_1_4_19_off_net_off_peak)
                binding.lblDescreption.text = context.getString(R.string.scr_1_4_19_sms_off_net_off_peak_desc)
            }
            else -> {}

        }
    }

    /**
     * Dispatches on cms.type. Every branch calls its colour routine before its setup routine, so a
     * size set in setup, which only the data path does, overrides the colour routine's.
     */
    private fun setupType(content: SubAccountContent?, binding: EpoxyDashboardSubaccountDetailsBinding) {
        if (content == null) {
            return
        }

        val data = content.cms
        // data may be null here. data?.type is then null and falls through to the empty else.
        when (data?.type) {
            SubAccountType.DATA -> {
                setColorData(binding)
                setupData(content, binding)
            }

            SubAccountType.VOICE -> {
                setColorMinutes(binding)
                setupCalls(content, binding)
            }

            SubAccountType.FREE_CREDIT -> {
                setColorFreeCredit(binding)
                setupFreeCredit(content, binding)
            }

            SubAccountType.SMS -> {
                setColorSMS(binding)
                setupSMS(content, binding)
            }

            SubAccountType.INTERNATIONAL -> {
                setColorInternational(binding)
                setupInternational(content, binding)
            }

            SubAccountType.ROAMING -> {
                setColorRoaming(binding)
                setupRoaming(content, binding)
            }

            SubAccountType.FLEX_POINT -> {
                setColorFlexPoints(binding)
                setupFlexPoints(content, binding)
            }

            else -> {}
        }
    }

    /**
     * Builds the unlimited-data description from the spectrum, speed and restriction. title joins
     * the formatted cap and its unit label, chosen by the same bucket rule as capped data. Only
     * the fast 3G and 4G strings use it.
     */
    private fun setupULDescData(amount: Long, cms: SubAccountCms, binding: EpoxyDashboardSubaccountDetailsBinding) {
        val spectrum = cms.data?.spectrumProfile
        val speed = cms.data?.speedProfile
        // Only the exact string Fast counts as fast. A null or any other speed profile takes the
        // slow strings.
        val isFast = speed == "Fast"
        val isRestricted = RestrictionHelper.isRestricted(cms)

        val value = Formatter.formatFileSize(amount)
        val type = Formatter.megabyteSizeBucket(amount)
        val unit = if (type == 2) context.getString(R.string.generic_gb) else context.getString(
            R.string.generic_mb
        )

        val title = "$value $unit"
        // 4.5G ignores isFast and title and always uses the fast strings. A null or unknown
        // spectrum leaves the description unchanged.
        when (spectrum) {
            "3G" -> if (isFast) {
                if (isRestricted) {
                    binding.lblDescreption.text =
                        context.getString(
                            R.string.scr_1_4_19_ul_3g_fast_rest_desc,
                            title,
                            RestrictionHelper.getRestrictionText(context, cms)
                        )
                } else {
                    binding.lblDescreption.text = context.getString(R.string.scr_1_4_19_ul_3g_fast_unrest_desc, title)
                }
            } else {
                if (isRestricted) {
                    binding.lblDescreption.text =
                        context.getString(
                            R.string.scr_1_4_19_ul_3g_slow_rest_desc,
                            RestrictionHelper.getRestrictionText(context, cms)
                        )
                } else {
                    binding.lblDescreption.text = context.getString(R.string.scr_1_4_19_ul_3g_slow_unrest_desc)
                }
            }

            "4G" -> if (isFast) {
                if (isRestricted) {
                    binding.lblDescreption.text =
                        context.getString(
                            R.string.scr_1_4_19_ul_4g_fast_rest_desc,
                            title,
                            RestrictionHelper.getRestrictionText(context, cms)
                        )
                } else {
                    binding.lblDescreption.text = context.getString(R.string.scr_1_4_19_ul_4g_fast_unrest_desc, title)
                }
            } else {
                if (isRestricted) {
                    binding.lblDescreption.text =
                        context.getString(
                            R.string.scr_1_4_19_ul_4g_slow_rest_desc,
                            RestrictionHelper.getRestrictionText(context, cms)
                        )
                } else {
                    binding.lblDescreption.text = context.getString(R.string.scr_1_4_19_ul_4g_slow_unrest_desc)
                }
            }

            "4.5G" -> {
                if (isRestricted) {
                    binding.lblDescreption.text =
                        context.getString(
                            R.string.scr_1_4_19_ul_4_5g_fast_rest_desc,
                            RestrictionHelper.getRestrictionText(context, cms)
                        )
                } else {
                    binding.lblDescreption.text = context.getString(R.string.scr_1_4_19_ul_4_5g_fast_unrest_desc)
                }
            }
        }
    }

    /**
     * Epoxy calls this on each bind, with the binding as the receiver. All the work is delegated
     * to setupType.
     */
    override fun EpoxyDashboardSubaccountDetailsBinding.bind() {
        setupType(subAccountContent, this)
    }

    /**
     * The layout inflated for this model. Its binding class is the type parameter of the base
     * class.
     */
    override fun getDefaultLayout(): Int = R.layout.epoxy_dashboard_subaccount_details
}

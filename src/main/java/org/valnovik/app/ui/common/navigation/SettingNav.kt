/*
 * Defines a fixed set of settings-screen entries, each pairing an icon and a label resource with
 * mutable flags for enablement, SIM status and biometric login. Every entry passes only the two
 * resources, so all flags start at the constructor defaults and any per-entry state has to be
 * assigned afterwards.
 */
package org.valnovik.app.ui.common.navigation

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.blockstatus.BlockReason
import mobi.foo.zain.R

/**
 * Each subtype is an object, so every var here is shared across the process: assigning enabled or
 * simStatus on one entry changes it for every list or screen holding that entry until it is
 * reassigned. The four nullable flags default to false, false, true and BlockReason.NORMAL, so
 * they hold null only if null is assigned.
 */
sealed class SettingNav(
    @DrawableRes
    val icon: Int,
    @StringRes
    var string: Int,
    var enabled: Boolean = true,
    var enableSimStatus: Boolean? = false,
    var enableBioMetricLogin: Boolean? = false,
    var checkBioMetricLogin: Boolean? = true,
    var simStatus: BlockReason? = BlockReason.NORMAL
) {

    object ChangeLang : SettingNav(R.drawable.ic_change_language, R.string.scr_3_6_20_changelang)

    object SIMStatus : SettingNav(R.drawable.ic_sim_status, R.string.scr_3_6_20_SIMstat)

    object SettingsBiometricLogin : SettingNav(R.drawable.ic_biometric_login, R.string.scr_3_6_20_biometric)

    object ChangePWD : SettingNav(R.drawable.ic_change_password, R.string.scr_3_6_20_changepwd)

    object ManageSubscriptions : SettingNav(R.drawable.ic_manage_subscriptions, R.string.scr_3_6_20_manage_subscriptions)

    object ManagePayments : SettingNav(R.drawable.ic_manage_payments, R.string.scr_3_6_20_manage_payments)

    object Voucher : SettingNav(R.drawable.ic_voucher_setting, R.string.scr_7_0_1_lbl_voucher)

    object CreditCard : SettingNav(R.drawable.ic_cc_setting, R.string.scr_7_0_1_lbl_credit_card)

    object WhatsApp : SettingNav(R.drawable.ic_whatsapp, R.string.scr_3_6_20_whatsapp)

    object HelpAndSupport : SettingNav(R.drawable.ic_help_and_support, R.string.scr_3_6_20_helpandsupport)

    object FindZainNearMe : SettingNav(R.drawable.ic_find_zain_near_me, R.string.settings__find_zain_near_me_menu_item)

    object ManageFlexData : SettingNav(R.drawable.ic_manage_flex, R.string.profile_settings__manage_flex_data_unit)

    object AboutFlex : SettingNav(R.drawable.ic_about_flex, R.string.profile_settings__about_flex)

    object DeleteMyAccount : SettingNav(R.drawable.ic_delete_my_account, R.string.scr_3_6_20_deleteacct)

    object AboutApp : SettingNav(R.drawable.ic_about_app, R.string.scr_3_6_20_about)

}

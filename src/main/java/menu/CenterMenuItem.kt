/*
 * Enumerates the center menu entries, each pairing a string id with a label string, an icon and
 * two color resources, plus a recent-usage flag. Seven entries set trackRecentUsage to true, and
 * RECHARGE, PAY_BILL and MY_SETTING set it to false.
 */
package menu

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import mobi.foo.zain.R

enum class CenterMenuItem(
    val id: String,
    @StringRes val string: Int,
    @DrawableRes val icon: Int,
    val bgColor: Int,
    val bgColorPrime: Int,
    val trackRecentUsage: Boolean,
) {
    MANAGE_SUBS(
        "menu_item_manage_subs",
        R.string.scr_1_4_9_t_manage_sub,
        R.drawable.ic_menu_mange_subs,
        R.color.g_mint,
        R.color.g_mint_prime,
        trackRecentUsage = true
    ),
    VIEW_FREE_UNITS(
        "menu_item_view_free_units",
        R.string.scr_1_4_9_t_view_free_units,
        R.drawable.ic_menu_free_units,
        R.color.g_blue,
        R.color.g_blue_prime,
        trackRecentUsage = true
    ),
    BRARAVIA_LOYALTY(
        "menu_item_braravia_loyalty",
        R.string.scr_1_4_9_t_imtiyaz_loyalty,
        R.drawable.ic_menu_braravia,
        R.color.g_mango,
        R.color.g_mango_prime,
        trackRecentUsage = true
    ),
    GIVE_FEEDBACK(
        "menu_item_give_feedback",
        R.string.scr_1_4_9_t_give_feedback,
        R.drawable.ic_menu_feedback,
        R.color.g_purple,
        R.color.g_purple_prime,
        trackRecentUsage = true
    ),
    /**
     * RECHARGE and PAY_BILL share the same peach color pair and the same false flag, so they
     * differ only in id, label and icon.
     */
    RECHARGE(
        "menu_item_recharge",
        R.string.scr_1_4_9_t_recharge,
        R.drawable.ic_menu_recharge,
        R.color.g_peach,
        R.color.g_peach_prime,
        trackRecentUsage = false
    ),
    PAY_BILL(
        "menu_item_pay_bill",
        R.string.scr_1_4_9_t_pay_bill,
        R.drawable.ic_menu_pay_bill,
        R.color.g_peach,
        R.color.g_peach_prime,
        trackRecentUsage = false
    ),
    MY_SETTING(
        "menu_item_settings",
        R.string.scr_1_4_9_t_settings,
        R.drawable.ic_menu_settings,
        R.color.g_green,
        R.color.g_green_prime,
        trackRecentUsage = false
    ),
    /**
     * The id call_history lacks the menu_item_ prefix used by the first seven entries, and the
     * label is the credit info string.
     */
    CALL_HISTORY(
        "call_history",
        R.string.scr_1_4_9_t_credit_info,
        R.drawable.ic_call_history,
        R.color.pink,
        R.color.pink_prime,
        trackRecentUsage = true
    ),
    /**
     * bgColor and bgColorPrime point to the same color here, so both tones match.
     */
    DIGITAL_SERVICES(
        "digital_services",
        R.string.digital_service_screen_title,
        R.drawable.ic_menu_digital_services,
        R.color.g_main_mauve,
        R.color.g_main_mauve,
        trackRecentUsage = true
    ),
    MANAGE_FLEX(
        "menu_item_manage_flex",
        R.string.bottom_navigation__manage_flex_data,
        R.drawable.ic_menu_manage_flex,
        R.color.g_turquoise,
        R.color.g_turquoise_prime,
        trackRecentUsage = true
    )
    /**
     * The semicolon ends the entry list so the companion object can follow.
     */
    ;

    /**
     * An empty companion lets other code declare extensions callable as CenterMenuItem.name(...).
     */
    companion object
}

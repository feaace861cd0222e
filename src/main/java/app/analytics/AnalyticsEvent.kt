/*
 * Holds the fixed list of analytics events; each constant carries the event name string that
 * identifies it. The strings are written out by hand and are not built from the constant names, so
 * renaming a constant leaves its string unchanged.
 */
package app.analytics

enum class AnalyticsEvent(@JvmField val eventName: String) {
    /**
     * The string need not match the constant name: SCREEN_VIEW carries "SCREEN_RESUMED", in upper
     * case unlike the other names.
     */
    SCREEN_VIEW("SCREEN_RESUMED"),

    APP_LAUNCH("app_launch"),

    LOGIN_ATTEMPT("login_attempt"),
    LOGIN_SUCCESS("login_success"),

    BIO_LOGIN_ATTEMPT("bio_login_attempt"),
    BIO_LOGIN_SUCCESS("bio_login_success"),

    REGISTER_ATTEMPT("register_attempt"),
    REGISTER_SUCCESS("register_success"),

    GIFT_REDEEM_SUCCESS("gift_redeem_success"),

    RESET_PASSWORD_REQUEST("rest_password_request"),
    RESET_PASSWORD_CONFIRM("rest_password_confirm"),

    OPEN_DEEP_LINK("open_deeplink"),

    OFFER_VIEW("offer_view"),

    OFFER_SUBSCRIBE("offer_subscribe_success"),
    OFFER_UNSUBSCRIBE("offer_unsubscribe_success"),
    VOUCHER_RECHARGE_ATTEMPT("voucher_recharge_attempt"),
    VOUCHER_RECHARGE_SUCCESS("voucher_recharge_success"),
    VOUCHER_SEND_ATTEMPT("voucher_send_attempt"),
    VOUCHER_SEND_SUCCESS("voucher_send_success"),

    LIVE_CHAT_OPEN("live_chat_open"),

    FEEDBACK_OPEN("feedback_open"),
    FEEDBACK_SUCCESS("feedback_success"),

    CHANGE_LANGUAGE_OPEN("change_language_open"),
    CHANGE_LANGUAGE_SUCCESS("change_language_success"),

     DASHBOARD_OFFERS_CLICK("dashboard_offers_click"),

     SUBACCOUNT_ADD_MORE("subaccount_add_more"),

    RESENT_OTP("resent_otp"),

    GIFT_REDEEM_FAIL("gift_redeem_fail"),
    OFFER_SUBSCRIBE_FAIL("offer_subscribe_fail"),
    /**
     * Failure suffixes differ: this name ends in "failed" while the two above end in "fail", so
     * any code that matches names must use the exact strings.
     */
    OFFER_UNSUBSCRIBE_FAIL("offer_unsubscribe_failed"),

    INBOX_MESSAGE_CLICK("inbox_message_click"),

    FLEX_START_MIGRATION("flex_start_migration"),
    FLEX_GO_TO_BUNDLES("flex_go_to_bundles"),
    FLEX_SUBSCRIBE("flex_subscribe"),
    FLEX_CONFIRM_SUBSCRIBE("flex_confirm_subscribe"),
    FLEX_MIGRATION_COMPLETE("flex_migration_complete"),
    /**
     * There are constants for bundle positions 1 through 6 only; the position is part of each name
     * rather than a parameter.
     */
    FLEX_SELECT_BUNDLE_1("flex_select_bundle_1"),
    FLEX_SELECT_BUNDLE_2("flex_select_bundle_2"),
    FLEX_SELECT_BUNDLE_3("flex_select_bundle_3"),
    FLEX_SELECT_BUNDLE_4("flex_select_bundle_4"),
    FLEX_SELECT_BUNDLE_5("flex_select_bundle_5"),
    FLEX_SELECT_BUNDLE_6("flex_select_bundle_6"),

    CREDIT_INFO_OTP("credit_info_otp"),
    CREDIT_INFO_SEEN("credit_info_seen"),

    BRARAVIA_MAIN_PAGE_OPENED("braravia_main_page_opened"),
    DIGITAL_VOUCHER_STARTED("digital_voucher_started"),
    MERCHANT_OFFER_STARTED("merchant_offer_started"),
    GOVERNORATE_SELECTED("governorate_selected"),
    DIGITAL_VOUCHER_SELECTED("digital_voucher_selected"),
    MERCHANT_OFFER_SELECTED("merchant_offer_selected"),
    DIGITAL_VOUCHER_REDEEMED("digital_voucher_redeemed"),
    MERCHANT_OFFER_REDEEMED("merchant_offer_redeemed"),


    /**
     * The semicolon closes the constant list and must come before member declarations such as
     * getId.
     */
    ;

    /**
     * Returns eventName unchanged, e.g. "app_launch" for APP_LAUNCH.
     */
    fun getId() = eventName
}

/*
 * Pairs each deeplink destination with the string that the "dest" parameter is matched against.
 * Any unmatched string resolves to SPLASH_SCREEN.
 */
package app.deeplink

/**
 * Represents known deeplink destinations
 */
enum class Destination(var dest: String) {
    SPLASH_SCREEN("splash_screen"),
    SUB_ACCOUNTS("subaccounts"),
    USE_VOUCHER("use_voucher"),
    SEND_VOUCHER("send_voucher"),
    KYO_OFFERS("kyo_offers"),
    PRIMARY_OFFERS("primary_offers"),
    MANAGE_SUBS("manage_subs"),
    SETTINGS("settings"),
    FEEDBACK("feedback"),
    BRARAVIA("braravia"),
    REFERRAL("referral"),
    REGISTER("register");

    companion object
}

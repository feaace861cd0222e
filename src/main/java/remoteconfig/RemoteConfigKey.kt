/*
 * Lists the remote configuration keys the app reads. Each constant is paired with the string name
 * looked up in the remote config.
 */
package remoteconfig

/**
 * key is the exact remote name. Renaming a constant keeps the same lookup, but editing the string
 * reads a different value.
 */
enum class RemoteConfigKey(val key: String) {
    CONTENT_SUBACCOUNT_TTL("content_subaccount_ttl"),
    CONTENT_OFFERS_TTL("content_offers_ttl"),
    CONTENT_DASHBOARD_MESSAGE_TTL("content_dashboard_messages_ttl"),
    CONTENT_DASHBOARD_BANNER_TTL("content_dashboard_banner_ttl"),
    DEFAULT_RECHARGE_AMOUNT("default_recharge_amount"),
    /**
     * The constant name and key text differ here; lookups use android_minimum_fix_version.
     */
    FORCE_UPDATE_VERSION("android_minimum_fix_version"),
    CONTENT_NOTIFICATION_TTL("content_notification_ttl"),
    REFERRAL_SENDER_GIFT_ENABLED("is_referral_sender_gift_enabled"),
    REFERRAL_RECEIVER_GIFT_ENABLED("is_referral_receiver_gift_enabled"),
    REFERRAL_SENDER_GIFT_REQUIRED("referral_sender_gift_required_referrals_number"),
    IS_INCENTIVE_DAILY_GIFT_ENABLED("is_incentive_daily_gift_enabled"),

    ALL_USERS_FORCE_DEBUG_MODE("all_users_force_debug_mode"),

    BALANCE_TRANSFER_AMOUNTS("balance_transfer_amounts"),

    FEATURE_EXTEND_VALIDITY_ENABLED("feature_extend_validity_enabled"),

    FEATURE_FIND_ZAIN_NEAR_ME_ENABLED("feature_find_zain_near_me_enabled_android"),

    DMART_HEALTH_TTL("dmart_health_ttl"),
    /**
     * The intercept ids cover four outcomes, recharge and bill payment success or failure, once
     * for each of two language groups.
     */
    PRIRIMEX_INTERCEPT_ID_PREPAID_RECHARGE_SUCCESS_AR_EN("pririmex_intercept_id_successful_top_up_feedback_ar_en"),
    PRIRIMEX_INTERCEPT_ID_PREPAID_RECHARGE_FAILURE_AR_EN("pririmex_intercept_id_failed_top_up_feedback_ar_en"),
    PRIRIMEX_INTERCEPT_ID_POSTPAID_BILL_PAYMENT_SUCCESS_AR_EN("pririmex_intercept_id_successful_bill_payment_feedback_ar_en"),
    PRIRIMEX_INTERCEPT_ID_POSTPAID_BILL_PAYMENT_FAILURE_AR_EN("pririmex_intercept_id_failed_bill_payment_feedback_ar_en"),

    /**
     * These KD entries map to keys ending in _kr.
     */
    PRIRIMEX_INTERCEPT_ID_PREPAID_RECHARGE_SUCCESS_KD("pririmex_intercept_id_successful_top_up_feedback_kr"),
    PRIRIMEX_INTERCEPT_ID_PREPAID_RECHARGE_FAILURE_KD("pririmex_intercept_id_failed_top_up_feedback_kr"),
    PRIRIMEX_INTERCEPT_ID_POSTPAID_BILL_PAYMENT_SUCCESS_KD("pririmex_intercept_id_successful_bill_payment_feedback_kr"),
    PRIRIMEX_INTERCEPT_ID_POSTPAID_BILL_PAYMENT_FAILURE_KD("pririmex_intercept_id_failed_bill_payment_feedback_kr"),
    /**
     * The semicolon ends the entry list so the enum can declare members.
     */
    ;

    /**
     * id just returns key, so both give the same string.
     */
    val id: String
        get() = key
}

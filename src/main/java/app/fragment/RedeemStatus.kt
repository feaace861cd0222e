package app.fragment

/**
 * Different redeem states for a daily gift.
 */
enum class RedeemStatus { REDEEMED, ALREADY_REDEEMED, NOT_ELIGIBLE }

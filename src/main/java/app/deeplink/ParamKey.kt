/*
 * Names the parameter keys that destinations read, with NONE marking extras to drop.
 */
package app.deeplink

enum class ParamKey(var param: String) {
    TYPE("type"),
    PIN("pin"),
    OFFER_ID("offer_id"),
    ACTION("action"),
    PARAM("param"),
    USER_ID("referral_user_id"),
    NONE("none");

    companion object
}

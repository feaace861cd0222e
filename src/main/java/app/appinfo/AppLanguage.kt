/*
 * Three app languages, each id matching the values getCurrentLanguage reads.
 */
package app.appinfo

enum class AppLanguage(val id:String) {
    Ar("ar"),
    Ku("ckb"),
    En("en")
}

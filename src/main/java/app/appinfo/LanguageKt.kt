/*
 * Maps each language to a short code; Ku gives "kd" rather than its id.
 */
package app.appinfo

fun AppLanguage.toLanguageCode(): String {
    return when (this) {
        AppLanguage.Ar -> "ar"
        AppLanguage.Ku -> "kd"
        AppLanguage.En -> "en"
    }
}

package app.offers5

import android.content.Context
import app.appinfo.AppInfo
import app.appinfo.AppLanguage
import org.valnovik.app.domain.models.lokalise_text.LokaliseText

/**
 * A missing context or text skips the language lookup and yields default, or an empty string when
 * default is null.
 */
fun getLocalizedTextOrDefault(context: Context?, text: LokaliseText?, default: String? = null): String {
    if (context == null || text == null) return default ?: ""
    val currentLang = AppInfo(context).currentLanguage
    return resolveLocalizedText(currentLang, text, default)
}

@JvmName("getLocalizedTextOrDefaultIn")
fun Context?.getLocalizedTextOrDefault(text: LokaliseText?, defaultValue: String?): String =
    getLocalizedTextOrDefault(this, text, defaultValue)

/**
 * Returns the text in [currentLang], falling back to English when the translation
 * is empty or "null", and to an empty string when nothing is available.
 */
fun LokaliseText.getLocalizedText(currentLang: AppLanguage): String {
    return resolveLocalizedText(currentLang, this, null)
}

/**
 * Resolves the text for [currentLang]; an empty result is replaced by [default] (or an empty string).
 */
internal fun resolveLocalizedText(currentLang: AppLanguage, text: LokaliseText?, default: String?): String {
    if (text == null) {
        return default?:""
    }

    val localizedText = when (currentLang) {
        AppLanguage.Ar -> {
            pickLocalizedValue(text.ar, text.en)
        }
        AppLanguage.Ku -> {
            pickLocalizedValue(text.kd, text.en)
        }
        AppLanguage.En -> {
            pickLocalizedValue(text.en, "")
        }
    }

    // An empty resolution falls back to default. English has no other language to fall back to.
    return localizedText.ifEmpty { default ?: "" }
}

/**
 * The literal string "null" counts as missing. define is used only when it is itself non-empty and
 * not "null".
 */
private fun pickLocalizedValue(translated: String?, define: String?): String {
    return if (translated.isNullOrEmpty() || translated == "null") {

        if (define.isNullOrEmpty() || define == "null") "" else define
    } else {
        translated
    }
}

/*
 * Builds image URLs for CMS media and checks whether a media list holds a usable entry for a
 * language. buildImageUrl finds the media entry whose shortName is the app language code with an
 * optional prefix and postfix. It then joins the base from mediaBase, a resource type, the entry's
 * subPath and its payload body into one URL. mediaBase follows the testing manager's base-URL
 * override while that is on. galleonImageUrl always builds on mediaBaseUrl directly.
 */
package app.media.utils

import android.content.Context
import app.appinfo.AppInfo
import app.appinfo.AppLanguage
import logging.Logger2
import org.valnovik.app.ProviderConfig
import org.valnovik.app.data.network.models.content.Media
import testing.control.PreferenceTestingManager

object ImageUtils {

    /**
     * Declared var, so it can be replaced at runtime, and it is used whenever no override is
     * active.
     */
    var mediaBaseUrl: String = ProviderConfig.environment.cmsURL + "/dmart/public/payload/media/"

    /** The media base, on the testing manager's base-URL override while that is on (as TestingInterceptor does for the API calls). */
    private fun mediaBase(context: Context) = PreferenceTestingManager(context).run {
        if (isBaseUrlOverride()) getBaseUrl().trimEnd('/') + "/dmart/public/payload/media/" else mediaBaseUrl
    }

    /**
     * A null name is concatenated as the text null.
     */
    fun galleonImageUrl(name: String?): String {
        return mediaBaseUrl + "galleon/" + name
    }

    fun buildImageUrl(
        context: Context?,
        resourceType: String?,
        medias: List<Media>?,
        prefix: String = "",
        postfix: String = ""
    ): String {
        var imageUrl = ""

        if (!medias.isNullOrEmpty() && context != null) {
            var shortName = AppInfo(context).getLanguageCode()

            // The postfix goes after the language code and the prefix before it: "en" with prefix
            // "logo_" and postfix "_dark" becomes "logo_en_dark".
            if (postfix.isNotEmpty()) {
                shortName += postfix
            }
            if (prefix.isNotEmpty()) {
                shortName = prefix + shortName
            }

            // If several entries share the short name, the first one in list order is used.
            val mediaModel: Media? = medias.find { shortName == it.shortName }
            if (mediaModel != null) {
                imageUrl =
                    "${mediaBase(context)}${if (resourceType.isNullOrEmpty()) "products" else resourceType}/${mediaModel.subPath}/${mediaModel.mediaAttr?.payload?.body}"
            }
            Logger2.setTag("ImageUtils")
            Logger2.logDebug("Image url: $imageUrl")
        }

        // Stays empty when medias is null or empty, when context is null, or when no entry
        // matches.
        return imageUrl
    }

    /**
     * Here the argument named prefix is appended after the language code, so Ku with "_banner"
     * matches "kd_banner". An entry counts only if its subPath and payload body are both
     * non-empty.
     */
    fun hasLocalizedMedia(languageType: AppLanguage, medias: List<Media>?, prefix: String): Boolean {
        if (medias.isNullOrEmpty()) return false
        val shortName = when (languageType) {
            AppLanguage.Ar -> "ar"
            AppLanguage.Ku -> "kd"
            AppLanguage.En -> "en"
        }
        return medias.any { media ->
            media.shortName == shortName + prefix && !media.subPath.isNullOrEmpty() && !media.mediaAttr?.payload?.body.isNullOrEmpty()
        }
    }
}

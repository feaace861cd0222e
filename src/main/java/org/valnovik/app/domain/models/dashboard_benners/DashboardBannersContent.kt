/*
 * Holds one customer billing type's dashboard banners as a Content item and trims them for display
 * in a given language. filterValidBanners replaces the list in place and returns the same object,
 * keeping only banners that have localized media plus either a deeplink or a link URL for that
 * language, and that list galleon or name no apps. Each banner dropped for lacking media or a
 * target is logged. mergeItems overwrites the list outright, so calling it after filtering undoes
 * the filter.
 */
package org.valnovik.app.domain.models.dashboard_benners

import app.appinfo.AppLanguage
import app.media.utils.ImageUtils.hasLocalizedMedia
import com.squareup.moshi.Json
import logging.Logger2
import org.valnovik.app.domain.models.content.Content
import org.valnovik.app.domain.models.dashboard_message.DashboardBannersResp
import org.valnovik.app.extra.utils.logs.LogItem
import org.valnovik.app.extra.utils.logs.LogsHelper

class DashboardBannersContent(
    @field:Json(name = "customer_billing_type") val customerBillingType: String,
    @field:Json(name = "flex_status") val flexStatus: String? = null,
    var banners: List<DashboardBannersResp> = ArrayList()
) : Content<DashboardBannersResp>() {
    override fun shortname() = "flex_banners"

    override fun spaceName() = "products"

    override fun limit() = 5

    override fun id() = customerBillingType

    override fun flexStatus() = flexStatus

    fun filterValidBanners(
        logsHelper: LogsHelper,
        lng: AppLanguage
    ): DashboardBannersContent {
        this.banners = banners.filter { response ->
            val url = when (lng) {
                AppLanguage.En -> response?.link?.en?.url
                AppLanguage.Ar -> response?.link?.ar?.url
                AppLanguage.Ku -> response?.link?.kd?.url
            }
            val hasLinkUrl = !url.isNullOrEmpty()
            val hasImage = hasLocalizedMedia(lng, response?.media, "")
            val visible = hasImage && (response?.deeplink != null || hasLinkUrl)

            if (!visible) {
                val logMsg = "Banner with id ${response?.id} has no valid url for this lang $lng"
                logsHelper.writeLog(LogItem("GAL_CONTENT_REMOVED", logMsg))
                Logger2.setTag("GAL_CONTENT_REMOVED")
                Logger2.logInfo(logMsg)
                return@filter false
            }

            // banners without an app list are shown everywhere
            val hasGalleon = response?.enabled_apps?.contains("galleon") ?: true
            hasGalleon
        }.toList()
        return this
    }

    override fun mergeItems(input: List<DashboardBannersResp>) {
        this.banners = input
    }
}

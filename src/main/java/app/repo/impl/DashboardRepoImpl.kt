/*
 * Implements the dashboard repository by loading banners, dashboard messages and in-app
 * notification pages, and by reading or deleting notifications through the service from
 * DashboardApiProvider. Every call to that service runs inside callWithTokenRefresh inherited from
 * TokenRetryRepo. Banners do not use that service: they are built from the arguments, completed by
 * the content resolver, then filtered by the current app language. Fetched message and page bodies
 * pass through validate() before use.
 */
package app.repo.impl

import app.appinfo.AppInfo
import app.content.resolver.ContentResolverImpl
import app.dashboard.DashboardApiProvider
import token.TokenService
import javax.inject.Inject
import org.valnovik.app.data.network.content_resolver.ContentResolver
import org.valnovik.app.data.network.models.notification.InAppMsgReq
import org.valnovik.app.domain.models.auth.FlexStatus
import org.valnovik.app.domain.models.dashboard_benners.DashboardBannersContent
import org.valnovik.app.domain.models.dashboard_message.DashboardMsgContent
import org.valnovik.app.domain.models.notifications.InAppMSGPageContent
import org.valnovik.app.domain.repo.DashboardRepo
import org.valnovik.app.extra.utils.logs.LogsHelper

class DashboardRepoImpl @Inject constructor(
    tokenService: TokenService,
    contentResolver: ContentResolverImpl,
    private val dashboardService: DashboardApiProvider,
    private val appInfo: AppInfo,
    private val logsHelper: LogsHelper,
) : TokenRetryRepo(tokenService), DashboardRepo {
    /**
     * The injected ContentResolverImpl is kept under the ContentResolver interface type, so every
     * resolve call below goes through that interface.
     */
    private val contentResolver: ContentResolver = contentResolver

    override suspend fun getDashboardBanners(
        customIdentifier: String?,
        type: FlexStatus,
    ): DashboardBannersContent {
        // Banners are built locally and filled in by the content resolver
        val content = DashboardBannersContent(
            customIdentifier ?: "",
            type.name.lowercase(),
        )
        // The request carries customIdentifier, or an empty string when it is null, plus the
        // lowercased status name, so a constant named NEW_USER would be sent as new_user.
        val banners = contentResolver.resolve(content)
       // Filtering uses the language appInfo reports at call time and receives logsHelper; this
       // banner path never goes through callWithTokenRefresh.
       return banners.filterValidBanners(logsHelper,appInfo.getCurrentLanguage())

    }


    override suspend fun getDashboardMessage(id: String): DashboardMsgContent {
        val content = callWithTokenRefresh {
            dashboardService.getService().getDashboardMessage(id).validate()
        }
        // Resolution happens outside callWithTokenRefresh, after the validated message has been
        // returned.
        return contentResolver.resolve(content)
    }


    /**
     * Uses the InAppMsgReq default offset and limit, with no read filter. Unlike getNotificationDetails,
     * the page is returned without content resolution.
     */
    override suspend fun getNotification(): InAppMSGPageContent {
        return callWithTokenRefresh {
            val req = InAppMsgReq(read = null)
            dashboardService.getService().getNotification(req.offset, req.limit, req.read).validate()
        }
    }

    override suspend fun getNotificationDetails(req: InAppMsgReq): InAppMSGPageContent {
            val content = callWithTokenRefresh {
                dashboardService.getService()
                    .getNotification(
                        req.offset,
                        req.limit,
                        req.read
                    ).validate()
            }
            // A null notification list is resolved as an empty list, and the page returned is the
            // fetched one, not the resolver's return value.
            contentResolver.resolve(content.notification ?: emptyList())
            return content
    }

    override suspend fun readNotification(id: String) {
        // The service result is neither validated nor returned.
        callWithTokenRefresh {
            dashboardService.getService().readNotification(id)
        }
    }
    override suspend fun deleteNotification(id: String) {
        callWithTokenRefresh {
            dashboardService.getService().deleteNotification(id)
        }
    }

    override suspend fun readAllNotifications() {
        callWithTokenRefresh {
            dashboardService.getService().readAllNotification()
        }
    }


}

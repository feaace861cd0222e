/*
 * Resolves content items against CMS records, trying a local database copy first and the content
 * API second. For a list, resolve reads all stored records of the matching kind and drops and
 * deletes those past a remote-configured lifetime. It then fetches only the items still unmatched,
 * saves the combined set and merges each record into its item. The single-item resolve uses stored
 * records when any survive expiry, and otherwise fetches, saves and merges. Records are stamped
 * with the session cache's lastUpdated time, which is also the reference for expiry. Every
 * dispatch branches on the runtime type of the first element, so each list is expected to hold one
 * kind of content.
 */
package app.content.resolver

import android.text.TextUtils
import app.cache.SessionCache
import app.content.di.ContentApiProvider
import com.selroza.configurationmanagersdk.ConfigurationManager
import com.selroza.configurationmanagersdk.loadLongOrDefault
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import logging.Logger2
import org.valnovik.app.data.db.ValidityOptionDao
import org.valnovik.app.data.db.dashboard.DashboardBannersDao
import org.valnovik.app.data.db.dashboard.DashboardMessagesDao
import org.valnovik.app.data.db.notification.NotificationDao
import org.valnovik.app.data.db.offers.OfferDetailsDao
import org.valnovik.app.data.db.subacc.SubAccDao
import org.valnovik.app.data.network.api.content.ContentAPI
import org.valnovik.app.data.network.content_resolver.ContentResolver
import org.valnovik.app.data.network.models.content.ContentAttributes
import org.valnovik.app.data.network.models.content.ContentRequest
import org.valnovik.app.domain.models.content.Content
import org.valnovik.app.domain.models.content.ContentResp
import org.valnovik.app.domain.models.dashboard_benners.DashboardBannersContent
import org.valnovik.app.domain.models.dashboard_message.DashboardBannersResp
import org.valnovik.app.domain.models.dashboard_message.DashboardMsgContent
import org.valnovik.app.domain.models.dashboard_message.DashboardMsgResp
import org.valnovik.app.domain.models.notifications.InAppMSGCms
import org.valnovik.app.domain.models.notifications.InAppMsgContent
import org.valnovik.app.domain.models.numbers.SubAccountCms
import org.valnovik.app.domain.models.numbers.SubAccountContent
import org.valnovik.app.domain.models.offers.cms.OfferDetailCms
import org.valnovik.app.domain.models.offers.content.OffersContentATL
import org.valnovik.app.domain.models.offers.content.OffersContentBTl
import org.valnovik.app.domain.models.offers.content.OffersContentFlex
import org.valnovik.app.domain.models.subscription.SubscriptionContent
import org.valnovik.app.domain.models.validity.ValidityOption
import org.valnovik.app.extra.utils.logs.LogItem
import org.valnovik.app.extra.utils.logs.LogsHelper
import remoteconfig.RemoteConfigKey

/**
 * Each DAO holds one kind of CMS record, and saveToStore, getDataFromStore and removeExpired pick
 * among them by matching type checks, so a new content kind has to be added to all of them
 * together.
 */
class ContentResolverImpl @Inject constructor(
    val contentService: ContentApiProvider,
    val subAccDao: SubAccDao,
    val dashboardMessagesDao: DashboardMessagesDao,
    val dashboardBannersDao: DashboardBannersDao,
    val memCache: SessionCache,
    val configurationManager: ConfigurationManager,
    val offersDao: OfferDetailsDao,
    val notificationDao: NotificationDao,
    val validityOptionDao: ValidityOptionDao,
    val logsHelper: LogsHelper
) : ContentResolver {

    /**
     * Set on Logger2 before the info messages for empty input.
     */
    val logTag: String = "CONTENT_RESOLVER"

    // Id of the CMS item that is matched against the content's id, depending on the content type
    fun cmsIdOf(content: Content<*>, resp: ContentResp?): String? {
        if (resp == null) return null
        // For offer and subscription content the record is cast to OfferDetailCms, so another
        // record type there throws ClassCastException; Flex and BTL both match on the provider's
        // kyoId, and a null provider yields null.
        return when (content) {
            is OffersContentATL -> (resp as OfferDetailCms).tomsId
            is OffersContentFlex -> (resp as OfferDetailCms).provider?.kyoId
            is OffersContentBTl -> (resp as OfferDetailCms).provider?.kyoId
            is SubscriptionContent -> (resp as OfferDetailCms).cbsId
            else -> resp.id
        }
    }

    /**
     * Requests CMS records for all given items in a single call; the first item supplies type,
     * subpath and shortname and decides the endpoint, so every item is taken to be of that same
     * kind.
     */
    suspend fun <In : Content<Cms>, Cms : ContentResp> fetchCmsData(list: List<In>?): List<Cms> {


        if (list.isNullOrEmpty()) {
            Logger2.Forest.setTag(logTag)
            Logger2.Forest.logInfo(" NO content for Make Request")
            return emptyList()
        }

        // Ids are joined with "|", so ids 12 and 40 become "12|40", and limit below is the item
        // count, here 2.
        val ids = TextUtils.join("|", list.map { it.id() })
        val firstItem = list.first()
        val request = ContentRequest(
            firstItem.type(),
            firstItem.subpath(),
            firstItem.shortname(),
            ContentAttributes(
                limit = list.size,
                flexStatus = firstItem.flexStatus()
            ).apply {
                // Offer and subscription ids go into offerIDs; every other kind filters by
                // shortname.
                when (list[0]) {
                    is OffersContentBTl,
                    is OffersContentFlex,
                    is OffersContentATL -> offerIDs = ids
                    is SubAccountContent -> filterShortName = ids
                    is SubscriptionContent -> offerIDs = ids
                    else -> filterShortName = ids
                }
            }
        )

        // Kinds without an endpoint here, such as dashboard content, yield an empty list; the cast
        // to List<Cms> is unchecked, so a mismatched In/Cms pair fails only when elements are
        // used.
        val version = when (list[0]) {
            is SubAccountContent -> (contentService.getService() as ContentAPI).getSubaccouunt(
                request
            ).formatData()

            is SubscriptionContent -> (contentService.getService() as ContentAPI).getSubscriptionCMS(
                request
            ).formatData()

            is OffersContentBTl,
            is OffersContentFlex,
            is OffersContentATL -> (contentService.getService() as ContentAPI).getOffersDetails(
                request
            ).formatData()

            is InAppMsgContent -> (contentService.getService() as ContentAPI).getNotification(
                request
            ).formatData()

            else -> emptyList()
        } as List<Cms>

        // Stamping happens before the records reach saveToStore and later removeExpired, which
        // compares timeOfCreation with lastUpdated.
        stampCreationTime(version)

        return version
    }

    /**
     * Fetches CMS records for one item; unlike fetchCmsData, limit comes from the item itself
     * rather than from a count.
     */
    suspend fun <In : Content<Cms>, Cms : ContentResp> fetchCmsDataSingle(content: In): List<Cms> {


        val r = ContentRequest(content.type(), content.subpath(), content.shortname(), ContentAttributes(
            limit = content.limit(),
            flexStatus = content.flexStatus()
        ).apply {
            // Banners send their id as billingType and messages as filterShortName; flex offers
            // send neither filter.
            when (content) {
                is DashboardBannersContent -> {
                    billingType = content.id()
                }
                is DashboardMsgContent -> {
                    filterShortName = content.id()
                }
            }
        })



        val version = when (content) {
            is DashboardMsgContent -> (contentService.getService() as ContentAPI).getDashboardMessage(
                r
            ).formatData()
            is DashboardBannersContent -> (contentService.getService() as ContentAPI).getDashboardBanners(
                r
            ).formatData()
            is OffersContentFlex -> (contentService.getService() as ContentAPI).getOffersDetails(r).formatData()
            else -> emptyList()
        } as List<Cms>

        stampCreationTime(version)

        // parentId ties each returned record to the item that requested it.
        version.forEach {
            it.parentId = content.id()
        }

        return version
    }

    /**
     * Reads the whole stored table for the first item's kind, not only the requested ids; resolve
     * later pairs records with items through cmsIdOf. Offer kinds are narrowed by the provider
     * type on each OfferDetailCms record.
     */
    suspend fun <In : Content<Cms>, Cms : ContentResp> getDataFromStore(
        list: List<In>?
    ): List<Cms> {


        if (list.isNullOrEmpty()) {
            Logger2.Forest.setTag(logTag)
            Logger2.Forest.logInfo(" getDataFromStore data is empty")
            return emptyList()
        }

        when (list[0]) {
            is SubAccountContent -> return subAccDao.getSubAccountCMS() as List<Cms>
            is SubscriptionContent -> return offersDao.getOfferDetailsCMS() as List<Cms>
            is OffersContentBTl -> return offersDao.getOfferDetailsCMS().filter multiple@{ item ->
                (item as OfferDetailCms).provider?.type == "BTL"
            } as List<Cms>
            is OffersContentATL -> return offersDao.getOfferDetailsCMS().filter multiple@{ item ->
                (item as OfferDetailCms).provider?.type == "ATL"
            } as List<Cms>
            is OffersContentFlex -> return offersDao.getOfferDetailsCMS().filter multiple@{ item ->
                (item as OfferDetailCms).provider?.type == "BTL"
            } as List<Cms>
            is InAppMsgContent -> return notificationDao.getNotifications() as List<Cms>

            else -> {
                return emptyList()
            }
        }
    }

    /**
     * Banners return every stored banner, while messages are looked up by the item's id; other
     * kinds return nothing, so resolve always fetches them from the network.
     */
    suspend fun <In : Content<Cms>, Cms : ContentResp> getDataFromStoreSingle(
        content: In
    ): List<Cms> {

        return when (content) {
            is DashboardBannersContent -> dashboardBannersDao.getDashboardBanners() as List<Cms>
            is DashboardMsgContent -> dashboardMessagesDao.getDashboardMessagesAvailableCMS(content.id()) as List<Cms>
            else -> emptyList()
        }
    }

    /**
     * Dispatches on the first record's type; a list whose first record matches no branch, such as
     * ValidityOption, is not stored.
     */
    suspend fun saveToStore(list: List<ContentResp>?) {
        if (list.isNullOrEmpty()) {
            Logger2.Forest.setTag(logTag)
            Logger2.Forest.logInfo("SAVE STORE data is empty")
            return
        }



        when (list[0]) {
            is SubAccountCms -> subAccDao.saveSubAccountsCMS(list as List<SubAccountCms>)
            is OfferDetailCms -> offersDao.saveOffersDetailsCMS(list as List<OfferDetailCms>)
            is DashboardMsgResp -> dashboardMessagesDao.saveDashboardMessages(list as List<DashboardMsgResp>)
            is DashboardBannersResp -> dashboardBannersDao.saveDashboardBanners(list as List<DashboardBannersResp>)
            is InAppMSGCms -> notificationDao.saveNotifications(list as List<InAppMSGCms>)
        }
    }

    /**
     * Falls back to the current time when the session cache has no lastUpdated.
     */
    fun stampCreationTime(list: List<ContentResp>) {
        list.forEach { it.timeOfCreation = memCache.lastUpdated ?: Date() }
    }

    /**
     * Keeps records whose creation time plus a per-kind TTL in hours lies strictly after the
     * cache's lastUpdated, and deletes every other record from its DAO.
     */
    suspend fun <Cms : ContentResp> removeExpired(list: List<Cms>): List<Cms> {
        if (list.isEmpty()) return list

        val filtered = list.filter {

            // Example: created at 10:00 with a TTL of 24 gives an expiry of 10:00 the next day,
            // kept while lastUpdated is earlier. Other kinds get a TTL of 0, so expiry equals
            // creation time, and because stampCreationTime takes creation from lastUpdated such
            // records fail the strict after check.
            val expiryTime =
                if (it.timeOfCreation != null)
                    Date(
                        it.timeOfCreation!!.time + TimeUnit.HOURS.toMillis(
                            when (it) {
                                is SubAccountCms -> configurationManager.loadLongOrDefault(RemoteConfigKey.CONTENT_SUBACCOUNT_TTL.id)
                                is OfferDetailCms -> configurationManager.loadLongOrDefault(RemoteConfigKey.CONTENT_OFFERS_TTL.id)
                                is DashboardMsgResp -> configurationManager.loadLongOrDefault(RemoteConfigKey.CONTENT_DASHBOARD_MESSAGE_TTL.id)
                                is DashboardBannersResp -> configurationManager.loadLongOrDefault(RemoteConfigKey.CONTENT_DASHBOARD_BANNER_TTL.id)
                                is InAppMSGCms -> configurationManager.loadLongOrDefault(RemoteConfigKey.CONTENT_NOTIFICATION_TTL.id)
                                is ValidityOption -> configurationManager.loadLongOrDefault(RemoteConfigKey.CONTENT_OFFERS_TTL.id)
                                else -> 0
                            }
                        ))
                else
                    null

            // A missing timeOfCreation or a null lastUpdated makes the record count as expired, so
            // with no lastUpdated every record is filtered out and deleted.
            val expiryFinal =
                expiryTime != null && memCache.lastUpdated?.let { lastUpdated -> expiryTime.after(lastUpdated) } == true

            expiryFinal
        }

        // Removal relies on indexOf, so the record type's equals decides what is deleted;
        // ValidityOption records can pass the TTL check but have no delete branch.
        list.filter { filtered.indexOf(it) == -1 }.forEach {
            when (it) {
                is SubAccountCms -> subAccDao.deleteSubAcc(it)
                is OfferDetailCms -> offersDao.deleteOfferDetailCMS(it)
                is DashboardMsgResp -> dashboardMessagesDao.deleteDashboardMessages(it)
                is DashboardBannersResp -> dashboardBannersDao.deleteDashboardBanners(it)
                is InAppMSGCms -> notificationDao.deleteNotification(it)
            }
        }

        return filtered
    }

    /**
     * Order of steps: read store, drop expired, fetch unmatched items, save, merge, reorder, then
     * log items left without cms.
     */
    override suspend fun <In : Content<Cms>, Cms : ContentResp> resolve(contents: List<In>): MutableList<In> {
        if (contents.isEmpty()) {
            return mutableListOf()
        }

        val dataInStore = getDataFromStore<In, Cms>(contents)
        val dataInStore2 = removeExpired<Cms>(dataInStore).toMutableList()

        // An item counts as matched when any surviving record's cmsIdOf equals its id; only
        // unmatched items are fetched, and if nothing survived, all items are.
        val actualData = if (dataInStore2.isEmpty()) contents else
            contents.filter {
                var index = -1
                index = dataInStore2.indexOfFirst { t -> it.id() == cmsIdOf(it, t) }
                return@filter (index == -1)
            }

        // fetchCmsData returns an empty list for empty input, so a fully cached list makes no
        // request.
        dataInStore2.addAll(fetchCmsData<In, Cms>(actualData))

        // Records read from the store are saved again together with the newly fetched ones.
        saveToStore(dataInStore2)

        val dataToReturn = contents.toMutableList()
        // With no records at all, items come back unmerged in input order and nothing is logged.
        if (dataToReturn.isNotEmpty() && dataInStore2.isNotEmpty()) {
            if ((dataToReturn[0]).cmsSort()) {
                // Each matched item is merged and moved to the front, in record order. Example:
                // items A, B, C with records for C then A give C, A, B and then A, C, B; the
                // reverse below turns this into B, C, A. An item matched by two records is merged
                // and moved twice.
                dataInStore2.forEach { x ->
                    val item: In? = dataToReturn.firstOrNull { (it.id() == cmsIdOf(it, x)) }
                    if (item != null) {
                        item.mergeItem(x)

                        dataToReturn.remove(item)
                        dataToReturn.add(0, item)
                    }
                }
            } else {
                // This branch matches on the CMS record's own id, not cmsIdOf, and keeps the input
                // order.
                dataToReturn.forEach { item ->
                    val m: Cms? =
                        dataInStore2.firstOrNull { it.id == item.id() }

                    if (m != null) {
                        item.mergeItem(m)
                    }

                }
            }
            // log the items that were not resolved from CMS
            try {


                // Logging runs only if some item is still without cms after merging; the message
                // depends on the first item's kind, and kinds without a branch leave it empty.
                if (dataToReturn.any { it.cms == null }) {

                    var unresolvedMessage = ""

                    when (dataToReturn[0]) {
                        is SubAccountContent -> {
                            val unresolved = dataToReturn.filter {
                                (it as SubAccountContent).cms == null
                            }
                            if (unresolved.isNotEmpty()) {
                                unresolvedMessage =
                                    "MW api/number/subaccounts Api returned ${dataToReturn.size} , there ${unresolved.size} sub-accounts with ids ${(unresolved.map { it.id() })} was not resolved from CMS!"
                            }
                        }
                        is SubscriptionContent -> {
                            val unresolved = dataToReturn.filter {
                                (it as SubscriptionContent).cms == null
                            }
                            if (unresolved.isNotEmpty()) {
                                unresolvedMessage =
                                    "MW api/number/subscriptions Api returned ${dataToReturn.size} , there ${unresolved.size} offers with ids ${(unresolved.map { it.id() })} was not resolved from CMS!"
                            }
                        }
                        is OffersContentBTl -> {
                            val unresolved = dataToReturn.filter {
                                (it as OffersContentBTl).cms == null
                            }
                            if (unresolved.isNotEmpty()) {
                                unresolvedMessage =
                                    "MW api/number/personalized-offers Api returned ${dataToReturn.size} , there ${unresolved.size} offers BTL with ids ${(unresolved.map { it.id() })} was not resolved from CMS!"
                            }
                        }
                        is OffersContentATL -> {
                            val unresolved = dataToReturn.filter {
                                (it as OffersContentATL).cms == null
                            }
                            if (unresolved.isNotEmpty()) {
                                unresolvedMessage =
                                    "MW api/number/personalized-offers Api returned ${dataToReturn.size} , there ${unresolved.size} offers ATl with ids ${(unresolved.map { it.id() })} was not resolved from CMS!"
                            }
                        }
                        is OffersContentFlex -> {
                            val unresolved = dataToReturn.filter {
                                (it as OffersContentFlex).cms == null
                            }
                            if (unresolved.isNotEmpty()) {
                                unresolvedMessage =
                                    "MW api/number/personalized-offers Api returned ${dataToReturn.size} , there ${unresolved.size} offers FLEX with ids ${(unresolved.map { it.id() })} was not resolved from CMS!"
                            }
                        }
                        is InAppMsgContent -> {
                            val unresolved = dataToReturn.filter {
                                (it as InAppMsgContent).cms == null
                            }
                            if (unresolved.isNotEmpty()) {
                                unresolvedMessage =
                                    "MW api/notifications Api returned ${dataToReturn.size} , there ${unresolved.size} Notifications  with ids ${(unresolved.map { it.id() })} was not resolved from CMS!"
                            }
                        }
                    }
                    // Only a non-empty message goes to logsHelper, while Logger2 receives the
                    // message in either case.
                    if (unresolvedMessage.isNotEmpty()) logsHelper.writeLog(
                        LogItem(
                            "GAL_UNRESOLVED_CONTENT",
                            unresolvedMessage
                        )
                    )
                    Logger2.Forest.setTag("GAL_UNRESOLVED_CONTENT")
                    Logger2.Forest.logInfo(unresolvedMessage)
                }
            } catch (e: Exception) {
            }


            // Runs only for the CMS-sorted branch, so the unsorted path keeps the input order.
            if (contents[0].cmsSort()) dataToReturn.reverse()
        }

        // A new list is returned, but its elements are the caller's objects, merged in place.
        return dataToReturn
    }

    /**
     * Any stored record that survives expiry skips the network, and all such records are merged;
     * otherwise fetched records are saved and merged, and an empty fetch leaves the item
     * unchanged.
     */
    override suspend fun <In : Content<Cms>, Cms : ContentResp> resolve(content: In): In {
        val dataInStore = getDataFromStoreSingle<In, Cms>(content)
        val dataInStore2 = removeExpired<Cms>(dataInStore).toMutableList()
        if (dataInStore2.isNotEmpty()) {
            content.mergeItems(dataInStore2)
            return content
        }
        val filtered: List<Cms> = fetchCmsDataSingle<In, Cms>(content)

        saveToStore(filtered)
        if (filtered.isNotEmpty()) {
            content.mergeItems(filtered)
        }
        return content
    }
}

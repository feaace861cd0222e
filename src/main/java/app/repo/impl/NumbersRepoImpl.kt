/*
 * Fetches a number's sub-accounts (balances) and reshapes them into typed groups, and also checks
 * pre-registration status, transfers credit, extends validity and loads validity options. Every
 * remote call runs inside callWithTokenRefresh, inherited from TokenRetryRepo, on the service
 * returned by numbersService.getService(). In getSubAccounts the response is resolved, stored in
 * the injected SubAccountFilter through setContents, and narrowed by network label. Each later
 * check reads the contents written by the step before it, so the filter steps depend on their
 * order. The result is then condensed twice: into copied summaries per type, and into a detailed
 * list whose first entries are changed in place.
 */
package app.repo.impl

import app.comparators.ExpiryDateComparator
import app.comparators.ExpiryDateComparator2
import app.comparators.ExpiryDateComparator3
import app.comparators.ExpiryDateComparator4
import app.comparators.ExpiryDateComparator5
import app.comparators.ExpiryDateComparator6
import app.comparators.ExpiryDateComparator7
import app.comparators.GroupTypeComparator
import app.comparators.SubAccountFilter
import app.content.resolver.ContentResolverImpl
import token.TokenService
import numbers.NumbersApiProvider
import java.util.Calendar
import javax.inject.Inject
import org.valnovik.app.data.network.content_resolver.ContentResolver
import org.valnovik.app.data.network.models.ApiResponse
import org.valnovik.app.data.network.models.number.CreditTransferReq
import org.valnovik.app.data.network.models.number.ExtendValidityReq
import org.valnovik.app.domain.models.numbers.ExtendValidityResp
import org.valnovik.app.domain.models.numbers.PreRegisterStatusResp
import org.valnovik.app.domain.models.numbers.SubAccountContent
import org.valnovik.app.domain.models.numbers.SubAccountGroup
import org.valnovik.app.domain.models.numbers.SubAccountSubType
import org.valnovik.app.domain.models.numbers.SubAccountType
import org.valnovik.app.domain.models.validity.ValidityOption
import org.valnovik.app.domain.models.validity.ValidityOptionBody
import org.valnovik.app.domain.repo.NumbersRepo

/**
 * Repository for number sub-accounts, pre-registration, credit transfer and validity.
 *
 * API calls are made through [TokenRetryRepo.callWithTokenRefresh].
 */
class NumbersRepoImpl @Inject constructor(
    private val numbersService: NumbersApiProvider,
    tokenService: TokenService,
    contentResolver: ContentResolverImpl,
    private val subAccountMapper: SubAccountFilter
) : TokenRetryRepo(tokenService), NumbersRepo {

    /**
     * Stored under the ContentResolver interface type, so getSubAccounts only relies on resolve()
     * and not on anything specific to ContentResolverImpl.
     */
    private val contentResolver: ContentResolver = contentResolver

    /**
     * The nullable number goes to the service unchanged, and the result of validate() on the
     * response is returned as the status.
     */
    override suspend fun checkPreRegistrationStatus(number: String?): PreRegisterStatusResp {
        return callWithTokenRefresh {
            numbersService.getService().checkPreRegistrationStatus(number).validate()
        }
    }

    /**
     * Unlike the other calls, validate() is not applied here, so callers get the full ApiResponse
     * wrapper and must inspect it themselves.
     */
    override suspend fun creditTransfer(req: CreditTransferReq): ApiResponse<Any> {
        return callWithTokenRefresh { numbersService.getService().creditTransfer(req) }
    }

    /**
     * Follows the same pattern as checkPreRegistrationStatus: the call is wrapped for token
     * refresh and its response goes through validate() before being returned.
     */
    override suspend fun extendValidity(req: ExtendValidityReq): ExtendValidityResp {
        return callWithTokenRefresh { numbersService.getService().extendValidity(req).validate() }
    }

    /**
     * Builds one SubAccountGroup per type. Each group holds per-type summaries from
     * mapOfDataFromBooster and, where filled, per-day detailed entries from actualData2.
     */
    override suspend fun getSubAccounts(number: String): List<SubAccountGroup> {
        val response = callWithTokenRefresh {
            numbersService.getService().getSubAccounts(number).validate()
        }

        // The resolved list is kept in mappedDtoResponse as well as handed to the filter, because
        // the fallback further down needs the unfiltered version.
        val mappedDtoResponse = contentResolver.resolve(response)
        subAccountMapper.setContents(mappedDtoResponse)

        // ---- Network-type cross-filtering (3G ↔ 4G ↔ 4.5G) ----
        if (subAccountMapper.hasActiveFast("3G", subAccountMapper.subAccountContents)) {
            // Runs for 3G, then 4G, then 4.5G, and each check reads the contents left by the
            // previous one. For example, when 3G has an active fast entry, exhausted fast 3G
            // entries are removed before the 4G check runs.
            val fastExcluded = SubAccountFilter.excludeExhaustedFast("3G", subAccountMapper.subAccountContents)
            subAccountMapper.setContents(fastExcluded)
        }
        if (subAccountMapper.hasActiveFast("4G", subAccountMapper.subAccountContents)) {
            val fastExcluded = SubAccountFilter.excludeExhaustedFast("4G", subAccountMapper.subAccountContents)
            subAccountMapper.setContents(fastExcluded.toMutableList())
        }
        if (subAccountMapper.hasActiveFast("4.5G", subAccountMapper.subAccountContents)) {
            val fastExcluded = SubAccountFilter.excludeExhaustedFast("4.5G", subAccountMapper.subAccountContents)
            subAccountMapper.setContents(fastExcluded.toMutableList())
        }
        // This second pass uses the static hasFastAndSlow check instead of hasActiveFast. It runs
        // only after the exhausted-fast removals, so it sees the already reduced contents.
        if (SubAccountFilter.hasFastAndSlow("3G", subAccountMapper.subAccountContents)) {
            val slowExcluded = SubAccountFilter.excludeSlow("3G", subAccountMapper.subAccountContents)
            subAccountMapper.setContents(slowExcluded.toMutableList())
        }
        if (SubAccountFilter.hasFastAndSlow("4G", subAccountMapper.subAccountContents)) {
            val slowExcluded = SubAccountFilter.excludeSlow("4G", subAccountMapper.subAccountContents)
            subAccountMapper.setContents(slowExcluded.toMutableList())
        }
        if (SubAccountFilter.hasFastAndSlow("4.5G", subAccountMapper.subAccountContents)) {
            val slowExcluded = SubAccountFilter.excludeSlow("4.5G", subAccountMapper.subAccountContents)
            subAccountMapper.setContents(slowExcluded.toMutableList())
        }
        // ---- End cross-filtering ----

        val annexSubAccount = if (subAccountMapper.subAccountContents.isNullOrEmpty()) {
            // If cross-filtering leaves the stored contents null or empty, validity filtering
            // starts again from the full resolved response. This means removing every entry never
            // yields an empty input here.
            subAccountMapper.filterValid(mappedDtoResponse)
        } else {
            subAccountMapper.filterValid(subAccountMapper.subAccountContents)
        }

        // Holds one summed copy per type, subtype and restriction text, except free credit, which
        // is kept entry by entry. It becomes the main list of each returned group.
        val mapOfDataFromBooster = mutableListOf<SubAccountContent>()
        // first group by main type
        val groupedMap = annexSubAccount.groupBy { SubAccountFilter.typeOf(it) }
        for ((typeName, items) in groupedMap) {
            // Free-credit entries skip aggregation, so two free-credit balances with the same
            // subtype stay separate here.
            if (typeName == SubAccountType.FREE_CREDIT) {
                mapOfDataFromBooster.addAll(items)
                continue
            }
            // group by subtype
            val subTypeGroups = items.groupBy { SubAccountFilter.subTypeOf(it) }
            for ((_, subtypeList) in subTypeGroups) {
                // group by restriction text
                val restrictionGroups = subtypeList.groupBy { SubAccountFilter.restrictionText(it) }
                for ((_, restrictionList) in restrictionGroups) {
                    val sum = restrictionList.sumOf { it.amount }
                    // The total goes onto a copy of the first entry rather than the entry itself.
                    // Example: two DATA entries with the same subtype and restriction and amounts
                    // 500 and 1500 give one copy with amount 2000. This step must run before the
                    // in-place updates below, or the summed amounts would be added a second time.
                    val firstCopy = restrictionList.first().copy().apply { amount = sum }
                    mapOfDataFromBooster.add(firstCopy)
                }
            }
        }

        // ---- Split annexSubAccount into smaller collections for easier handling ----
        val actualData = annexSubAccount.asSequence()
            .filter { SubAccountFilter.typeOf(it) == SubAccountType.DATA }
            .toList()

        // Each type gets its own comparator. Because groupBy keeps encounter order, the sort
        // decides which entry comes first in each later group and so receives that group's total.
        val actualValidityOfData = actualData.sortedWith(ExpiryDateComparator())

        val actualVoice = annexSubAccount.asSequence()
            .filter { SubAccountFilter.typeOf(it) == SubAccountType.VOICE }
            .toList()

        val actualValidityOfVoice = actualVoice.sortedWith(ExpiryDateComparator2())

        val actualFreeCredit = annexSubAccount.asSequence()
            .filter { SubAccountFilter.typeOf(it) == SubAccountType.FREE_CREDIT }
            .toList()

        val actualValidityOfFreeCredit = actualFreeCredit.sortedWith(ExpiryDateComparator3())

        val actualSMS = annexSubAccount.asSequence()
            .filter { SubAccountFilter.typeOf(it) == SubAccountType.SMS }
            .toList()

        val actualValidityOfSms = actualSMS.sortedWith(ExpiryDateComparator4())

        val actualInternationalVoice = annexSubAccount.asSequence()
            .filter { SubAccountFilter.typeOf(it) == SubAccountType.INTERNATIONAL }
            .toList()

        val actualValidityOfInternationalVoice = actualInternationalVoice.sortedWith(ExpiryDateComparator5())

        val actualRoamingVoice = annexSubAccount.asSequence()
            .filter { SubAccountFilter.typeOf(it) == SubAccountType.ROAMING }
            .toList()

        val actualValidityOfRoamingVoice = actualRoamingVoice.sortedWith(ExpiryDateComparator6())

        val actualFlexPoint = annexSubAccount.asSequence()
            .filter { SubAccountFilter.typeOf(it) == SubAccountType.FLEX_POINT }
            .toList()

        val actualValidityOfFlexPoint = actualFlexPoint.sortedWith(ExpiryDateComparator7())

        // Collects the detailed representatives for every type, in the order the blocks below run:
        // UL data, capped data, voice, free credit, SMS, international, roaming, flex point.
        val actualData2 = arrayListOf<SubAccountContent>()

        // From here on the first item of each group is updated in place with the group's total amount
        val annexBoltMbData = actualValidityOfData
            .asSequence()
            .filter { SubAccountFilter.subTypeOf(it) == SubAccountSubType.UL }
            .toList()
        // Only UL entries reach this map, so the subtype grouping yields at most one group. The
        // nested grouping then splits by restriction text, calendar day of expiry, spectrum
        // profile and speed profile.
        val annexBoltMbDataGroupedBySubType = annexBoltMbData.groupBy { SubAccountFilter.subTypeOf(it) }
        for ((_, subtypeList) in annexBoltMbDataGroupedBySubType) {
            val restrictionGroups = subtypeList.groupBy { SubAccountFilter.restrictionText(it) }
            for ((_, restrictionList) in restrictionGroups) {
                val expiryGroups = restrictionList.groupBy {
                    // Expiry is cut to midnight in the device's default time zone, so entries
                    // expiring at 09:00 and 23:30 on the same day fall into one group.
                    it.expiryDate.let { date ->
                        val cal = Calendar.getInstance().apply {
                            time = date
                            set(Calendar.HOUR_OF_DAY, 0)
                            set(Calendar.MINUTE, 0)
                            set(Calendar.SECOND, 0)
                            set(Calendar.MILLISECOND, 0)
                        }
                        cal.time
                    }
                }
                for ((_, expiryList) in expiryGroups) {
                    val spectrumGroups = expiryList.groupBy {
                        // A missing cms, data or spectrumProfile is keyed as the text "null". Such
                        // entries group together, and also with any entry whose profile is
                        // literally "null".
                        it.cms?.data?.spectrumProfile ?: "null"
                    }
                    for ((_, spectrumList) in spectrumGroups) {
                        val speedGroups = spectrumList.groupBy {
                            it.cms?.data?.speedProfile ?: "null"
                        }
                        for ((_, speedList) in speedGroups) {
                            val totalAmount = speedList.sumOf { it.amount }
                            // The first entry itself is changed, not a copy, so the same object in
                            // annexSubAccount now carries the total. Example: amounts 100 and 300
                            // in one speed group leave the first entry at 400, and only that entry
                            // is added.
                            val representative = speedList.first().apply { amount = totalAmount }
                            actualData2.add(representative)
                        }
                    }
                }
            }
        }

        // Capped data is grouped down to expiry day only, without the profile split used for UL.
        // Data entries whose subtype is neither UL nor Capped never reach actualData2.
        val annexCappedPackageData = actualValidityOfData
            .asSequence()
            .filter { SubAccountFilter.subTypeOf(it) == SubAccountSubType.Capped }
            .toList()
        val annexCappedPackageDataGroupedBySubType = annexCappedPackageData.groupBy { SubAccountFilter.subTypeOf(it) }
        for ((_, subtypeList) in annexCappedPackageDataGroupedBySubType) {
            val restrictionGroups = subtypeList.groupBy { SubAccountFilter.restrictionText(it) }
            for ((_, restrictionList) in restrictionGroups) {
                val expiryGroups = restrictionList.groupBy {
                    it.expiryDate.let { date ->
                        val cal = Calendar.getInstance().apply {
                            time = date
                            set(Calendar.HOUR_OF_DAY, 0)
                            set(Calendar.MINUTE, 0)
                            set(Calendar.SECOND, 0)
                            set(Calendar.MILLISECOND, 0)
                        }
                        cal.time
                    }
                }
                for ((_, expiryList) in expiryGroups) {
                    val totalAmount = expiryList.sumOf { it.amount }
                    val representative = expiryList.first().apply { amount = totalAmount }
                    actualData2.add(representative)
                }
            }
        }

        // Voice entries follow the capped pattern: subtype, then restriction text, then expiry
        // day. The first entry of each day group receives the sum.
        val actualValidityOfVoiceGroupedBySubType = actualValidityOfVoice.groupBy { SubAccountFilter.subTypeOf(it) }
        for ((_, subtypeList) in actualValidityOfVoiceGroupedBySubType) {
            val restrictionGroups = subtypeList.groupBy { SubAccountFilter.restrictionText(it) }
            for ((_, restrictionList) in restrictionGroups) {
                val expiryGroups = restrictionList.groupBy {
                    it.expiryDate.let { date ->
                        val cal = Calendar.getInstance().apply {
                            time = date
                            set(Calendar.HOUR_OF_DAY, 0)
                            set(Calendar.MINUTE, 0)
                            set(Calendar.SECOND, 0)
                            set(Calendar.MILLISECOND, 0)
                        }
                        cal.time
                    }
                }
                for ((_, expiryList) in expiryGroups) {
                    val totalAmount = expiryList.sumOf { it.amount }
                    val representative = expiryList.first().apply { amount = totalAmount }
                    actualData2.add(representative)
                }
            }
        }

        // Free credit is added one entry at a time, in the order set by ExpiryDateComparator3,
        // without summing.
        actualData2.addAll(actualValidityOfFreeCredit)

        // SMS entries get the same subtype, restriction and expiry-day aggregation as voice.
        val actualValidityOfSmsGroupedBySubType = actualValidityOfSms.groupBy { SubAccountFilter.subTypeOf(it) }
        for ((_, subtypeList) in actualValidityOfSmsGroupedBySubType) {
            val restrictionGroups = subtypeList.groupBy { SubAccountFilter.restrictionText(it) }
            for ((_, restrictionList) in restrictionGroups) {
                val expiryGroups = restrictionList.groupBy {
                    it.expiryDate.let { date ->
                        val cal = Calendar.getInstance().apply {
                            time = date
                            set(Calendar.HOUR_OF_DAY, 0)
                            set(Calendar.MINUTE, 0)
                            set(Calendar.SECOND, 0)
                            set(Calendar.MILLISECOND, 0)
                        }
                        cal.time
                    }
                }
                for ((_, expiryList) in expiryGroups) {
                    val totalAmount = expiryList.sumOf { it.amount }
                    val representative = expiryList.first().apply { amount = totalAmount }
                    actualData2.add(representative)
                }
            }
        }

        // International entries are aggregated in the same way, and their first entries are
        // changed in place.
        val actualValidityOfInternationalGroupedBySubType = actualValidityOfInternationalVoice.groupBy { SubAccountFilter.subTypeOf(it) }
        for ((_, subtypeList) in actualValidityOfInternationalGroupedBySubType) {
            val restrictionGroups = subtypeList.groupBy { SubAccountFilter.restrictionText(it) }
            for ((_, restrictionList) in restrictionGroups) {
                val expiryGroups = restrictionList.groupBy {
                    it.expiryDate.let { date ->
                        val cal = Calendar.getInstance().apply {
                            time = date
                            set(Calendar.HOUR_OF_DAY, 0)
                            set(Calendar.MINUTE, 0)
                            set(Calendar.SECOND, 0)
                            set(Calendar.MILLISECOND, 0)
                        }
                        cal.time
                    }
                }
                for ((_, expiryList) in expiryGroups) {
                    val totalAmount = expiryList.sumOf { it.amount }
                    val representative = expiryList.first().apply { amount = totalAmount }
                    actualData2.add(representative)
                }
            }
        }

        // Roaming entries follow the same grouping, ordered by ExpiryDateComparator6 beforehand.
        val actualValidityOfRoamingGroupedBySubType = actualValidityOfRoamingVoice.groupBy { SubAccountFilter.subTypeOf(it) }
        for ((_, subtypeList) in actualValidityOfRoamingGroupedBySubType) {
            val restrictionGroups = subtypeList.groupBy { SubAccountFilter.restrictionText(it) }
            for ((_, restrictionList) in restrictionGroups) {
                val expiryGroups = restrictionList.groupBy {
                    it.expiryDate.let { date ->
                        val cal = Calendar.getInstance().apply {
                            time = date
                            set(Calendar.HOUR_OF_DAY, 0)
                            set(Calendar.MINUTE, 0)
                            set(Calendar.SECOND, 0)
                            set(Calendar.MILLISECOND, 0)
                        }
                        cal.time
                    }
                }
                for ((_, expiryList) in expiryGroups) {
                    val totalAmount = expiryList.sumOf { it.amount }
                    val representative = expiryList.first().apply { amount = totalAmount }
                    actualData2.add(representative)
                }
            }
        }

        // Flex-point entries are the last to be aggregated into actualData2.
        val actualValidityOfFlexPointGroupedBySubType = actualValidityOfFlexPoint.groupBy { SubAccountFilter.subTypeOf(it) }
        for ((_, subtypeList) in actualValidityOfFlexPointGroupedBySubType) {
            val restrictionGroups = subtypeList.groupBy { SubAccountFilter.restrictionText(it) }
            for ((_, restrictionList) in restrictionGroups) {
                val expiryGroups = restrictionList.groupBy {
                    it.expiryDate.let { date ->
                        val cal = Calendar.getInstance().apply {
                            time = date
                            set(Calendar.HOUR_OF_DAY, 0)
                            set(Calendar.MINUTE, 0)
                            set(Calendar.SECOND, 0)
                            set(Calendar.MILLISECOND, 0)
                        }
                        cal.time
                    }
                }
                for ((_, expiryList) in expiryGroups) {
                    val totalAmount = expiryList.sumOf { it.amount }
                    val representative = expiryList.first().apply { amount = totalAmount }
                    actualData2.add(representative)
                }
            }
        }

        // Buckets the summary copies by type. Every entry of annexSubAccount contributes to some
        // summary, so each type found in actualData2 also gets a bucket here.
        val annexSubAccountGroupedByType = mutableMapOf<SubAccountType, MutableList<SubAccountContent>>()
        for (sub in mapOfDataFromBooster) {
            val type = SubAccountFilter.typeOf(sub)
            annexSubAccountGroupedByType.getOrPut(type) { mutableListOf() }.add(sub)
        }

        // Each group's detail list is the subset of actualData2 with the same type. A type without
        // a detail block here, or data with only other subtypes, ends up with an empty detail
        // list.
        val subAccountGroups = annexSubAccountGroupedByType
            .toList()
            .map { (type, subs) ->
                SubAccountGroup(
                    type,
                    subs,
                    actualData2.filter { SubAccountFilter.typeOf(it) == type }
                )
            }

        // Groups are ordered by GroupTypeComparator before addMissingGroups receives them as a
        // mutable list, and that call's result is returned directly.
        return SubAccountFilter.addMissingGroups(subAccountGroups.sortedWith(GroupTypeComparator()).toMutableList())
    }


    /**
     * Returns the server's options when the list is non-null and non-empty. Otherwise it falls
     * back to five fixed option pairs written below.
     */
    override suspend fun getValidityOptions(): List<ValidityOption> {
        val body: ValidityOptionBody = callWithTokenRefresh {
            numbersService.getService().getValidityOptions().validate()
        }
        val fromApi = body.validityOptions
        return if (!fromApi.isNullOrEmpty()) {
            fromApi
        } else {
            listOf(
                ValidityOption("1", "250"),
                ValidityOption("7", "1000"),
                ValidityOption("30", "3500"),
                ValidityOption("90", "7000"),
                ValidityOption("365", "21000")
            )
        }
    }
}

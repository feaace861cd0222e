/*
 * Filters and queries lists of SubAccountContent. filterValid puts each entry through a fixed
 * order of checks: missing cms, then non-positive amount, then expiry against the cache's
 * last-update time, then subtype rules per type. Every removal is reported through logRemoval. The
 * companion holds stateless helpers that drop or detect entries by spectrum and speed profile,
 * derive types and texts, and add placeholder groups. filterValid also records in three instance
 * flags which spectrums have had a kept Fast UL entry. Nothing in the class clears these flags, so
 * they carry over between calls on the same object.
 */
package app.comparators

import app.cache.SessionCache
import app.extensions.matchesAny
import app.extensions.matchesAnyEnum
import logging.Logger
import org.valnovik.app.domain.models.numbers.SubAccountContent
import org.valnovik.app.domain.models.numbers.SubAccountGroup
import org.valnovik.app.domain.models.numbers.SubAccountSubType
import org.valnovik.app.domain.models.numbers.SubAccountType
import org.valnovik.app.extra.utils.logs.LogItem
import org.valnovik.app.extra.utils.logs.LogsHelper
import java.util.ArrayList
import java.util.Date
import javax.inject.Inject

/**
 * memCache supplies lastUpdated, which serves as the reference time for expiry checks; logsHelper
 * receives every removal message.
 */
class SubAccountFilter @Inject constructor(
    private val memCache: SessionCache,
    private val logsHelper: LogsHelper,

    ) {
    companion object {

        // Adds a locked placeholder group for every type that has no group yet
        fun addMissingGroups(groups: MutableList<SubAccountGroup>): List<SubAccountGroup> {
            // workingList is the same object as groups, so the caller's list gains the
            // placeholders too; toList at the end hands back a separate copy.
            val workingList = groups
            // Each check sees the list as it grows, so a type already present, even several times,
            // gets no extra group. An empty input ends with seven groups, one per type, all with
            // isAdditional set.
            if (workingList.none { it.groupType == SubAccountType.FREE_CREDIT }) {
                workingList.add(
                    SubAccountGroup(
                        groupType = SubAccountType.FREE_CREDIT,
                        isAdditional = true
                    )
                )
            }
            if (workingList.none { it.groupType == SubAccountType.VOICE }) {
                workingList.add(
                    SubAccountGroup(
                        groupType = SubAccountType.VOICE,
                        isAdditional = true
                    )
                )
            }
            if (workingList.none { it.groupType == SubAccountType.DATA }) {
                workingList.add(
                    SubAccountGroup(
                        groupType = SubAccountType.DATA,
                        isAdditional = true
                    )
                )
            }
            if (workingList.none { it.groupType == SubAccountType.SMS }) {
                workingList.add(
                    SubAccountGroup(
                        groupType = SubAccountType.SMS,
                        isAdditional = true
                    )
                )
            }
            if (workingList.none { it.groupType == SubAccountType.FLEX_POINT }) {
                workingList.add(
                    SubAccountGroup(
                        groupType = SubAccountType.FLEX_POINT,
                        isAdditional = true
                    )
                )
            }
            if (workingList.none { it.groupType == SubAccountType.INTERNATIONAL }) {
                workingList.add(
                    SubAccountGroup(
                        groupType = SubAccountType.INTERNATIONAL,
                        isAdditional = true
                    )
                )
            }
            if (workingList.none { it.groupType == SubAccountType.ROAMING }) {
                workingList.add(
                    SubAccountGroup(
                        groupType = SubAccountType.ROAMING,
                        isAdditional = true
                    )
                )
            }
            return workingList.toList()

        }

        fun excludeExhaustedFast(
            spectrumProfile: String,
            subAccounts: List<SubAccountContent>
        ): ArrayList<SubAccountContent> {
            return subAccounts.filterTo(arrayListOf<SubAccountContent>()) {
                // An entry is dropped only when all four conditions hold, and a null cms fails the
                // first one, so such entries are kept. For example, with spectrumProfile "4G", an
                // entry that is UL, "4G", speed "FAST" and amount 0 is dropped; the same entry
                // with amount 5 is kept.
                !(it.cms?.subType == SubAccountSubType.UL
                        && it.cms?.data?.spectrumProfile == spectrumProfile
                        && it.cms?.data?.speedProfile?.equals("Fast", true) == true
                        && it.amount <= 0L)
            }
        }

        fun excludeSlow(
            spectrumProfile: String,
            subAccounts: List<SubAccountContent>
        ): ArrayList<SubAccountContent> {
            return subAccounts.filterTo(arrayListOf<SubAccountContent>()) {
                // Drops UL entries of the given spectrum whose speed is "Slow" in any letter case,
                // whatever their amount; everything else passes, including entries with no cms.
                !(it.cms?.subType == SubAccountSubType.UL
                        && it.cms?.data?.spectrumProfile == spectrumProfile
                        && it.cms?.data?.speedProfile?.equals("Slow", true) == true )
            }
        }

        /**
         * Falls back to "Unrestricted" when cms, restriction or its en text is null.
         */
        fun restrictionText(content: SubAccountContent) =
            (content.cms?.restriction?.en ?: "Unrestricted")

        fun hasFastAndSlow(spectrumProfile: String, subAccounts: List<SubAccountContent>): Boolean {
            var hasFast = false
            var hasSlow = false
            // forEach is inline, so return true leaves hasFastAndSlow as soon as both kinds have
            // been seen. An empty list, or one lacking either kind, yields false.
            subAccounts.forEach {
                // This if has no braces, so the Fast/Slow test below is its whole body and entries
                // of another subtype or spectrum set neither flag. Speed is compared ignoring
                // case.
                if (it.cms?.subType == SubAccountSubType.UL
                    && it.cms?.data?.spectrumProfile == spectrumProfile
                )
                    if (it.cms?.data?.speedProfile?.equals("Fast", true) == true) {
                        hasFast = true
                    } else if (it.cms?.data?.speedProfile?.equals("Slow", true) == true) {
                        hasSlow = true
                    }
                if (hasFast && hasSlow) {
                    return true
                }
            }
            return false
        }

        /**
         * Null cms or a null subtype or type maps to the UNDEFINED constant rather than null.
         */
        fun subTypeOf(content: SubAccountContent): SubAccountSubType = content.cms?.subType ?: SubAccountSubType.UNDEFINED_SUBTYPE
        fun typeOf(content: SubAccountContent): SubAccountType = content.cms?.type ?: SubAccountType.UNDEFINED_TYPE

        fun matchesFast(profile: String, speed: String, targetProfile: String): Boolean {
            // Both strings are compared exactly and case-sensitively, so "fast" or "4g" do not
            // match.
            return profile == targetProfile && speed == "Fast"
        }

        // A slow entry only matches when no fast entry of the same profile was seen before
        fun matchesSlow(profile: String, speed: String, targetProfile: String, hasPrior: Boolean): Boolean {
            return profile == targetProfile && speed == "Slow" && !hasPrior
        }
    }

    /**
     * Public and mutable; in this class it is filled only through setContents.
     */
    val subAccountContents = mutableListOf<SubAccountContent>()

    /**
     * Set by filterValid when it keeps a Fast UL entry of that spectrum; passed to matchesSlow as
     * hasPrior.
     */
    private var seen45G = false
    private var seen4G = false
    private var seen3G = false

    fun setContents(contents: List<SubAccountContent>) {
        // Copying the input first means that passing subAccountContents itself still works:
        // without the copy, the clear on the next line would leave the list empty.
        val accounts = arrayListOf<SubAccountContent>().apply { addAll(contents) }
        subAccountContents.clear()
        subAccountContents.addAll(accounts)
    }

    fun hasActiveFast(
        spectrumProfile: String,
        subAccounts: List<SubAccountContent>

    ): Boolean {
        // Uses the current time when the cache holds no update time.
        val now = memCache.lastUpdated ?: Date()
        // True if any entry is UL, of the given spectrum, has speed "Fast" in any case, and either
        // has an expiry not before now or an amount of at most zero. An expiry equal to now with
        // amount 10 counts; an earlier expiry with amount 0 counts; no expiry with amount 10 does
        // not.
        return subAccounts.any { subAccountData ->
            subAccountData.cms?.let { cms ->
                cms.subType == SubAccountSubType.UL &&
                        cms.data?.spectrumProfile == spectrumProfile &&
                        ((subAccountData.expiryDate?.let { !it.before(now) } ?: false) || subAccountData.amount <= 0L)
                        && cms.data?.speedProfile?.equals("Fast", true) == true
            } ?: false
        }
    }

    fun filterValid(subAccounts: List<SubAccountContent>): ArrayList<SubAccountContent> {
        // The first failing check decides; kept entries stay in input order in a new ArrayList.
        return subAccounts.filterTo(arrayListOf()) {
            val cms = it.cms
            if (cms == null) {
                logRemoval(it, "has been removed because cms is null")
                return@filterTo false
            }
            // Zero counts as exhausted: an amount of 0 is removed and 1 is kept.
            if (it.amount <= 0) {
                logRemoval(it, "has been removed because amount is ${it.amount}")
                return@filterTo false
            }
            // Needs both expiryDate and memCache.lastUpdated to be non-null, or this throws. An
            // expiry equal to the update time counts as expired.
            if (!it.expiryDate!!.after(memCache.lastUpdated)) {
                logRemoval(it, "has been removed because it's expired ${it.expiryDate}")
                return@filterTo false
            }
            // cms.type is nullable, so the null branch is needed for this when to be exhaustive as
            // the lambda's Boolean result.
            when (cms.type) {
                // FREE_CREDIT and FLEX_POINT entries are kept with no subtype check.
                SubAccountType.FREE_CREDIT -> {
                    true
                }

                SubAccountType.FLEX_POINT -> {
                    true
                }

                SubAccountType.VOICE -> {
                    // VOICE and SMS accept the same six subtypes: on-net, off-net and cross-net,
                    // each also in its off-peak form.
                    if (matchesAnyEnum(
                            cms.subType, arrayOf(
                                SubAccountSubType.CROSS_NET,
                                SubAccountSubType.OFF_NET,
                                SubAccountSubType.ON_NET,
                                SubAccountSubType.CROSS_NET_OFF_PEAK,
                                SubAccountSubType.OFF_NET_OFF_PEAK,
                                SubAccountSubType.ON_NET_OFF_PEAK
                            )
                        )
                    ) {
                        true
                    } else {
                        logRemoval(
                            it,
                            "has been removed because it has subtype ${cms.subType} is not correct for this type ${cms.type}"
                        )
                        false
                    }
                }

                SubAccountType.DATA -> {
                    when (cms.subType) {
                        SubAccountSubType.UL -> {
                            val profile = cms.data?.spectrumProfile
                            val speed = cms.data?.speedProfile
                            // A missing spectrum or speed removes the entry without writing a log
                            // line.
                            if (profile == null || speed == null) return@filterTo false

                            // Branches are tried top to bottom. A Fast match for "4.5G", "4G" or
                            // "3G" sets that spectrum's flag on the instance before the entry is
                            // kept.
                            when {
                                matchesFast(profile, speed, "4.5G") -> {
                                    seen45G = true
                                    true
                                }
                                matchesSlow(profile, speed, "4.5G", seen45G) -> true

                                matchesFast(profile, speed, "4G") -> {
                                    seen4G = true
                                    true
                                }
                                matchesSlow(profile, speed, "4G", seen4G) -> true

                                matchesFast(profile, speed, "3G") -> {
                                    seen3G = true
                                    true
                                }
                                matchesSlow(profile, speed, "3G", seen3G) -> true

                                // Speed is compared case-sensitively here, so "Fast" or "Slow" is
                                // kept for any spectrum, while "fast" or "Medium" reaches the else
                                // branch and is logged.
                                speed == "Fast" -> true
                                speed == "Slow" -> true

                                else -> {
                                    val message = "has been removed because speed profile is $speed"
                                    logRemoval(it, message)
                                    false
                                }
                            }
                        }

                        SubAccountSubType.Capped -> {
                            // Capped data is kept only when matchesAny accepts "4G" for the
                            // spectrum and "Fast" for the speed; each failure logs its own reason.
                            if (!matchesAny(cms.data?.spectrumProfile, "4G")) {
                                logRemoval(
                                    it,
                                    "has been removed because subtype ${cms.subType} with spectrum profile ${cms.data?.spectrumProfile} is not correct"
                                )
                                return@filterTo false
                            }

                            if (!matchesAny(cms.data?.speedProfile, "Fast")) {
                                logRemoval(
                                    it,
                                    "has been removed because subtype ${cms.subType} ${cms.data?.spectrumProfile} with speed profile ${cms.data?.speedProfile} is not correct"
                                )
                                return@filterTo false
                            }

                            true
                        }

                        else -> {
                            // Any DATA subtype other than UL or Capped is removed.
                            logRemoval(
                                it,
                                "  has been removed because it has subtype ${cms.subType} is not correct for this type ${cms.type}"
                            )
                            false

                        }
                    }

                }

                SubAccountType.SMS -> {
                    if (matchesAnyEnum(
                            cms.subType, arrayOf(
                                SubAccountSubType.CROSS_NET,
                                SubAccountSubType.OFF_NET,
                                SubAccountSubType.ON_NET,
                                SubAccountSubType.CROSS_NET_OFF_PEAK,
                                SubAccountSubType.OFF_NET_OFF_PEAK,
                                SubAccountSubType.ON_NET_OFF_PEAK
                            )
                        )
                    ) {
                        true
                    } else {
                        logRemoval(
                            it,
                            "has been removed because it has subtype ${cms.subType} is not correct for this type ${cms.type}"
                        )
                        false
                    }
                }

                SubAccountType.INTERNATIONAL -> {
                    // INTERNATIONAL accepts only the VOICE or SMS subtype; ROAMING below also
                    // accepts CappedData.
                    if (matchesAnyEnum(
                            cms.subType, arrayOf(
                                SubAccountSubType.VOICE,
                                SubAccountSubType.SMS,
                            )
                        )
                    ) {
                        true
                    } else {
                        logRemoval(
                            it,
                            "has been removed because it has subtype ${cms.subType} is not correct for this type ${cms.type}"
                        )
                        false
                    }
                }

                SubAccountType.ROAMING -> {
                    if (matchesAnyEnum(
                            cms.subType, arrayOf(
                                SubAccountSubType.CappedData,
                                SubAccountSubType.VOICE,
                                SubAccountSubType.SMS,
                            )
                        )
                    ) {
                        true
                    } else {
                        logRemoval(
                            it,
                            "has been removed because it has subtype ${cms.subType} is not correct for this type ${cms.type}"
                        )
                        false
                    }
                }
                // An undefined type and an absent type are both removed with the same message.
                SubAccountType.UNDEFINED_TYPE -> {
                    logRemoval(
                        it,
                        " has been removed because it has not type"
                    )
                    false

                }

                null -> {
                    logRemoval(
                        it,
                        " has been removed because it has not type"
                    )
                    false
                }
            }


        }
    }

    fun logRemoval(it: SubAccountContent, message: String) {
        // With no cms there is no id to show, so accountType identifies the entry instead.
        val logMessage = if (it.cms == null)  {
            "sub-account with id ${it.accountType} $message"
        } else {
            "sub-account with id ${it.cms?.id} $message"
        }
        // Each removal is written twice under the same tag: once to the LogsHelper store and once
        // to Logger.
        logsHelper.writeLog(LogItem("GAL_CONTENT_REMOVED", logMessage))
        Logger.t("GAL_CONTENT_REMOVED").i(logMessage)
    }
}

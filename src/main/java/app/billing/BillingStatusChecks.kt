/*
 * Turns billing block reasons and customer billing types into yes/no checks on account state. A
 * null block reason counts as blocked but not normal. A null billing type counts as prepaid.
 */
package app.billing

import app.blockstatus.BlockReason
import org.valnovik.app.domain.models.auth.CustomerBillingType

fun BlockReason?.isBlocked(): Boolean {
    // This when is an expression with no else, so every BlockReason constant must be listed; a new
    // constant will not compile until it is placed in one of the two groups.
    return when (this) {
        null -> true
        BlockReason.NORMAL,
        BlockReason.WARN_DUNNING,
        BlockReason.WARN_RECHARGE,
        BlockReason.WARN_DUNNING_ALLOW_REGISTRATION,
        BlockReason.WARN_DUNNING_BLOCK_REGISTRATION -> false

        BlockReason.BLOCK_UNDEFINED_POST,
        BlockReason.BLOCK_UNDEFINED_PRE,
        BlockReason.BLOCK_INELIGIBLE_PRIMARY_OFFERING_POST,
        BlockReason.BLOCK_INELIGIBLE_PRIMARY_OFFERING_PRE,
        BlockReason.BLOCK_DISCONNECTED_REQUIRES_INVESTIGATION_POST,
        BlockReason.BLOCK_DISCONNECTED_REQUIRES_INVESTIGATION_PRE,
        BlockReason.BLOCK_DISCONNECTED_RECONNECTABLE_PRE,
        BlockReason.BLOCK_CRITICAL_SUPPORT_REQUIRES_INVESTIGATION_PRE,
        BlockReason.BLOCK_CRITICAL_SUPPORT_RECONNECTABLE_PRE,
        BlockReason.BLOCK_MUST_ACTIVATE_PRE -> true
    }
}

fun BlockReason?.isNormal(): Boolean = this == BlockReason.NORMAL

fun CustomerBillingType?.isNotPrepaid(): Boolean {
    return when (this) {
        null -> false
        CustomerBillingType.PREPAID_NORMAL -> false
        else -> true
    }
}

/**
 * WARN_RECHARGE counts as unblocked in isBlocked but gives false here, as do null and NORMAL.
 */
fun BlockReason?.isDunningWarning(): Boolean {
    return when (this) {
        BlockReason.WARN_DUNNING,
        BlockReason.WARN_DUNNING_BLOCK_REGISTRATION,
        BlockReason.WARN_DUNNING_ALLOW_REGISTRATION -> true
        else -> false
    }
}

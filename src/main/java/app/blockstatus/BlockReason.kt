/*
 * Enum of warning and block states for a line, read from JSON by Moshi. NORMAL means no
 * restriction; WARN_ values warn, and BLOCK_ values come as PRE/POST pairs or singles.
 */
package app.blockstatus

import androidx.annotation.Keep
import com.serjltt.moshi.adapters.FallbackEnum

// Values not listed here are read as BLOCK_UNDEFINED_PRE
@Keep
@FallbackEnum(name = "BLOCK_UNDEFINED_PRE")
enum class BlockReason {

    NORMAL,

    WARN_RECHARGE,

    WARN_DUNNING,

    WARN_DUNNING_ALLOW_REGISTRATION,

    WARN_DUNNING_BLOCK_REGISTRATION,

    BLOCK_INELIGIBLE_PRIMARY_OFFERING_PRE,
    BLOCK_INELIGIBLE_PRIMARY_OFFERING_POST,

    BLOCK_DISCONNECTED_RECONNECTABLE_PRE,

    BLOCK_DISCONNECTED_REQUIRES_INVESTIGATION_PRE,
    BLOCK_DISCONNECTED_REQUIRES_INVESTIGATION_POST,

    BLOCK_CRITICAL_SUPPORT_RECONNECTABLE_PRE,

    BLOCK_CRITICAL_SUPPORT_REQUIRES_INVESTIGATION_PRE,

    BLOCK_MUST_ACTIVATE_PRE,

    BLOCK_UNDEFINED_PRE,
    BLOCK_UNDEFINED_POST;

    /**
     * The empty companion lets extension functions be called on BlockReason itself, like static
     * members.
     */
    companion object
}

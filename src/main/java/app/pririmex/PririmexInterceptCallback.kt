/*
 * Reacts to a Pririmex targeting check for one intercept. On a pass it displays the intercept and
 * clears the owner's feedBackSet flag. Otherwise it logs the error message, or the status when no
 * error is present, under the owner's tag.
 */
package app.pririmex

import android.content.Context
import com.pririmex.digital.IPririmexCallback
import com.pririmex.digital.Pririmex
import com.pririmex.digital.TargetingResult
import logging.Logger2
import org.valnovik.app.extra.pririmex.PririmexFeedbackManager

class PririmexInterceptCallback(
    private val owner: PririmexFeedbackManager,
    private val pririmex: Pririmex,
    private val context: Context,
    private val interceptId: String
) :
    IPririmexCallback {
    override fun run(result: TargetingResult) {
        if (result.passed()) {
            // launch Pririmex!
            pririmex.displayIntercept(context, interceptId)
            owner.feedBackSet = false
        } else {
            // When the result carries no status, nothing is logged.
            if (result.targetingResultStatus != null) {
                if (result.error != null) {
                    val logger = Logger2.Forest
                    logger.setTag(owner.tag)
                    logger.logInfo("${result.error.message}")
                } else {
                    val logger = Logger2.Forest
                    logger.setTag(owner.tag)
                    logger.logInfo("${result.targetingResultStatus}")
                }
            }
        }
    }
}

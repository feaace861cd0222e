/*
 * Binds a dashboard message into a row, picking the message, action label and link for the app's
 * current language. The action row appears only when the English link is usable. Arabic and
 * Kurdish links fall back to the English one when empty, and isDisabled can hide the action row
 * even when a link exists.
 */
package org.valnovik.app.ui.dashboard.home.models

import android.content.Intent
import android.net.Uri
import app.appinfo.AppInfo
import app.appinfo.AppLanguage
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import app.extensions.hide
import app.extensions.show
import mobi.foo.zain.R
import org.valnovik.app.databinding.EpoxyDashboardMessageBinding
import org.valnovik.app.domain.models.dashboard_message.DashboardMsgResp
import org.valnovik.app.ui.base.EpoxyViewBinding

@EpoxyModelClass
abstract class DashboardMessagesModel : EpoxyViewBinding<EpoxyDashboardMessageBinding>() {
    /**
     * Source of every text and link; when null, bind returns without touching the views.
     */
    @EpoxyAttribute
    var dashboardMsgResp: DashboardMsgResp? = null

    /**
     * When true the action row is hidden, but the click listener on tvAction is still attached.
     */
    @EpoxyAttribute
    @JvmField
    var isDisabled: Boolean = false

    /**
     * Hands the URL to the system as a view intent, so whichever installed app handles it opens
     * it.
     */
    fun openWebsite(url: String?) {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    override fun EpoxyDashboardMessageBinding.bind() {
        val lang = AppInfo(context).currentLanguage
        if (dashboardMsgResp == null) return
        // No usable link (missing, empty or the literal "null"): show only the message
        if (dashboardMsgResp?.link?.en.isNullOrEmpty() || dashboardMsgResp?.link?.en.equals(
                "null",
                true
            )
        ) {
            // Only the English link is checked, so a message with an Arabic or Kurdish link but no
            // English one still gets no action row.
            grAction.hide()
            when (lang) {
                AppLanguage.Ar -> lblMessage.setText(dashboardMsgResp?.message?.ar)
                AppLanguage.En -> lblMessage.setText(dashboardMsgResp?.message?.en)
                AppLanguage.Ku -> lblMessage.setText(dashboardMsgResp?.message?.kd)
                else -> {}
            }
            return
        }

        if (isDisabled) grAction.hide() else grAction.show()

        when (lang) {
            AppLanguage.Ar -> {
                lblMessage.setText(dashboardMsgResp?.message?.ar)
                tvAction.setText(dashboardMsgResp?.linkText?.ar)
                tvAction.setOnClickListener {
                    // Example: link.ar is empty and link.en is set, so a tap opens the English
                    // link.
                    openWebsite(dashboardMsgResp?.link?.ar.takeUnless { it.isNullOrEmpty() } ?: dashboardMsgResp?.link?.en)
                }
            }

            AppLanguage.En -> {
                lblMessage.setText(dashboardMsgResp?.message?.en)
                tvAction.setText(dashboardMsgResp?.linkText?.en)
                // No fallback is needed here because reaching this branch means link.en is
                // non-empty and not "null".
                tvAction.setOnClickListener { openWebsite(dashboardMsgResp?.link?.en) }
            }

            AppLanguage.Ku -> {
                lblMessage.setText(dashboardMsgResp?.message?.kd)
                tvAction.setText(dashboardMsgResp?.linkText?.kd)
                tvAction.setOnClickListener {
                    openWebsite(dashboardMsgResp?.link?.kd.takeUnless { it.isNullOrEmpty() } ?: dashboardMsgResp?.link?.en)
                }
            }

            else -> {}
        }
    }

    public override fun getDefaultLayout(): Int = R.layout.epoxy_dashboard_message
}

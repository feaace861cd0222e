/*
 * Epoxy model that shows one LogItem's tag, text and formatted time, and reports clicks on the
 * whole row through onClickLog.
 */
package org.valnovik.app.extra.utils.logs.models

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyAttribute.Option.DoNotHash
import com.airbnb.epoxy.EpoxyModelClass
import app.extensions.clicks
import flowkit.FlowUtils
import java.text.SimpleDateFormat
import java.util.Locale
import mobi.foo.zain.R
import org.valnovik.app.databinding.EpoxyLogsBinding
import org.valnovik.app.extra.utils.logs.LogItem
import org.valnovik.app.ui.base.EpoxyViewBinding

@EpoxyModelClass
abstract class LogModel : EpoxyViewBinding<EpoxyLogsBinding>() {

    override fun getDefaultLayout() = R.layout.epoxy_logs

    @EpoxyAttribute
    var logItem: LogItem? = null

    /**
     * Left out of hashing like the filter callback, and it defaults to a no-op, so the property is
     * never null.
     */
    @EpoxyAttribute(DoNotHash)
    var onClickLog: (log:LogItem) -> Unit = NoOpLogClick

    override fun EpoxyLogsBinding.bind() {
        logItem?.let { logItem ->
            title.text = logItem.tag
            log.text = logItem.log
            // The fixed English locale keeps the day/month/year layout and the digits the same
            // whatever the device locale is.
            time.text = SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.ENGLISH).format(logItem.time)
            FlowUtils.launchInViewScope(
                root.clicks { onClickLog.invoke(logItem) },
                scope
            )
        }
    }
}

/*
 * Shows stored log entries in a list and lets the user filter them by tag, clear them, open one in
 * a detail dialog and toggle log tracking. Both the entries and the filters come from the injected
 * LogsHelper. reloadLogs reads them and rebuilds the list models, and it runs again after
 * clearing. The filter dialog gets a LogsRefreshListener wrapping this activity.
 */
package org.valnovik.app.extra.utils.logs

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.Toast
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.layout.WindowEdgeToEdge
import app.logs.LogDetailDialog
import app.logs.LogFilterDialog
import app.logs.LogsHiltActivity
import app.logs.LogsRefreshListener
import mobi.foo.zain.R
import org.valnovik.app.databinding.ActivityLogsBinding
import org.valnovik.app.extra.utils.logs.models.LogModel_

@AndroidEntryPoint
class LogsActivity : LogsHiltActivity<ActivityLogsBinding>() {

    @Inject
    lateinit var logsHelper: LogsHelper

    override fun initViews() {
    }

    override fun initData() {
        showBackButton()
        reloadLogs()
    }

    fun reloadLogs() {
        val filters = logsHelper.filters
        var logs = logsHelper.logs
        // An empty filter list shows every entry; otherwise only entries whose tag is in the list
        // are kept.
        if (filters.isNotEmpty()) {
            logs = logs.filter { it.tag in filters }.toMutableList()
        }
        binding.listLogs.withModels {
            logs.forEachIndexed { index, item ->
                val model = LogModel_()
                // The index keeps ids distinct for repeated tags; for example, tag "net" at index
                // 3 gives "net3".
                model.id(item.tag + index)
                model.logItem(item)
                model.onClickLog {
                    val dialog = LogDetailDialog()
                    // Whatever the click callback receives is put into the dialog's arguments as a
                    // Parcelable under "ARG_LOG_ITEM".
                    dialog.arguments = Bundle().apply { putParcelable("ARG_LOG_ITEM", it) }
                    dialog.show(supportFragmentManager, LogDetailDialog::class.java.simpleName)
                }
                add(model)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        WindowEdgeToEdge.applyEdgeToEdge(
            window,
            binding.root,
            false
        )
    }


    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.logs_menu, menu)
        // The first menu item's icon shows the tracking state, and invalidateMenu after a toggle
        // rebuilds the menu so the icon follows.
        menu?.getItem(0)?.setIcon(
            if (logsHelper.stateLogsTracking) R.drawable.ic_logs_enabled
            else R.drawable.ic_logs_disabled
        )
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }
            R.id.menu_filter -> {
                LogFilterDialog().apply {
                    onFiltersSaved = LogsRefreshListener(this@LogsActivity)
                }.show(supportFragmentManager, LogFilterDialog::class.java.simpleName)
                return true
            }
            R.id.menu_clear -> {
                logsHelper.clearLogs()
                // The list is rebuilt by hand because it does not observe the helper.
                reloadLogs()
                return true
            }
            // Unlike the other branches, this one does not return true and goes on to
            // super.onOptionsItemSelected.
            R.id.menu_switch_logs -> {
                logsHelper.switchTrackLogs()
                invalidateMenu()
                Toast.makeText(
                    this,
                    "Logs are " + if (logsHelper.stateLogsTracking) "Enabled" else "Disabled",
                    Toast.LENGTH_SHORT
                ).show()
            }
            else -> {}
        }

        return super.onOptionsItemSelected(item)
    }
}

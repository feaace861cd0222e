/*
 * Bottom sheet that shows one log entry read from its arguments, with actions to share it as plain
 * text, copy it to the clipboard, or close. setupView loads the item into a field that the share
 * and copy handlers read later. When no item was passed, both handlers fall back to an empty
 * string.
 */
package app.logs

import android.content.Intent
import android.widget.Toast
import app.auth2.BaseBottomSheetFragment
import app.extensions.copyToClipboard
import app.extensions.setDebouncedClick
import java.text.SimpleDateFormat
import java.util.Locale
import org.valnovik.app.databinding.DialogDetailLogBinding
import org.valnovik.app.extra.utils.logs.LogItem

class LogDetailDialog : BaseBottomSheetFragment<DialogDetailLogBinding>() {

	private var logItem: LogItem? = null

	override fun setupListeners() {
		// Share data
		setDebouncedClick(binding.actionShare) {
			val sendIntent = Intent().apply {
				action = Intent.ACTION_SEND
				putExtra(Intent.EXTRA_TEXT, logItem?.log ?: "")
				type = "text/plain"
			}

			// A null title lets the chooser use the platform default.
			val shareIntent = Intent.createChooser(sendIntent, null)
			startActivity(shareIntent)
		}

		// Copy into buffer
		setDebouncedClick(binding.actionCopy) {
			activity?.copyToClipboard(logItem?.log ?: "")
			Toast.makeText(requireContext(), "Log was copied into buffer", Toast.LENGTH_SHORT).show()
		}

		// Close dialog
		setDebouncedClick(binding.actionCancel) {
			// Allows dismissal even after the host's state has been saved.
			dismissAllowingStateLoss()
		}
	}

	override fun setupView() {
		// Setup value into UI
		logItem = arguments?.getParcelable("ARG_LOG_ITEM")
		logItem?.let {
			// Fill data
			binding.title.text = it.tag
			binding.log.text = it.log
			binding.time.text =
				SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.ENGLISH).format(it.time)
		}
	}

	override fun needToExpandFull(): Boolean = true
}

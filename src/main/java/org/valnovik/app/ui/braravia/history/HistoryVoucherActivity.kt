/*
 * Shows the voucher history for a phone number passed in the launching intent, either as a list or
 * as an empty-state placeholder. initViews reads the number from the intent extras and starts the
 * history request through the view model's wrapper, which writes into its mutable state.
 * initViews2 collects that state and builds the list on success. On error it shows the error and
 * the placeholder.
 */
package org.valnovik.app.ui.braravia.history

import android.content.Context
import android.content.Intent
import android.view.MenuItem
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import app.extensions.collectUiState
import app.extensions.handleError
import app.extensions.hide
import app.extensions.setTextColorRes
import app.extensions.show
import app.history.BaseHistoryVoucherActivity
import app.history.VoucherHistoryModelBuilder
import app.layout.WindowEdgeToEdge
import mobi.foo.zain.R
import org.valnovik.app.databinding.ActivityHistoryVoucherBinding
import org.valnovik.app.domain.models.voucher.VoucherHistoryResp
import org.valnovik.app.ui.braravia.BraraviaViewModel

@AndroidEntryPoint
class HistoryVoucherActivity : BaseHistoryVoucherActivity<ActivityHistoryVoucherBinding, BraraviaViewModel>() {
    override val viewModel: BraraviaViewModel by viewModels()
    var msisdn: String = ""

    object IntentBuilder {
        /**
         * Starting the screen through this builder stores the number under the same key that
         * initViews reads back.
         */
        fun createIntent(context: Context, msisdn: String): Intent = Intent(
            context,
            HistoryVoucherActivity::class.java
        ).putExtra(ARG_MSISDN, msisdn)
    }

    override fun initViews() {
        toolbarTitle?.setText(R.string.scr_6_2_0_header)
        toolbarTitle?.setTextColorRes(R.color.g_grey)
        WindowEdgeToEdge.applyEdgeToEdge(window, binding.root, false)
        showBackButton()
        // A missing extras bundle and a missing key both give an empty string here.
        val msisdn = intent.extras?.getString(ARG_MSISDN, "").orEmpty()
        viewModel.flowWrapper(viewModel.voucherHistoryUseCase, msisdn, viewModel.mutableUiState)
    }

    override fun initViews2() {
        collectUiState(viewModel.uiState, onSuccess = {
            setupList(it)
        }, onError = {
            handleError(it)
            setEmptyState(true)
        })
    }

    private fun setEmptyState(isEmpty: Boolean) {
        if (isEmpty) {
            binding.list.hide()
            binding.emptyGroup.show()
        } else {
            binding.list.show()
            binding.emptyGroup.hide()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun initData() {}

    fun setupList(data: List<VoucherHistoryResp>?) {
        // A null list and an empty list both switch to the placeholder, but the list models are
        // still built from the same data.
        setEmptyState(data.isNullOrEmpty())
        binding.list.withModels(VoucherHistoryModelBuilder(data, this))
    }

    companion object {
        private const val ARG_MSISDN = "ARG_MSISDN"
    }
}

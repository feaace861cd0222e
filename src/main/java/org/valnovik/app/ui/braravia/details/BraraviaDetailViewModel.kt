/*
 * Holds the state behind the merchant detail screen. The three use cases are exposed for the
 * activity to run, merchantState and voucherState start as None and receive their results, and
 * eventFlow carries revealed codes.
 */
package org.valnovik.app.ui.braravia.details

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import org.valnovik.app.domain.models.base.UiModelState
import org.valnovik.app.domain.models.braravia.MerchantDetail
import org.valnovik.app.domain.models.voucher.VoucherHistoryResp
import app.merchant.GetMerchantDetailUseCase
import app.merchant.RevealVoucherUseCase
import app.merchant.VoucherHistoryUseCase
import app.auth2.BaseViewModel

@HiltViewModel
class BraraviaDetailViewModel @Inject constructor(
    val getVoucherHistoryUseCase: VoucherHistoryUseCase,
    val getMerchantUseCase: GetMerchantDetailUseCase,
    val getVoucherCodeUseCase: RevealVoucherUseCase
) : BaseViewModel() {
    val merchantState = MutableStateFlow<UiModelState<MerchantDetail>>(UiModelState.None)
    val detailFlow = merchantState.asStateFlow()

    val voucherState = MutableStateFlow<UiModelState<List<VoucherHistoryResp>>>(UiModelState.None)

    init {
        // Read-only view of the voucher state; the result is not kept
        voucherState.asStateFlow()
    }

    /**
     * This is a rendezvous Channel, so each code reaches a single collector once and, unlike the
     * state flows, is not replayed to a new collector after recreation.
     */
    val eventFlow = Channel<UiModelState<String>>()
}

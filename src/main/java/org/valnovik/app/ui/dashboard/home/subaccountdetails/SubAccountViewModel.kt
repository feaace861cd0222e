/*
 * Holds the sub-account list load state for SubAccountDetailsActivity, starting at
 * UiModelState.None. loadListData hands the use case, the msisdn and this state flow to
 * BaseViewModel's flowWrapper. The activity observes the results through uiModelStateFlow, which
 * is the same flow instance.
 */
package org.valnovik.app.ui.dashboard.home.subaccountdetails

import dagger.hilt.android.lifecycle.HiltViewModel
import flowkit.MutableStateFlow
import javax.inject.Inject
import org.valnovik.app.domain.models.base.UiModelState
import org.valnovik.app.domain.models.numbers.SubAccountGroup
import app.numbers.usecase.SubAccountsUseCase
import app.auth2.BaseViewModel

@HiltViewModel
class SubAccountViewModel
    @Inject
    constructor(private val subAccountsUseCase: SubAccountsUseCase) : BaseViewModel() {
        private val _uiFlowWrapper: MutableStateFlow<UiModelState<List<SubAccountGroup>>> =
            MutableStateFlow(UiModelState.None)
        val uiModelStateFlow: MutableStateFlow<UiModelState<List<SubAccountGroup>>> = _uiFlowWrapper

        fun loadListData(msisdn: String) =
            flowWrapper(subAccountsUseCase, msisdn, _uiFlowWrapper)
    }

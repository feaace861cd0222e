/*
 * Exposes the repository's validity extension call as a one-shot flow, with the IO-qualified
 * dispatcher given to the TwoArgUseCase base. Each collection sends the request again and emits
 * one Success state carrying the response.
 */
package app.numbers.usecase

import app.domain.usecase.TwoArgUseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.valnovik.app.data.network.models.number.ExtendValidityReq
import org.valnovik.app.di.IoDispatcher
import org.valnovik.app.domain.models.base.UiModelState
import org.valnovik.app.domain.models.numbers.ExtendValidityResp
import org.valnovik.app.domain.repo.NumbersRepo

class ExtendValidityUseCase @Inject constructor(val repo: NumbersRepo, @IoDispatcher coroutineDispatcher: CoroutineDispatcher) :
    TwoArgUseCase<ExtendValidityReq, ExtendValidityResp>(
        coroutineDispatcher
    ) {
    override fun createFlow(parameters: ExtendValidityReq): Flow<UiModelState<ExtendValidityResp>> {
        return flow {
            // Nothing here maps an empty or failed result, so the response is wrapped exactly as
            // the repository returns it.
            val resp = repo.extendValidity(parameters)
            emit(UiModelState.Success(resp))
        }
    }
}

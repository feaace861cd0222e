/*
 * Checks pre-registration status through the repository and reports it as a flow emitting a single
 * Success state, with the IO-qualified dispatcher handed to the TwoArgUseCase base.
 */
package app.numbers.usecase

import app.domain.usecase.TwoArgUseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.valnovik.app.di.IoDispatcher
import org.valnovik.app.domain.models.base.UiModelState
import org.valnovik.app.domain.models.numbers.PreRegisterStatusResp
import org.valnovik.app.domain.repo.NumbersRepo

class PreRegisterStatusUseCase @Inject constructor(val repo: NumbersRepo, @IoDispatcher coroutineDispatcher: CoroutineDispatcher) :
    TwoArgUseCase<String?, PreRegisterStatusResp>(
        coroutineDispatcher
    ) {
    /**
     * The nullable parameter is forwarded unchanged, so a null argument reaches the repository as
     * null rather than being rejected here.
     */
    override fun createFlow(parameters: String?): Flow<UiModelState<PreRegisterStatusResp>> {
        return flow {
            val resp = repo.checkPreRegistrationStatus(parameters)
            emit(UiModelState.Success(resp))
        }
    }
}

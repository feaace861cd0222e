/*
 * Fetches the sub-account groups for a string argument through the repository and emits them once
 * as a Success state, while the IO-qualified dispatcher goes to the TwoArgUseCase base.
 */
package app.numbers.usecase

import app.domain.usecase.TwoArgUseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.valnovik.app.di.IoDispatcher
import org.valnovik.app.domain.models.base.UiModelState
import org.valnovik.app.domain.models.numbers.SubAccountGroup
import org.valnovik.app.domain.repo.NumbersRepo

class SubAccountsUseCase @Inject constructor(val repo: NumbersRepo, @IoDispatcher coroutineDispatcher: CoroutineDispatcher) :
    TwoArgUseCase<String, List<SubAccountGroup>>(
        coroutineDispatcher
    ) {
    override fun createFlow(parameters: String): Flow<UiModelState<List<SubAccountGroup>>> {
        return flow {
            val list = repo.getSubAccounts(parameters)
            // An empty list is still emitted as Success, so callers must handle the no-groups case
            // themselves.
            emit(UiModelState.Success(list))
        }
    }

}

/*
 * Loads the available validity options from the repository through a NoArgUseCase, whose
 * createFlow takes no input, and passes the IO-qualified dispatcher to that base.
 */
package app.numbers.usecase

import app.domain.usecase.NoArgUseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.valnovik.app.di.IoDispatcher
import org.valnovik.app.domain.models.base.UiModelState
import org.valnovik.app.domain.models.validity.ValidityOption
import org.valnovik.app.domain.repo.NumbersRepo

class ValidityOptionsUseCase @Inject constructor(val repo: NumbersRepo, @IoDispatcher coroutineDispatcher: CoroutineDispatcher) :
    NoArgUseCase<List<ValidityOption>>(
        coroutineDispatcher
    ) {
    override fun createFlow(): Flow<UiModelState<List<ValidityOption>>> {
        // Each collection repeats the repository call and emits exactly one Success state, even
        // when the list is empty.
        return flow {
            val list = repo.getValidityOptions()
            emit(UiModelState.Success(list))
        }
    }

}

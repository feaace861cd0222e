package app.domain.usecase

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import org.valnovik.app.domain.models.base.UiModelState

abstract class TwoArgUseCase<REQ, RES>(coroutineDispatcher: CoroutineDispatcher) {
    val dispatcher: CoroutineDispatcher = coroutineDispatcher

    /**
     * Executes a request and returns a flow exposing UiModelState.
     *
     * This method creates a flow, but **exceptions are not re-thrown**.
     * Any error is captured by the [catch] operator and emitted as
     * [UiModelState.Error] through the returned flow.
     *
     * The caller is expected to consume the state from the returned flow to handle
     * both success and failure cases.
     *
     * @param request The request payload.
     * @return A flow emitting the states of [createFlow], with failures as UiModelState.Error.
     */
    fun execute(request: REQ): Flow<UiModelState<RES>> {

        // createFlow runs on the caller's thread when execute is called; anything it throws before
        // returning the flow is not turned into Error.
        val flow: Flow<UiModelState<RES>> = createFlow(request)

        // Only failures raised while the flow runs reach catch, and collector exceptions still
        // propagate. catch sits before flowOn, so the Error emission also happens on dispatcher.
        return flow.catch {

            ErrorMapperLambda(it)

        }.flowOn(dispatcher)
    }


    abstract fun createFlow(request: REQ): Flow<UiModelState<RES>>


}

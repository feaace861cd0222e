/*
 * Thin aliases, wrappers and forwarding helpers over kotlinx.coroutines flows. SuspendFlow,
 * OnEachFlow and ActionFlow build flows from suspend blocks, and ForwardingFlow and EventFlow
 * delegate to a wrapped flow. The factories and FlowUtils call the library builders, and the
 * closing extensions forward to launchIn, first, asStateFlow, asSharedFlow or receiveAsFlow. The
 * import aliases readOnly and launch keep calls to the library functions apart from this file's
 * own asStateFlow and launchIn.
 */
@file:OptIn(ExperimentalCoroutinesApi::class)

package flowkit

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.AbstractFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.asStateFlow as readOnly
import kotlinx.coroutines.flow.launchIn as launch

/** A cold flow that runs [block] for each collector. */
class SuspendFlow<T>(private val block: suspend FlowCollector<T>.() -> Unit) : AbstractFlow<T>() {
    /**
     * AbstractFlow wraps the collector so that the block must emit from its own coroutine context.
     * The block runs again for each collection.
     */
    override suspend fun collectSafely(collector: FlowCollector<T>) = collector.block()
}

typealias KFlow<T> = SuspendFlow<T>
typealias FlowBuilder = Flow<Any?>
typealias MutableEventFlow<T> = MutableSharedFlow<T>
typealias MutableStateFlow<T> = kotlinx.coroutines.flow.MutableStateFlow<T>

/**
 * Shares its name with the library factory, so it calls that factory fully qualified;
 * MutableUiState and mutableStateFlowOf forward here.
 */
fun <T> MutableStateFlow(value: T): MutableStateFlow<T> = kotlinx.coroutines.flow.MutableStateFlow(value)
fun <T> MutableUiState(value: T): MutableStateFlow<T> = MutableStateFlow(value)
fun <T> mutableStateFlowOf(value: T): MutableStateFlow<T> = MutableStateFlow(value)

/** Runs [action] on every value of [upstream] before passing it on. */
open class OnEachFlow<T>(private val action: suspend (T) -> Unit, private val upstream: Flow<T>) : Flow<T> {
    // The action runs to completion before each value goes downstream. If the action throws, that
    // value is not emitted and collection fails.
    override suspend fun collect(collector: FlowCollector<T>) =
        upstream.collect { action(it); collector.emit(it) }
}

typealias SuspendFlowCollector<T> = OnEachFlow<T>

/** Runs [action] on the collector first, then passes on [source]. */
class ActionFlow(private val action: suspend FlowCollector<Any?>.() -> Unit, private val source: Flow<Any?>) : Flow<Any?> {
    // The action can emit on the collector, so its values arrive before any from source. For
    // example, emitting a loading marker and then collecting source delivers the marker first.
    override suspend fun collect(collector: FlowCollector<Any?>) {
        collector.action()
        source.collect(collector)
    }
}

/**
 * Delegation exposes only Flow, so a ForwardingFlow cannot be cast back to the wrapped flow's
 * type.
 */
class ForwardingFlow<T>(flow: Flow<T>) : Flow<T> by flow

/** A read-only view of a shared flow. */
class EventFlow<T>(flow: SharedFlow<T>) : SharedFlow<T> by flow

object StateFlowFactory {
    fun <T> create(value: T): MutableStateFlow<T> = MutableStateFlow(value)
}

object SharedFlowFactory {
    /**
     * A null overflow policy becomes SUSPEND. MutableSharedFlow throws IllegalArgumentException
     * for a negative replay or extraBufferCapacity, or for a non-SUSPEND policy with both at 0.
     * For example, create(1, 0, null, 0) gives a flow that replays the latest value to each new
     * subscriber.
     */
    fun <T> create(replay: Int, extraBufferCapacity: Int, onBufferOverflow: BufferOverflow?, flags: Int): MutableSharedFlow<T> =
        MutableSharedFlow(replay, extraBufferCapacity, onBufferOverflow ?: BufferOverflow.SUSPEND)
}

object FlowUtils {
    fun <T> asFlow(channel: ReceiveChannel<T>): Flow<T> = channel.receiveAsFlow()
    fun <T> receiveAsFlow(channel: ReceiveChannel<T>): Flow<T> = channel.receiveAsFlow()
    fun <T> asEventFlow(channel: ReceiveChannel<T>): Flow<T> = channel.receiveAsFlow()
    fun <T> asReadOnly(flow: MutableStateFlow<T>): StateFlow<T> = flow.readOnly()
    /**
     * Unlike the StateFlow overload, a channel goes through receiveAsFlow, so each element reaches
     * only one of several collectors.
     */
    fun <T> asReadOnly(channel: ReceiveChannel<T>): Flow<T> = channel.receiveAsFlow()
    /**
     * first() throws NoSuchElementException if the flow completes without emitting.
     */
    suspend fun <T> awaitFirst(flow: Flow<T>): T = flow.first()
    suspend fun <T> collect(filter: Flow<T>, collectAction: FlowCollector<T>) = filter.collect(collectAction)
    @OptIn(FlowPreview::class)
    fun <T> debounce(flow: Flow<T>, timeoutMillis: Long): Flow<T> = flow.debounce(timeoutMillis)
    fun <T> flowOnInternal(flow: Flow<T>, dispatcher: CoroutineDispatcher): Flow<T> = flow.flowOn(dispatcher)
    /**
     * Both launch helpers start collection in the scope and return its Job; cancelling that Job
     * stops collection.
     */
    fun <T> launchIn(flow: Flow<T>, scope: CoroutineScope): Job = flow.launch(scope)
    fun <T> launchInViewScope(flow: Flow<T>, scope: CoroutineScope): Job = flow.launch(scope)
}

fun <T> Flow<T>.launchIn(scope: CoroutineScope): Job = launch(scope)
fun <T> Flow<T>.collectIn(scope: CoroutineScope): Job = launch(scope)
suspend fun <T> Flow<T>.awaitFirst(): T = first()
fun <T> MutableStateFlow<T>.asStateFlow(): StateFlow<T> = readOnly()
fun <T> MutableStateFlow<T>.asReadOnly(): StateFlow<T> = readOnly()
fun <T> MutableStateFlow<T>.toFlow(): StateFlow<T> = readOnly()
fun <T> MutableSharedFlow<T>.toUiFlow(): SharedFlow<T> = asSharedFlow()
/**
 * Every channel extension from here down is receiveAsFlow under another name. Elements are split
 * among collectors rather than copied to each, and cancelling a collector leaves the channel open.
 */
fun <T> ReceiveChannel<T>.asFlow(): Flow<T> = receiveAsFlow()
fun <T> ReceiveChannel<T>.asEventFlow(): Flow<T> = receiveAsFlow()
fun <T> ReceiveChannel<T>.asReadOnly(): Flow<T> = receiveAsFlow()
fun <T> ReceiveChannel<T>.asResponseFlow(): Flow<T> = receiveAsFlow()
fun <T> ReceiveChannel<T>.asUiFlow(): Flow<T> = receiveAsFlow()
fun <T> ReceiveChannel<T>.consumable(): Flow<T> = receiveAsFlow()
fun <T> ReceiveChannel<T>.toFlow(): Flow<T> = receiveAsFlow()
fun <T> ReceiveChannel<T>.toFlowState(): Flow<T> = receiveAsFlow()
fun <T> ReceiveChannel<T>.toFusible(): Flow<T> = receiveAsFlow()
fun <T> ReceiveChannel<T>.toUiFlow(): Flow<T> = receiveAsFlow()

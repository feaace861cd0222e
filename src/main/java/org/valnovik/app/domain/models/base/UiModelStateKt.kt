@file:JvmName("UiModelStateKt")

package org.valnovik.app.domain.models.base

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Returns `state.data` if `state` is [UiModelState.Success].
 */
val <T> UiModelState<T>.data: T?
    get() = (this as? UiModelState.Success<T>)?.data

/**
 * The data of a [UiModelState.Success] as [T], null for any other state.
 */
@Suppress("UNCHECKED_CAST")
@JvmName("dataOf")
fun <T> UiModelState<*>.getData(): T? = (this as? UiModelState.Success<*>)?.data as T?

/**
 * Returns true if `state` is [UiModelState.Success] with non-null data.
 */
val UiModelState<*>.succeeded
    get() = this is UiModelState.Success && data != null


/**
 * If [this] is type of [UiModelState.Success] with non-null data, returns its data, otherwise default.
 */
inline fun <T> UiModelState<T>.successOr(default: T): T = (this as? UiModelState.Success<T>)?.data ?: default


/**
 * If [this] is type of [UiModelState.Success], update its data to [stateFlow].
 */
inline fun <T> UiModelState<T>.updateOnSuccess(stateFlow: MutableStateFlow<T>) {
    // Only Success writes, so Error, Loading and None keep the last value. MutableStateFlow skips
    // a value equal to the current one, so identical data does not re-emit.
    if (this is UiModelState.Success) stateFlow.value = data
}

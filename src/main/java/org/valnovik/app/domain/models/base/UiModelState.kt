/*
 * Models a UI result as success with data, error with an exception, loading, or none; states
 * without data extend UiModelState<Nothing>, so they fit any type.
 */
package org.valnovik.app.domain.models.base

sealed class UiModelState<out R> {
    data class Success<out T>(val data: T) : UiModelState<T>()
    data class Error(val exception: Exception) : UiModelState<Nothing>()
    object Loading : UiModelState<Nothing>()
    object None : UiModelState<Nothing>()

    /**
     * The when needs no else because the sealed class's four states are all covered; None prints
     * as "Pending State".
     */
    override fun toString(): String {
        return when (this) {
            is Success<*> -> "Success[data=$data]"
            is Error -> "Error[exception=$exception]"
            is Loading -> "Loading"
            is None -> "Pending State"
        }
    }

}

/*
 * Exposes an ActionFlow as a typed Flow through a cast delegate.
 */
package app.flow

import flowkit.ActionFlow
import kotlinx.coroutines.flow.Flow

@Suppress("UNCHECKED_CAST")
class FlowWrapper<T>(
    flow: ActionFlow
) : Flow<T> by (flow as Flow<T>)

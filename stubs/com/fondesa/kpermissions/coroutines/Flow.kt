// Stand-in for KPermissions' coroutines module (not served; the core library is): a request's results as a Flow.
package com.fondesa.kpermissions.coroutines

import com.fondesa.kpermissions.PermissionStatus
import com.fondesa.kpermissions.request.PermissionRequest
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

fun PermissionRequest.flow(): Flow<List<PermissionStatus>> = callbackFlow {
    val listener = PermissionRequest.Listener { trySend(it) }
    addListener(listener)
    awaitClose { removeListener(listener) }
}

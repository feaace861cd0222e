/*
 * Emits a ValueHolder holding -1 on the model's event bus.
 */
package org.valnovik.app.ui.messaging.models

import app.state.ValueHolder

class InAppMsgEventPoster(private val model: InAppMsgModel) {
    suspend fun post() {
        model.eventBus.emit(ValueHolder(-1))
    }
}

/*
 * Contract through which a caller receives each new FlexStatus value.
 */
package org.valnovik.app.ui.flex

import org.valnovik.app.domain.models.auth.FlexStatus

interface OnFlexStatusChangedListener {

    fun onFlexStatusChanged(status: FlexStatus)
}

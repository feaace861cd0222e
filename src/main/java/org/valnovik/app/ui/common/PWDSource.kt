/*
 * Distinguishes two flows, resetting and updating, as PWDSource constants.
 */
package org.valnovik.app.ui.common

enum class PWDSource {
    RESET_PWD, UPDATE_PWD
}

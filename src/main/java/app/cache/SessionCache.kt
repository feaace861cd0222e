/*
 * Holds session values in one injected, application-wide instance as plain mutable properties;
 * lastUpdated starts at construction time and msisdn starts as an empty string.
 */
package app.cache

import java.util.Date
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SessionCache @Inject constructor() {

    var accessToken: String? = null

    var firebaseToken: String? = null

    var userId: String? = null

    var isRemembered = false

    var isVerified = false
    var isRefreshing: Boolean = false

    var lastUpdated: Date? = Date()

    var msisdn: String = ""

    var flexOfferChecked = false

}

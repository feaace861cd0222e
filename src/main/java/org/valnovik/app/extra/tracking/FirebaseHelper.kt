/*
 * Qualifier annotation that tells apart same-type injected bindings; runtime retention.
 */
package org.valnovik.app.extra.tracking

import javax.inject.Qualifier

@Qualifier
annotation class FirebaseHelper

/*
 * Qualifier annotation that tells apart same-type injected bindings; binary retention.
 */
package org.valnovik.app.extra.tracking

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class AdjustHelper

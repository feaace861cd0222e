/*
 * Dagger qualifier, kept in class files, that tells apart same-typed bindings marked RetrofitCMS.
 */
package org.valnovik.app.di

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class RetrofitCMS

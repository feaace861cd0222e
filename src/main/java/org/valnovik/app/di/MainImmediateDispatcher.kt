/*
 * Dagger qualifier, kept in class files, that tells apart same-typed bindings marked
 * MainImmediateDispatcher.
 */
package org.valnovik.app.di

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention

@Retention(AnnotationRetention.BINARY)
@Qualifier
annotation class MainImmediateDispatcher

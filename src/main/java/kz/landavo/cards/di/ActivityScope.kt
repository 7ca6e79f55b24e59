/*
 * Custom Dagger scope annotation, kept at runtime, that CardsComponent carries.
 */
package kz.landavo.cards.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ActivityScope

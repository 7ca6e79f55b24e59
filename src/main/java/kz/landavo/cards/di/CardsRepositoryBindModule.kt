/*
 * Maps each repository interface to its nested Default class, so injecting CardsRepository,
 * OpenCardRepository or SettingsRepository yields that Default.
 */
package kz.landavo.cards.di

import dagger.Binds
import dagger.Module
import kz.landavo.cards.data.repository.CardsRepository
import kz.landavo.cards.data.repository.OpenCardRepository
import kz.landavo.cards.data.repository.SettingsRepository

@Module
interface CardsRepositoryBindModule {

    @Binds
    fun bindCardsRepository(repository: CardsRepository.Default): CardsRepository

    @Binds
    fun bindOpenCardRepository(repository: OpenCardRepository.Default): OpenCardRepository

    @Binds
    fun bindSettingsRepository(repository: SettingsRepository.Default): SettingsRepository
}

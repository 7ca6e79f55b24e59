/*
 * Reads the saved language by delegating straight to SettingsRepository; Default receives the
 * repository through constructor injection.
 */
package bcc.sapphire.screens.categories.menu.settings.language

import javax.inject.Inject

interface GetLanguageUseCase {
    suspend fun execute(): Language

    class Default @Inject constructor(private val repository: SettingsRepository) :
        GetLanguageUseCase {
        override suspend fun execute() = repository.getLanguage()
    }
}

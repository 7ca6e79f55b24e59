/*
 * Saves a chosen language on the server and then on the device, turning any thrown exception into
 * a Failure result instead of propagating it.
 */
package bcc.sapphire.screens.categories.menu.settings.language

import javax.inject.Inject

interface SetLanguageUseCase {
    suspend fun execute(language: Language): Result

    class Default @Inject constructor(private val repository: SettingsRepository) :
        SetLanguageUseCase {

        override suspend fun execute(language: Language): Result {
            return try {
                // The remote update runs first, so a failed request leaves the local setting
                // unchanged.
                repository.setLanguageRemote(language)
                repository.setLanguageLocally(language)
                Result.Success
            } catch (e: Throwable) {
                Result.Failure(e.localizedMessage ?: e.toString())
            }
        }
    }

    sealed class Result {
        object Success : Result()
        class Failure(val message: String) : Result()
    }
}

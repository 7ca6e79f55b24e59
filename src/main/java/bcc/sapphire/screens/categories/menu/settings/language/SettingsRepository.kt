/*
 * Keeps the language setting in Prefs and pushes changes to the server through SettingsApi.
 * getLanguage reads on the IO dispatcher, while setLanguageLocally writes on the caller's context.
 */
package bcc.sapphire.screens.categories.menu.settings.language

import bcc.sapphire.base.Prefs
import bcc.sapphire.orders.entity.BaseResponse
import bcc.sapphire.screens.introduction.info.currency_converter.CurrencyConverterRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Retrofit

interface SettingsRepository {
    suspend fun getLanguage(): Language
    suspend fun setLanguageRemote(language: Language)
    suspend fun setLanguageLocally(language: Language)

    class Default @Inject constructor(private val preferences: Prefs, retrofit: Retrofit) :
        SettingsRepository {

        // The Retrofit proxy is created on first use, not at construction.
        private val api by lazy {
            retrofit.create(SettingsApi::class.java)
        }

        override suspend fun getLanguage() = withContext(Dispatchers.IO) {
            Language.toLanguage(preferences.lang)
        }

        override suspend fun setLanguageLocally(language: Language) {
            preferences.lang = language.value
        }

        override suspend fun setLanguageRemote(language: Language) {
            val response: BaseResponse = api.updateLanguage(language = language.value)
            // An unsuccessful response is thrown with the server's reason, which
            // SetLanguageUseCase turns into a Failure.
            if (!response.success)
                throw CurrencyConverterRepository.UnsuccessfulFetchException(response.reason)
        }
    }
}

/*
 * Declares the Retrofit call that posts a language code as a form field, with an Authorization
 * header defaulting to authValue().
 */
package bcc.sapphire.screens.categories.menu.settings.language

import bcc.sapphire.orders.entity.BaseResponse
import bcc.sapphire.utils.authValue
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * Form field name under which the language code is sent.
 */
private const val KEY_LANGUAGE = "CURRENT_LANG"

interface SettingsApi {
    @FormUrlEncoded
    @POST("pls/mib/!pkg_w_ib_framework.main?app_code=USER_CONFIG&action_code=save_config")
    suspend fun updateLanguage(
        @Header("Authorization") value: String = authValue(),
        @Field(KEY_LANGUAGE) language: String
    ): BaseResponse
}

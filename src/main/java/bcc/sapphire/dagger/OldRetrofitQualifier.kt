/*
 * Qualifier that keeps the older Retrofit, OkHttpClient and Gson bindings apart from unqualified
 * ones.
 */
package bcc.sapphire.dagger

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented

@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
internal annotation class OldRetrofitQualifier

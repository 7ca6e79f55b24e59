/*
 * Supplies network and storage objects to the cards graph by taking them from the Application,
 * which must also be a DataSourceHolder.
 */
package kz.landavo.cards.di

import android.app.Application
import android.content.SharedPreferences
import bcc.sapphire.network.DataSourceHolder
import co.dravera.core.WrongInstanceException
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
class CardsModule {

    @Provides
    fun provideDataSourceHolder(application: Application): DataSourceHolder {
        // Any other Application type fails here with WrongInstanceException the first time
        // Retrofit, SharedPreferences or the holder is needed.
        if (application !is DataSourceHolder) {
            throw WrongInstanceException(DataSourceHolder::class, application::class)
        }
        return application
    }

    @Provides
    fun provideRetrofit(dataSourceHolder: DataSourceHolder): Retrofit = dataSourceHolder.retrofit

    @Provides
    fun provideSharedPreferences(dataSourceHolder: DataSourceHolder): SharedPreferences =
        dataSourceHolder.sharedPreferences
}

/*
 * Supplies ViewModels from a Dagger multibound map of providers keyed by ViewModel class.
 * ViewModelFactoryModule exposes this factory as ViewModelProvider.Factory, and ViewModelKey tags
 * each binding method with its map key.
 */
package kz.landavo.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.MapKey
import dagger.Module
import javax.inject.Inject
import javax.inject.Provider
import kotlin.reflect.KClass

/**
 * Builds each ViewModel from the provider that the Dagger graph keyed by its class.
 */
class DaggerViewModelFactory @Inject constructor(
    private val creators: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelProvider.Factory {
    /**
     * The lookup matches the exact class, and a missing key throws IllegalArgumentException. The
     * cast relies on each provider producing its key's type.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        requireNotNull(creators[modelClass]) { "No ViewModel bound for $modelClass" }.get() as T
}

@Module
interface ViewModelFactoryModule {
    @Binds
    fun bindViewModelFactory(factory: DaggerViewModelFactory): ViewModelProvider.Factory
}

@MapKey
@Target(AnnotationTarget.FUNCTION)
annotation class ViewModelKey(val value: KClass<out ViewModel>)

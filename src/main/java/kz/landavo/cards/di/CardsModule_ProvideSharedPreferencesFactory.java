/*
 * Supplies SharedPreferences to Dagger from a DataSourceHolder through
 * CardsModule.provideSharedPreferences, so preferences rest on the same holder that the Retrofit
 * factory uses; the static method lets callers use it without building a factory.
 */
package kz.landavo.cards.di;

import android.content.SharedPreferences;

import bcc.sapphire.network.DataSourceHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CardsModule_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final CardsModule module;

  private final Provider<DataSourceHolder> dataSourceHolderProvider;

  public CardsModule_ProvideSharedPreferencesFactory(CardsModule module,
      Provider<DataSourceHolder> dataSourceHolderProvider) {
    this.module = module;
    this.dataSourceHolderProvider = dataSourceHolderProvider;
  }

  @Override
  public SharedPreferences get() {
    // The holder is resolved at call time, so each get() may see a different DataSourceHolder
    // unless its provider reuses one.
    return provideSharedPreferences(module, dataSourceHolderProvider.get());
  }

  public static CardsModule_ProvideSharedPreferencesFactory create(CardsModule module,
      Provider<DataSourceHolder> dataSourceHolderProvider) {
    return new CardsModule_ProvideSharedPreferencesFactory(module, dataSourceHolderProvider);
  }

  public static SharedPreferences provideSharedPreferences(CardsModule instance,
      DataSourceHolder dataSourceHolder) {
    // Null from the module becomes a NullPointerException rather than a null SharedPreferences.
    return Preconditions.checkNotNullFromProvides(instance.provideSharedPreferences(dataSourceHolder));
  }
}

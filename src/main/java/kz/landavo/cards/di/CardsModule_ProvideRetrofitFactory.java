/*
 * Supplies Retrofit to Dagger by taking a DataSourceHolder from its provider and passing it to
 * CardsModule.provideRetrofit, so the holder must be resolvable before Retrofit can be built.
 */
package kz.landavo.cards.di;

import bcc.sapphire.network.DataSourceHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CardsModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final CardsModule module;

  private final Provider<DataSourceHolder> dataSourceHolderProvider;

  public CardsModule_ProvideRetrofitFactory(CardsModule module,
      Provider<DataSourceHolder> dataSourceHolderProvider) {
    this.module = module;
    this.dataSourceHolderProvider = dataSourceHolderProvider;
  }

  @Override
  public Retrofit get() {
    // The holder is requested on every get(), and nothing is stored in this factory.
    return provideRetrofit(module, dataSourceHolderProvider.get());
  }

  public static CardsModule_ProvideRetrofitFactory create(CardsModule module,
      Provider<DataSourceHolder> dataSourceHolderProvider) {
    return new CardsModule_ProvideRetrofitFactory(module, dataSourceHolderProvider);
  }

  public static Retrofit provideRetrofit(CardsModule instance,
      DataSourceHolder dataSourceHolder) {
    // A null Retrofit from the module fails here with NullPointerException instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofit(dataSourceHolder));
  }
}

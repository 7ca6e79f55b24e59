/*
 * Supplies a DataSourceHolder to Dagger by passing the Application from its provider into
 * CardsModule.provideDataSourceHolder and rejecting a null result.
 */
package kz.landavo.cards.di;

import android.app.Application;

import bcc.sapphire.network.DataSourceHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CardsModule_ProvideDataSourceHolderFactory implements Factory<DataSourceHolder> {
  private final CardsModule module;

  private final Provider<Application> applicationProvider;

  public CardsModule_ProvideDataSourceHolderFactory(CardsModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DataSourceHolder get() {
    // Each get() fetches the Application again and calls the module again; this factory keeps no
    // instance, so every call returns whatever the module method produces.
    return provideDataSourceHolder(module, applicationProvider.get());
  }

  public static CardsModule_ProvideDataSourceHolderFactory create(CardsModule module,
      Provider<Application> applicationProvider) {
    return new CardsModule_ProvideDataSourceHolderFactory(module, applicationProvider);
  }

  public static DataSourceHolder provideDataSourceHolder(CardsModule instance,
      Application application) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // callers never receive null from here.
    return Preconditions.checkNotNullFromProvides(instance.provideDataSourceHolder(application));
  }
}

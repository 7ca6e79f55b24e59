/*
 * Constructs SetLanguageUseCase.Default with a SettingsRepository taken from the stored provider.
 * get passes that repository through newInstance to the constructor, creating a new use case per
 * call. create is the static entry point that wraps a repository provider in a factory.
 */
package bcc.sapphire.screens.categories.menu.settings.language;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetLanguageUseCase_Default_Factory implements Factory<SetLanguageUseCase.Default> {
  private final Provider<SettingsRepository> repositoryProvider;

  public SetLanguageUseCase_Default_Factory(Provider<SettingsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SetLanguageUseCase.Default get() {
    return newInstance(repositoryProvider.get());
  }

  public static SetLanguageUseCase_Default_Factory create(
      Provider<SettingsRepository> repositoryProvider) {
    return new SetLanguageUseCase_Default_Factory(repositoryProvider);
  }

  public static SetLanguageUseCase.Default newInstance(SettingsRepository repository) {
    return new SetLanguageUseCase.Default(repository);
  }
}

/*
 * Constructs GetLanguageUseCase.Default around a SettingsRepository. get pulls a repository from
 * the stored provider and forwards it to newInstance, which invokes the constructor. A new use
 * case object results from each get call, while sharing of the repository is up to its provider.
 */
package bcc.sapphire.screens.categories.menu.settings.language;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetLanguageUseCase_Default_Factory implements Factory<GetLanguageUseCase.Default> {
  private final Provider<SettingsRepository> repositoryProvider;

  public GetLanguageUseCase_Default_Factory(Provider<SettingsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetLanguageUseCase.Default get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetLanguageUseCase_Default_Factory create(
      Provider<SettingsRepository> repositoryProvider) {
    return new GetLanguageUseCase_Default_Factory(repositoryProvider);
  }

  public static GetLanguageUseCase.Default newInstance(SettingsRepository repository) {
    return new GetLanguageUseCase.Default(repository);
  }
}

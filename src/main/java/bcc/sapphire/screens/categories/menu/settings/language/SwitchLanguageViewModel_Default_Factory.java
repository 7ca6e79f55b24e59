/*
 * Produces SwitchLanguageViewModel.Default objects wired with a use case that reads the language
 * setting and one that changes it. Both come from stored providers. get resolves them and passes
 * them to newInstance, which calls the view model's constructor, so each call gives a distinct
 * view model.
 */
package bcc.sapphire.screens.categories.menu.settings.language;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SwitchLanguageViewModel_Default_Factory implements Factory<SwitchLanguageViewModel.Default> {
  private final Provider<GetLanguageUseCase> getLanguageUseCaseProvider;

  private final Provider<SetLanguageUseCase> setLanguageUseCaseProvider;

  public SwitchLanguageViewModel_Default_Factory(
      Provider<GetLanguageUseCase> getLanguageUseCaseProvider,
      Provider<SetLanguageUseCase> setLanguageUseCaseProvider) {
    this.getLanguageUseCaseProvider = getLanguageUseCaseProvider;
    this.setLanguageUseCaseProvider = setLanguageUseCaseProvider;
  }

  @Override
  public SwitchLanguageViewModel.Default get() {
    // The getter use case is resolved first and passed as the first constructor argument, followed
    // by the setter.
    return newInstance(getLanguageUseCaseProvider.get(), setLanguageUseCaseProvider.get());
  }

  public static SwitchLanguageViewModel_Default_Factory create(
      Provider<GetLanguageUseCase> getLanguageUseCaseProvider,
      Provider<SetLanguageUseCase> setLanguageUseCaseProvider) {
    return new SwitchLanguageViewModel_Default_Factory(getLanguageUseCaseProvider, setLanguageUseCaseProvider);
  }

  public static SwitchLanguageViewModel.Default newInstance(
      GetLanguageUseCase getLanguageUseCase, SetLanguageUseCase setLanguageUseCase) {
    return new SwitchLanguageViewModel.Default(getLanguageUseCase, setLanguageUseCase);
  }
}

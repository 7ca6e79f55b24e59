/*
 * Supplies GetOtpCodesUseCase.Default instances, each built by newInstance around the
 * OpenCardRepository that the stored provider returns when get is called.
 */
package kz.landavo.cards.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kz.landavo.cards.data.repository.OpenCardRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetOtpCodesUseCase_Default_Factory implements Factory<GetOtpCodesUseCase.Default> {
  private final Provider<OpenCardRepository> repositoryProvider;

  public GetOtpCodesUseCase_Default_Factory(Provider<OpenCardRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  // No caching happens here: every get resolves the provider again and constructs another Default.
  @Override
  public GetOtpCodesUseCase.Default get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetOtpCodesUseCase_Default_Factory create(
      Provider<OpenCardRepository> repositoryProvider) {
    return new GetOtpCodesUseCase_Default_Factory(repositoryProvider);
  }

  public static GetOtpCodesUseCase.Default newInstance(OpenCardRepository repository) {
    return new GetOtpCodesUseCase.Default(repository);
  }
}

/*
 * Builds OpenCardViewModel.Default instances under Dagger's Factory contract from seven use-case
 * providers. They cover loan parameters, card-release info, adding and submitting a card-release
 * application, user info, the user secret and touch-ID info. get asks each provider once and
 * passes the results to newInstance, which calls the Default constructor with the same argument
 * order. The constructor and create only keep the providers.
 */
package kz.landavo.cards.ui.open.card;

import dagger.internal.Factory;

import javax.inject.Provider;

import kz.landavo.cards.usecase.AddCardReleaseApplicationUseCase;
import kz.landavo.cards.usecase.GetCardReleaseInfoUseCase;
import kz.landavo.cards.usecase.GetLoanParamsUseCase;
import kz.landavo.cards.usecase.GetTouchIdInfoUseCase;
import kz.landavo.cards.usecase.GetUserInfoUseCase;
import kz.landavo.cards.usecase.GetUserSecretUseCase;
import kz.landavo.cards.usecase.SubmitCardReleaseApplicationUseCase;

public final class OpenCardViewModel_Default_Factory implements Factory<OpenCardViewModel.Default> {
  private final Provider<GetLoanParamsUseCase> getLoanParamsUseCaseProvider;

  private final Provider<GetCardReleaseInfoUseCase> getCardReleaseInfoUseCaseProvider;

  private final Provider<AddCardReleaseApplicationUseCase> addCardReleaseApplicationUseCaseProvider;

  private final Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider;

  private final Provider<GetUserSecretUseCase> getUserSecretUseCaseProvider;

  private final Provider<SubmitCardReleaseApplicationUseCase> submitCardReleaseApplicationUseCaseProvider;

  /**
   * Unlike the other fields, this name has no get prefix. The constructor, create and newInstance
   * all use the same name, so renaming it means changing each of them.
   */
  private final Provider<GetTouchIdInfoUseCase> touchIdInfoUseCaseProvider;

  /**
   * Takes the providers in the same order as create and newInstance. All seven types differ, so
   * swapping two arguments anywhere is a compile error rather than a silent mix-up.
   */
  public OpenCardViewModel_Default_Factory(
      Provider<GetLoanParamsUseCase> getLoanParamsUseCaseProvider,
      Provider<GetCardReleaseInfoUseCase> getCardReleaseInfoUseCaseProvider,
      Provider<AddCardReleaseApplicationUseCase> addCardReleaseApplicationUseCaseProvider,
      Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider,
      Provider<GetUserSecretUseCase> getUserSecretUseCaseProvider,
      Provider<SubmitCardReleaseApplicationUseCase> submitCardReleaseApplicationUseCaseProvider,
      Provider<GetTouchIdInfoUseCase> touchIdInfoUseCaseProvider) {
    this.getLoanParamsUseCaseProvider = getLoanParamsUseCaseProvider;
    this.getCardReleaseInfoUseCaseProvider = getCardReleaseInfoUseCaseProvider;
    this.addCardReleaseApplicationUseCaseProvider = addCardReleaseApplicationUseCaseProvider;
    this.getUserInfoUseCaseProvider = getUserInfoUseCaseProvider;
    this.getUserSecretUseCaseProvider = getUserSecretUseCaseProvider;
    this.submitCardReleaseApplicationUseCaseProvider = submitCardReleaseApplicationUseCaseProvider;
    this.touchIdInfoUseCaseProvider = touchIdInfoUseCaseProvider;
  }

  @Override
  public OpenCardViewModel.Default get() {
    // The seven provider calls run left to right in argument order, so any work done while
    // resolving those bindings happens in that sequence. A fresh Default is created on each call.
    return newInstance(getLoanParamsUseCaseProvider.get(), getCardReleaseInfoUseCaseProvider.get(), addCardReleaseApplicationUseCaseProvider.get(), getUserInfoUseCaseProvider.get(), getUserSecretUseCaseProvider.get(), submitCardReleaseApplicationUseCaseProvider.get(), touchIdInfoUseCaseProvider.get());
  }

  /**
   * Static alternative to the constructor that adds no logic of its own.
   */
  public static OpenCardViewModel_Default_Factory create(
      Provider<GetLoanParamsUseCase> getLoanParamsUseCaseProvider,
      Provider<GetCardReleaseInfoUseCase> getCardReleaseInfoUseCaseProvider,
      Provider<AddCardReleaseApplicationUseCase> addCardReleaseApplicationUseCaseProvider,
      Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider,
      Provider<GetUserSecretUseCase> getUserSecretUseCaseProvider,
      Provider<SubmitCardReleaseApplicationUseCase> submitCardReleaseApplicationUseCaseProvider,
      Provider<GetTouchIdInfoUseCase> touchIdInfoUseCaseProvider) {
    return new OpenCardViewModel_Default_Factory(getLoanParamsUseCaseProvider, getCardReleaseInfoUseCaseProvider, addCardReleaseApplicationUseCaseProvider, getUserInfoUseCaseProvider, getUserSecretUseCaseProvider, submitCardReleaseApplicationUseCaseProvider, touchIdInfoUseCaseProvider);
  }

  /**
   * Builds the view model from seven ready use cases, with no providers involved. The argument
   * order follows the Default constructor.
   */
  public static OpenCardViewModel.Default newInstance(GetLoanParamsUseCase getLoanParamsUseCase,
      GetCardReleaseInfoUseCase getCardReleaseInfoUseCase,
      AddCardReleaseApplicationUseCase addCardReleaseApplicationUseCase,
      GetUserInfoUseCase getUserInfoUseCase, GetUserSecretUseCase getUserSecretUseCase,
      SubmitCardReleaseApplicationUseCase submitCardReleaseApplicationUseCase,
      GetTouchIdInfoUseCase touchIdInfoUseCase) {
    return new OpenCardViewModel.Default(getLoanParamsUseCase, getCardReleaseInfoUseCase, addCardReleaseApplicationUseCase, getUserInfoUseCase, getUserSecretUseCase, submitCardReleaseApplicationUseCase, touchIdInfoUseCase);
  }
}

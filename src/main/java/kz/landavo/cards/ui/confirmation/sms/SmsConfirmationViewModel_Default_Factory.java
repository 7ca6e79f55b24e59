/*
 * Builds SmsConfirmationViewModel.Default instances under Dagger's Factory contract, using three
 * use-case providers: card-release application submission, PIN code setting and SMS request. The
 * constructor and create only store the providers. get pulls one object from each provider and
 * hands them to newInstance, which calls the Default constructor.
 */
package kz.landavo.cards.ui.confirmation.sms;

import dagger.internal.Factory;

import javax.inject.Provider;

import kz.landavo.cards.usecase.RequestSmsUseCase;
import kz.landavo.cards.usecase.SetPinCodeUseCase;
import kz.landavo.cards.usecase.SubmitCardReleaseApplicationUseCase;

public final class SmsConfirmationViewModel_Default_Factory implements Factory<SmsConfirmationViewModel.Default> {
  private final Provider<SubmitCardReleaseApplicationUseCase> submitCardReleaseApplicationUseCaseProvider;

  private final Provider<SetPinCodeUseCase> setPinCodeUseCaseProvider;

  private final Provider<RequestSmsUseCase> requestSmsUseCaseProvider;

  public SmsConfirmationViewModel_Default_Factory(
      Provider<SubmitCardReleaseApplicationUseCase> submitCardReleaseApplicationUseCaseProvider,
      Provider<SetPinCodeUseCase> setPinCodeUseCaseProvider,
      Provider<RequestSmsUseCase> requestSmsUseCaseProvider) {
    this.submitCardReleaseApplicationUseCaseProvider = submitCardReleaseApplicationUseCaseProvider;
    this.setPinCodeUseCaseProvider = setPinCodeUseCaseProvider;
    this.requestSmsUseCaseProvider = requestSmsUseCaseProvider;
  }

  @Override
  public SmsConfirmationViewModel.Default get() {
    // A new Default is built on every call, from whatever the three providers return at that
    // moment. The arguments follow the order the Default constructor declares.
    return newInstance(submitCardReleaseApplicationUseCaseProvider.get(), setPinCodeUseCaseProvider.get(), requestSmsUseCaseProvider.get());
  }

  public static SmsConfirmationViewModel_Default_Factory create(
      Provider<SubmitCardReleaseApplicationUseCase> submitCardReleaseApplicationUseCaseProvider,
      Provider<SetPinCodeUseCase> setPinCodeUseCaseProvider,
      Provider<RequestSmsUseCase> requestSmsUseCaseProvider) {
    return new SmsConfirmationViewModel_Default_Factory(submitCardReleaseApplicationUseCaseProvider, setPinCodeUseCaseProvider, requestSmsUseCaseProvider);
  }

  /**
   * Builds the view model from use cases the caller already holds, with no providers involved. It
   * is the only place in this class that calls the Default constructor.
   */
  public static SmsConfirmationViewModel.Default newInstance(
      SubmitCardReleaseApplicationUseCase submitCardReleaseApplicationUseCase,
      SetPinCodeUseCase setPinCodeUseCase, RequestSmsUseCase requestSmsUseCase) {
    return new SmsConfirmationViewModel.Default(submitCardReleaseApplicationUseCase, setPinCodeUseCase, requestSmsUseCase);
  }
}

/*
 * Creates OtpConfirmationViewModelFactory objects from two provided use cases plus an owner and
 * default arguments given at call time. get resolves both providers once per call and passes
 * everything to newInstance, which only calls the constructor. The static create method wires the
 * two providers into this class.
 */
package kz.landavo.cards.ui.confirmation.otp;

import android.os.Bundle;

import androidx.savedstate.SavedStateRegistryOwner;

import javax.inject.Provider;

import kz.landavo.cards.usecase.GetOtpCodesUseCase;
import kz.landavo.cards.usecase.SubmitCardReleaseApplicationUseCase;

public final class OtpConfirmationViewModelFactory_Factory {
  private final Provider<SubmitCardReleaseApplicationUseCase> submitCardReleaseApplicationUseCaseProvider;

  private final Provider<GetOtpCodesUseCase> getOtpCodesUseCaseProvider;

  public OtpConfirmationViewModelFactory_Factory(
      Provider<SubmitCardReleaseApplicationUseCase> submitCardReleaseApplicationUseCaseProvider,
      Provider<GetOtpCodesUseCase> getOtpCodesUseCaseProvider) {
    this.submitCardReleaseApplicationUseCaseProvider = submitCardReleaseApplicationUseCaseProvider;
    this.getOtpCodesUseCaseProvider = getOtpCodesUseCaseProvider;
  }

  public OtpConfirmationViewModelFactory get(SavedStateRegistryOwner owner, Bundle defaultArgs) {
    // The submission use case comes before the OTP-codes use case, matching the constructor's
    // parameter order. owner and defaultArgs follow unchanged.
    return newInstance(submitCardReleaseApplicationUseCaseProvider.get(), getOtpCodesUseCaseProvider.get(), owner, defaultArgs);
  }

  public static OtpConfirmationViewModelFactory_Factory create(
      Provider<SubmitCardReleaseApplicationUseCase> submitCardReleaseApplicationUseCaseProvider,
      Provider<GetOtpCodesUseCase> getOtpCodesUseCaseProvider) {
    return new OtpConfirmationViewModelFactory_Factory(submitCardReleaseApplicationUseCaseProvider, getOtpCodesUseCaseProvider);
  }

  /**
   * Static, so the same construction can be done with ready instances and no providers.
   */
  public static OtpConfirmationViewModelFactory newInstance(
      SubmitCardReleaseApplicationUseCase submitCardReleaseApplicationUseCase,
      GetOtpCodesUseCase getOtpCodesUseCase, SavedStateRegistryOwner owner, Bundle defaultArgs) {
    return new OtpConfirmationViewModelFactory(submitCardReleaseApplicationUseCase, getOtpCodesUseCase, owner, defaultArgs);
  }
}

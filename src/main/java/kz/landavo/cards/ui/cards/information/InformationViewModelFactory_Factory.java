/*
 * Produces InformationViewModelFactory objects by combining three use cases from injected
 * providers with an owner and default arguments supplied per call. get resolves each provider once
 * and forwards everything to newInstance, which only invokes the constructor. The static create
 * method builds this class from its three providers.
 */
package kz.landavo.cards.ui.cards.information;

import android.os.Bundle;

import androidx.savedstate.SavedStateRegistryOwner;

import javax.inject.Provider;

import kz.landavo.cards.usecase.DownloadRequisiteUseCase;
import kz.landavo.cards.usecase.GetUserInfoUseCase;
import kz.landavo.cards.usecase.GetUserSecretUseCase;

public final class InformationViewModelFactory_Factory {
  private final Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider;

  private final Provider<DownloadRequisiteUseCase> downloadRequisiteUseCaseProvider;

  private final Provider<GetUserSecretUseCase> getUserSecretUseCaseProvider;

  public InformationViewModelFactory_Factory(
      Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider,
      Provider<DownloadRequisiteUseCase> downloadRequisiteUseCaseProvider,
      Provider<GetUserSecretUseCase> getUserSecretUseCaseProvider) {
    this.getUserInfoUseCaseProvider = getUserInfoUseCaseProvider;
    this.downloadRequisiteUseCaseProvider = downloadRequisiteUseCaseProvider;
    this.getUserSecretUseCaseProvider = getUserSecretUseCaseProvider;
  }

  /**
   * Use cases go first, in constructor order, followed by owner and defaultArgs passed through
   * unchanged. A call can therefore receive new use-case objects each time, depending on how the
   * providers are scoped.
   */
  public InformationViewModelFactory get(SavedStateRegistryOwner owner, Bundle defaultArgs) {
    return newInstance(getUserInfoUseCaseProvider.get(), downloadRequisiteUseCaseProvider.get(), getUserSecretUseCaseProvider.get(), owner, defaultArgs);
  }

  public static InformationViewModelFactory_Factory create(
      Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider,
      Provider<DownloadRequisiteUseCase> downloadRequisiteUseCaseProvider,
      Provider<GetUserSecretUseCase> getUserSecretUseCaseProvider) {
    return new InformationViewModelFactory_Factory(getUserInfoUseCaseProvider, downloadRequisiteUseCaseProvider, getUserSecretUseCaseProvider);
  }

  /**
   * Static, so the construction can happen from plain instances without going through providers.
   */
  public static InformationViewModelFactory newInstance(GetUserInfoUseCase getUserInfoUseCase,
      DownloadRequisiteUseCase downloadRequisiteUseCase,
      GetUserSecretUseCase getUserSecretUseCase, SavedStateRegistryOwner owner,
      Bundle defaultArgs) {
    return new InformationViewModelFactory(getUserInfoUseCase, downloadRequisiteUseCase, getUserSecretUseCase, owner, defaultArgs);
  }
}

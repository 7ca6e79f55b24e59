/*
 * Builds CardsViewModelFactory objects from two sources: four use cases taken from injected
 * providers, and a saved-state owner with default arguments that the caller passes in at build
 * time. get resolves every provider once per call and hands all six values to newInstance, which
 * only calls the constructor. The static create method wires the providers into a new instance of
 * this class. The providers are read inside get and not in the constructor, so each built factory
 * receives whatever objects the providers return at that moment.
 */
package kz.landavo.cards.ui.cards;

import android.os.Bundle;

import androidx.savedstate.SavedStateRegistryOwner;

import javax.inject.Provider;

import kz.landavo.cards.usecase.DownloadStatementUseCase;
import kz.landavo.cards.usecase.GetCardRequisitesUseCase;
import kz.landavo.cards.usecase.GetCvvUseCase;
import kz.landavo.cards.usecase.GetStatementUseCase;

public final class CardsViewModelFactory_Factory {
  /**
   * The provider fields are set once in the constructor and only read later, in get.
   */
  private final Provider<GetCvvUseCase> getCvvUseCaseProvider;

  private final Provider<GetCardRequisitesUseCase> getCardRequisitesUseCaseProvider;

  private final Provider<DownloadStatementUseCase> downloadStatementUseCaseProvider;

  private final Provider<GetStatementUseCase> getStatementUseCaseProvider;

  public CardsViewModelFactory_Factory(Provider<GetCvvUseCase> getCvvUseCaseProvider,
      Provider<GetCardRequisitesUseCase> getCardRequisitesUseCaseProvider,
      Provider<DownloadStatementUseCase> downloadStatementUseCaseProvider,
      Provider<GetStatementUseCase> getStatementUseCaseProvider) {
    this.getCvvUseCaseProvider = getCvvUseCaseProvider;
    this.getCardRequisitesUseCaseProvider = getCardRequisitesUseCaseProvider;
    this.downloadStatementUseCaseProvider = downloadStatementUseCaseProvider;
    this.getStatementUseCaseProvider = getStatementUseCaseProvider;
  }

  /**
   * The arguments follow the constructor's order: the four use cases first, then owner and
   * defaultArgs. owner and defaultArgs are passed on unchanged, so a null defaultArgs reaches the
   * constructor as null.
   */
  public CardsViewModelFactory get(SavedStateRegistryOwner owner, Bundle defaultArgs) {
    return newInstance(getCvvUseCaseProvider.get(), getCardRequisitesUseCaseProvider.get(), downloadStatementUseCaseProvider.get(), getStatementUseCaseProvider.get(), owner, defaultArgs);
  }

  public static CardsViewModelFactory_Factory create(Provider<GetCvvUseCase> getCvvUseCaseProvider,
      Provider<GetCardRequisitesUseCase> getCardRequisitesUseCaseProvider,
      Provider<DownloadStatementUseCase> downloadStatementUseCaseProvider,
      Provider<GetStatementUseCase> getStatementUseCaseProvider) {
    return new CardsViewModelFactory_Factory(getCvvUseCaseProvider, getCardRequisitesUseCaseProvider, downloadStatementUseCaseProvider, getStatementUseCaseProvider);
  }

  /**
   * Static, so the same construction can be done with ready instances and no providers.
   */
  public static CardsViewModelFactory newInstance(GetCvvUseCase getCvvUseCase,
      GetCardRequisitesUseCase getCardRequisitesUseCase,
      DownloadStatementUseCase downloadStatementUseCase,
      GetStatementUseCase getStatementUseCase, SavedStateRegistryOwner owner, Bundle defaultArgs) {
    return new CardsViewModelFactory(getCvvUseCase, getCardRequisitesUseCase, downloadStatementUseCase, getStatementUseCase, owner, defaultArgs);
  }
}

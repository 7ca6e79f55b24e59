/*
 * Builds StatementBottomDialogViewModelFactory objects from a provided DownloadStatementUseCase
 * plus an owner and a state Bundle given on each call. get resolves the provider, then newInstance
 * runs the constructor.
 */
package kz.landavo.cards.ui.settings.statements;

import android.os.Bundle;

import androidx.savedstate.SavedStateRegistryOwner;

import javax.inject.Provider;

import kz.landavo.cards.usecase.DownloadStatementUseCase;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StatementBottomDialogViewModelFactory_Factory {
  private final Provider<DownloadStatementUseCase> downloadStatementUseCaseProvider;

  public StatementBottomDialogViewModelFactory_Factory(
      Provider<DownloadStatementUseCase> downloadStatementUseCaseProvider) {
    this.downloadStatementUseCaseProvider = downloadStatementUseCaseProvider;
  }

  // The use case is fetched again on each call. owner and stateBundle pass through unchanged,
  // including null.
  public StatementBottomDialogViewModelFactory get(SavedStateRegistryOwner owner,
      Bundle stateBundle) {
    return newInstance(downloadStatementUseCaseProvider.get(), owner, stateBundle);
  }

  public static StatementBottomDialogViewModelFactory_Factory create(
      Provider<DownloadStatementUseCase> downloadStatementUseCaseProvider) {
    return new StatementBottomDialogViewModelFactory_Factory(downloadStatementUseCaseProvider);
  }

  // Static entry for a caller that already holds the use case; it bypasses the provider and only
  // runs the constructor.
  public static StatementBottomDialogViewModelFactory newInstance(
      DownloadStatementUseCase downloadStatementUseCase, SavedStateRegistryOwner owner,
      Bundle stateBundle) {
    return new StatementBottomDialogViewModelFactory(downloadStatementUseCase, owner, stateBundle);
  }
}

/*
 * Sets the factory field of an already constructed StatementsBottomSheetDialog from a Provider,
 * resolving it once per injectMembers call.
 */
package kz.landavo.cards.ui.settings.statements;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StatementsBottomSheetDialog_MembersInjector implements MembersInjector<StatementsBottomSheetDialog> {
  private final Provider<StatementBottomDialogViewModelFactory.Factory> factoryProvider;

  public StatementsBottomSheetDialog_MembersInjector(
      Provider<StatementBottomDialogViewModelFactory.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<StatementsBottomSheetDialog> create(
      Provider<StatementBottomDialogViewModelFactory.Factory> factoryProvider) {
    return new StatementsBottomSheetDialog_MembersInjector(factoryProvider);
  }

  // The dialog receives a StatementBottomDialogViewModelFactory.Factory rather than a view-model
  // factory. The owner and state Bundle are therefore supplied later, through its create method.
  @Override
  public void injectMembers(StatementsBottomSheetDialog instance) {
    injectFactory(instance, factoryProvider.get());
  }

  // This setter is static, so a factory the caller already holds can be assigned without a
  // Provider.
  public static void injectFactory(StatementsBottomSheetDialog instance,
      StatementBottomDialogViewModelFactory.Factory factory) {
    instance.factory = factory;
  }
}

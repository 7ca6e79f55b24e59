/*
 * Builds the object graph for the cards feature and fills the members of its pages and one dialog
 * with view-model factories and the router. Builder collects an Application and a Router, and
 * build passes them with a fresh CardsModule to the constructor, which wires every provider once
 * in initialize. Three repository providers are wrapped in DoubleCheck, so each component keeps
 * one instance of each repository, while use cases and view models are made anew on each get.
 * Pages call the inject$app_prodRelease overloads, and each overload forwards to a private method
 * that sets that page's members.
 */
package kz.landavo.cards.di;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;

import bcc.sapphire.network.DataSourceHolder;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import kz.landavo.cards.Router;
import kz.landavo.cards.data.repository.CardsRepository;
import kz.landavo.cards.data.repository.CardsRepository_Default_Factory;
import kz.landavo.cards.data.repository.OpenCardRepository;
import kz.landavo.cards.data.repository.OpenCardRepository_Default_Factory;
import kz.landavo.cards.data.repository.SettingsRepository;
import kz.landavo.cards.data.repository.SettingsRepository_Default_Factory;
import kz.landavo.cards.ui.cards.CardsPage;
import kz.landavo.cards.ui.cards.CardsPage_MembersInjector;
import kz.landavo.cards.ui.cards.CardsViewModelFactory;
import kz.landavo.cards.ui.cards.CardsViewModelFactory_Factory;
import kz.landavo.cards.ui.cards.CardsViewModelFactory_Factory_Impl;
import kz.landavo.cards.ui.cards.information.InformationPage;
import kz.landavo.cards.ui.cards.information.InformationPage_MembersInjector;
import kz.landavo.cards.ui.cards.information.InformationViewModelFactory;
import kz.landavo.cards.ui.cards.information.InformationViewModelFactory_Factory;
import kz.landavo.cards.ui.cards.information.InformationViewModelFactory_Factory_Impl;
import kz.landavo.cards.ui.cards.statement.StatementPage;
import kz.landavo.cards.ui.cards.statement.StatementPage_MembersInjector;
import kz.landavo.cards.ui.confirmation.otp.OtpConfirmationPage;
import kz.landavo.cards.ui.confirmation.otp.OtpConfirmationPage_MembersInjector;
import kz.landavo.cards.ui.confirmation.otp.OtpConfirmationViewModelFactory;
import kz.landavo.cards.ui.confirmation.otp.OtpConfirmationViewModelFactory_Factory;
import kz.landavo.cards.ui.confirmation.otp.OtpConfirmationViewModelFactory_Factory_Impl;
import kz.landavo.cards.ui.confirmation.sms.SmsConfirmationPage;
import kz.landavo.cards.ui.confirmation.sms.SmsConfirmationPage_MembersInjector;
import kz.landavo.cards.ui.confirmation.sms.SmsConfirmationViewModel;
import kz.landavo.cards.ui.confirmation.sms.SmsConfirmationViewModel_Default_Factory;
import kz.landavo.cards.ui.limits.LimitsPage;
import kz.landavo.cards.ui.limits.LimitsPage_MembersInjector;
import kz.landavo.cards.ui.limits.LimitsViewModelFactory;
import kz.landavo.cards.ui.limits.LimitsViewModelFactory_Factory;
import kz.landavo.cards.ui.limits.LimitsViewModelFactory_Factory_Impl;
import kz.landavo.cards.ui.limits.limit.LimitPage;
import kz.landavo.cards.ui.limits.limit.LimitPage_MembersInjector;
import kz.landavo.cards.ui.limits.limit.LimitViewModelFactory;
import kz.landavo.cards.ui.limits.limit.LimitViewModelFactory_Factory;
import kz.landavo.cards.ui.limits.limit.LimitViewModelFactory_Factory_Impl;
import kz.landavo.cards.ui.open.card.OpenCardPage;
import kz.landavo.cards.ui.open.card.OpenCardPage_MembersInjector;
import kz.landavo.cards.ui.open.card.OpenCardViewModel;
import kz.landavo.cards.ui.open.card.OpenCardViewModel_Default_Factory;
import kz.landavo.cards.ui.settings.SettingsPage;
import kz.landavo.cards.ui.settings.SettingsPage_MembersInjector;
import kz.landavo.cards.ui.settings.SettingsViewModelFactory;
import kz.landavo.cards.ui.settings.SettingsViewModelFactory_Factory;
import kz.landavo.cards.ui.settings.SettingsViewModelFactory_Factory_Impl;
import kz.landavo.cards.ui.settings.pin.code.PinCodePage;
import kz.landavo.cards.ui.settings.pin.code.PinCodePage_MembersInjector;
import kz.landavo.cards.ui.settings.statements.StatementBottomDialogViewModelFactory;
import kz.landavo.cards.ui.settings.statements.StatementBottomDialogViewModelFactory_Factory;
import kz.landavo.cards.ui.settings.statements.StatementBottomDialogViewModelFactory_Factory_Impl;
import kz.landavo.cards.ui.settings.statements.StatementsBottomSheetDialog;
import kz.landavo.cards.ui.settings.statements.StatementsBottomSheetDialog_MembersInjector;
import kz.landavo.cards.usecase.AddCardReleaseApplicationUseCase;
import kz.landavo.cards.usecase.AddCardReleaseApplicationUseCase_Default_Factory;
import kz.landavo.cards.usecase.DownloadRequisiteUseCase;
import kz.landavo.cards.usecase.DownloadRequisiteUseCase_Default_Factory;
import kz.landavo.cards.usecase.DownloadStatementUseCase;
import kz.landavo.cards.usecase.DownloadStatementUseCase_Default_Factory;
import kz.landavo.cards.usecase.GetCardLimitsUseCase;
import kz.landavo.cards.usecase.GetCardLimitsUseCase_Default_Factory;
import kz.landavo.cards.usecase.GetCardReleaseInfoUseCase;
import kz.landavo.cards.usecase.GetCardReleaseInfoUseCase_Default_Factory;
import kz.landavo.cards.usecase.GetCardRequisitesUseCase;
import kz.landavo.cards.usecase.GetCardRequisitesUseCase_Default_Factory;
import kz.landavo.cards.usecase.GetCvvUseCase;
import kz.landavo.cards.usecase.GetCvvUseCase_Default_Factory;
import kz.landavo.cards.usecase.GetLoanParamsUseCase;
import kz.landavo.cards.usecase.GetLoanParamsUseCase_Default_Factory;
import kz.landavo.cards.usecase.GetNotificationSettingsUseCase;
import kz.landavo.cards.usecase.GetNotificationSettingsUseCase_Default_Factory;
import kz.landavo.cards.usecase.GetOtpCodesUseCase;
import kz.landavo.cards.usecase.GetOtpCodesUseCase_Default_Factory;
import kz.landavo.cards.usecase.GetStatementUseCase;
import kz.landavo.cards.usecase.GetStatementUseCase_Default_Factory;
import kz.landavo.cards.usecase.GetTouchIdInfoUseCase;
import kz.landavo.cards.usecase.GetTouchIdInfoUseCase_Default_Factory;
import kz.landavo.cards.usecase.GetUserInfoUseCase;
import kz.landavo.cards.usecase.GetUserInfoUseCase_Default_Factory;
import kz.landavo.cards.usecase.GetUserSecretUseCase;
import kz.landavo.cards.usecase.GetUserSecretUseCase_Default_Factory;
import kz.landavo.cards.usecase.RequestSmsUseCase;
import kz.landavo.cards.usecase.RequestSmsUseCase_Default_Factory;
import kz.landavo.cards.usecase.SetCardLimitUseCase;
import kz.landavo.cards.usecase.SetCardLimitUseCase_Default_Factory;
import kz.landavo.cards.usecase.SetCardStateUseCase;
import kz.landavo.cards.usecase.SetCardStateUseCase_Default_Factory;
import kz.landavo.cards.usecase.SetMonthlyNotificationUseCase;
import kz.landavo.cards.usecase.SetMonthlyNotificationUseCase_Default_Factory;
import kz.landavo.cards.usecase.SetPinCodeUseCase;
import kz.landavo.cards.usecase.SetPinCodeUseCase_Default_Factory;
import kz.landavo.cards.usecase.SubmitCardReleaseApplicationUseCase;
import kz.landavo.cards.usecase.SubmitCardReleaseApplicationUseCase_Default_Factory;
import kz.landavo.cards.usecase.TurnOffDynamicCvvUseCase;
import kz.landavo.cards.usecase.TurnOffDynamicCvvUseCase_Default_Factory;
import kz.landavo.cards.usecase.TurnOffNotificationUseCase;
import kz.landavo.cards.usecase.TurnOffNotificationUseCase_Default_Factory;
import kz.landavo.cards.usecase.TurnOnDynamicCvvUseCase;
import kz.landavo.cards.usecase.TurnOnDynamicCvvUseCase_Default_Factory;
import kz.landavo.cards.usecase.TurnOnNotificationUseCase;
import kz.landavo.cards.usecase.TurnOnNotificationUseCase_Default_Factory;
import kz.landavo.di.DaggerViewModelFactory;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerCardsComponent extends CardsComponent {
  // Wraps the Application given to the builder; the data source holder provider reads it, and the
  // preferences and Retrofit providers reach it only through that holder.
  private Provider<Application> applicationProvider;

  private CardsViewModelFactory_Factory cardsViewModelFactoryProvider;

  // Memoized by DoubleCheck in initialize, so one OpenCardRepository.Default per component is
  // shared by the loan params, release info, add and submit release application, touch id, request
  // SMS and OTP codes use cases.
  private Provider<OpenCardRepository.Default> defaultProvider;

  // Yields a new open-card view model on each get, built from seven use-case providers; it is one
  // of the two entries in the view-model map.
  private Provider<OpenCardViewModel.Default> defaultProvider10;

  // One SettingsRepository.Default per component, shared by the PIN code, notification, monthly
  // notification, dynamic CVV and card state use cases.
  private Provider<SettingsRepository.Default> defaultProvider11;

  private Provider<SetPinCodeUseCase.Default> defaultProvider12;

  private Provider<RequestSmsUseCase.Default> defaultProvider13;

  // Second entry of the view-model map; built from the submit application, set PIN code and
  // request SMS use cases.
  private Provider<SmsConfirmationViewModel.Default> defaultProvider14;

  private Provider<GetCvvUseCase.Default> defaultProvider15;

  private Provider<GetCardRequisitesUseCase.Default> defaultProvider16;

  private Provider<DownloadStatementUseCase.Default> defaultProvider17;

  private Provider<GetStatementUseCase.Default> defaultProvider18;

  private Provider<DownloadRequisiteUseCase.Default> defaultProvider19;

  private Provider<GetLoanParamsUseCase.Default> defaultProvider2;

  private Provider<SetCardLimitUseCase.Default> defaultProvider20;

  private Provider<GetCardLimitsUseCase.Default> defaultProvider21;

  private Provider<TurnOnNotificationUseCase.Default> defaultProvider22;

  private Provider<TurnOffNotificationUseCase.Default> defaultProvider23;

  private Provider<SetMonthlyNotificationUseCase.Default> defaultProvider24;

  private Provider<TurnOnDynamicCvvUseCase.Default> defaultProvider25;

  private Provider<TurnOffDynamicCvvUseCase.Default> defaultProvider26;

  private Provider<GetNotificationSettingsUseCase.Default> defaultProvider27;

  private Provider<SetCardStateUseCase.Default> defaultProvider28;

  private Provider<GetOtpCodesUseCase.Default> defaultProvider29;

  private Provider<GetCardReleaseInfoUseCase.Default> defaultProvider3;

  private Provider<AddCardReleaseApplicationUseCase.Default> defaultProvider4;

  // One CardsRepository.Default per component, backing the user info, user secret, CVV,
  // requisites, statement, download and limit use cases.
  private Provider<CardsRepository.Default> defaultProvider5;

  private Provider<GetUserInfoUseCase.Default> defaultProvider6;

  private Provider<GetUserSecretUseCase.Default> defaultProvider7;

  private Provider<SubmitCardReleaseApplicationUseCase.Default> defaultProvider8;

  private Provider<GetTouchIdInfoUseCase.Default> defaultProvider9;

  // Source of the typed factory that injectCardsPage hands to CardsPage; it wraps
  // cardsViewModelFactoryProvider and, through it, the CVV, requisites, download statement and get
  // statement use cases.
  private Provider<CardsViewModelFactory.Factory> factoryProvider;

  private Provider<InformationViewModelFactory.Factory> factoryProvider2;

  private Provider<LimitViewModelFactory.Factory> factoryProvider3;

  private Provider<LimitsViewModelFactory.Factory> factoryProvider4;

  private Provider<SettingsViewModelFactory.Factory> factoryProvider5;

  private Provider<StatementBottomDialogViewModelFactory.Factory> factoryProvider6;

  private Provider<OtpConfirmationViewModelFactory.Factory> factoryProvider7;

  private InformationViewModelFactory_Factory informationViewModelFactoryProvider;

  private LimitViewModelFactory_Factory limitViewModelFactoryProvider;

  private LimitsViewModelFactory_Factory limitsViewModelFactoryProvider;

  private OtpConfirmationViewModelFactory_Factory otpConfirmationViewModelFactoryProvider;

  // Not memoized, so each get calls the module's provide method again; the preferences and
  // Retrofit providers are its only consumers in this graph.
  private Provider<DataSourceHolder> provideDataSourceHolderProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  private SettingsViewModelFactory_Factory settingsViewModelFactoryProvider;

  private StatementBottomDialogViewModelFactory_Factory statementBottomDialogViewModelFactoryProvider;

  private final DaggerCardsComponent cardsComponent = this;

  // Stored from the builder and written into every page that has a router member, so all pages of
  // one component receive the same Router object.
  private final Router router;

  // Private, so only Builder.build creates a component; the router is kept as a field for the
  // inject methods, and the module and application go into provider fields through initialize.
  private DaggerCardsComponent(
      CardsModule cardsModuleParam,
      Application applicationParam,
      Router routerParam) {
    this.router = routerParam;
    initialize(cardsModuleParam, applicationParam, routerParam);
  }

  // Returns a fresh Builder; both application and router must be set on it before build, or build
  // throws.
  public static CardsComponent.Builder builder() {
    return new DaggerCardsComponent.Builder();
  }

  // Builds a new map on each call holding only OpenCardViewModel.Default and
  // SmsConfirmationViewModel.Default keyed by their class; the size hint 2 matches these two puts.
  // The raw casts let a Provider of a concrete Default type be stored as Provider<ViewModel>, and
  // each key agrees with the class its provider yields.
  private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
      ) {
    return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2)
        .put(OpenCardViewModel.Default.class, (Provider) defaultProvider10)
        .put(SmsConfirmationViewModel.Default.class, (Provider) defaultProvider14)
        .build();
  }

  // Creates a new DaggerViewModelFactory per call, so OpenCardPage and SmsConfirmationPage each
  // get their own factory, yet the providers inside the map are the shared fields; it relies on
  // initialize having set defaultProvider10 and defaultProvider14.
  private DaggerViewModelFactory daggerViewModelFactory() {
    return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
  }

  // Assigns fields strictly in dependency order: each create call receives the current value of
  // the fields passed to it, so a field must be set before any line that passes it, and moving a
  // line above its inputs would hand a factory a null reference. The raw Provider casts bridge
  // from a Provider of a Default class to the provider type each factory takes, which the
  // unchecked and rawtypes suppressions cover.
  @SuppressWarnings("unchecked")
  private void initialize(final CardsModule cardsModuleParam, final Application applicationParam,
      final Router routerParam) {
    // InstanceFactory wraps the Application, already null-checked by the builder, so it can go
    // wherever a Provider is expected.
    this.applicationProvider = InstanceFactory.create(applicationParam);
    // The holder is derived from the application; preferences and Retrofit below are derived from
    // the holder, not from the application directly.
    this.provideDataSourceHolderProvider = CardsModule_ProvideDataSourceHolderFactory.create(cardsModuleParam, applicationProvider);
    this.provideSharedPreferencesProvider = CardsModule_ProvideSharedPreferencesFactory.create(cardsModuleParam, provideDataSourceHolderProvider);
    this.provideRetrofitProvider = CardsModule_ProvideRetrofitFactory.create(cardsModuleParam, provideDataSourceHolderProvider);
    // DoubleCheck memoizes lazily and thread-safely: the repository is created on the first get
    // and the same object is returned afterwards from any thread.
    this.defaultProvider = DoubleCheck.provider(OpenCardRepository_Default_Factory.create(provideSharedPreferencesProvider, provideRetrofitProvider));
    // Use-case providers are not wrapped, so every get builds a new use case, while each of them
    // receives the single shared repository.
    this.defaultProvider2 = GetLoanParamsUseCase_Default_Factory.create((Provider) defaultProvider);
    this.defaultProvider3 = GetCardReleaseInfoUseCase_Default_Factory.create((Provider) defaultProvider);
    this.defaultProvider4 = AddCardReleaseApplicationUseCase_Default_Factory.create((Provider) defaultProvider);
    // Second memoized repository, built from the same preferences and Retrofit providers as the
    // open-card one.
    this.defaultProvider5 = DoubleCheck.provider(CardsRepository_Default_Factory.create(provideSharedPreferencesProvider, provideRetrofitProvider));
    this.defaultProvider6 = GetUserInfoUseCase_Default_Factory.create((Provider) defaultProvider5);
    this.defaultProvider7 = GetUserSecretUseCase_Default_Factory.create((Provider) defaultProvider5);
    this.defaultProvider8 = SubmitCardReleaseApplicationUseCase_Default_Factory.create((Provider) defaultProvider);
    this.defaultProvider9 = GetTouchIdInfoUseCase_Default_Factory.create((Provider) defaultProvider);
    // Traced through one get: seven fresh use cases are built; the five from defaultProvider2, 3,
    // 4, 8 and 9 share the one OpenCardRepository.Default, and the user info and user secret ones
    // share the one CardsRepository.Default.
    this.defaultProvider10 = OpenCardViewModel_Default_Factory.create((Provider) defaultProvider2,
        (Provider) defaultProvider3, (Provider) defaultProvider4, (Provider) defaultProvider6,
        (Provider) defaultProvider7, (Provider) defaultProvider8, (Provider) defaultProvider9);
    // Third memoized repository; the PIN, notification, dynamic CVV and card state use cases below
    // are built on it.
    this.defaultProvider11 = DoubleCheck.provider(SettingsRepository_Default_Factory.create(provideSharedPreferencesProvider, provideRetrofitProvider));
    this.defaultProvider12 = SetPinCodeUseCase_Default_Factory.create((Provider) defaultProvider11);
    // SMS confirmation mixes repositories: submit and request SMS come from the open-card
    // repository, set PIN code from the settings repository.
    this.defaultProvider13 = RequestSmsUseCase_Default_Factory.create((Provider) defaultProvider);
    this.defaultProvider14 = SmsConfirmationViewModel_Default_Factory.create((Provider) defaultProvider8,
        (Provider) defaultProvider12, (Provider) defaultProvider13);
    this.defaultProvider15 = GetCvvUseCase_Default_Factory.create((Provider) defaultProvider5);
    this.defaultProvider16 = GetCardRequisitesUseCase_Default_Factory.create((Provider) defaultProvider5);
    this.defaultProvider17 = DownloadStatementUseCase_Default_Factory.create((Provider) defaultProvider5);
    this.defaultProvider18 = GetStatementUseCase_Default_Factory.create((Provider) defaultProvider5);
    // Holds the four use-case providers; factoryProvider below wraps it into the
    // CardsViewModelFactory.Factory type that CardsPage receives.
    this.cardsViewModelFactoryProvider = CardsViewModelFactory_Factory.create((Provider) defaultProvider15,
        (Provider) defaultProvider16, (Provider) defaultProvider17, (Provider) defaultProvider18);
    // The _Impl wrapper is what injectCardsPage calls get on; the same pairing repeats for the
    // information, limit, limits, settings, statement dialog and OTP factories.
    this.factoryProvider = CardsViewModelFactory_Factory_Impl.create(cardsViewModelFactoryProvider);
    this.defaultProvider19 = DownloadRequisiteUseCase_Default_Factory.create((Provider) defaultProvider5);
    this.informationViewModelFactoryProvider = InformationViewModelFactory_Factory.create((Provider) defaultProvider6,
        (Provider) defaultProvider19, (Provider) defaultProvider7);
    this.factoryProvider2 = InformationViewModelFactory_Factory_Impl.create(informationViewModelFactoryProvider);
    // The set-limit provider is passed to both the single-limit and the limits factories, so both
    // pages build set-limit use cases on the same CardsRepository.Default.
    this.defaultProvider20 = SetCardLimitUseCase_Default_Factory.create((Provider) defaultProvider5);
    this.limitViewModelFactoryProvider = LimitViewModelFactory_Factory.create((Provider) defaultProvider20);
    this.factoryProvider3 = LimitViewModelFactory_Factory_Impl.create(limitViewModelFactoryProvider);
    this.defaultProvider21 = GetCardLimitsUseCase_Default_Factory.create((Provider) defaultProvider5);
    this.limitsViewModelFactoryProvider = LimitsViewModelFactory_Factory.create((Provider) defaultProvider21,
        (Provider) defaultProvider20);
    this.factoryProvider4 = LimitsViewModelFactory_Factory_Impl.create(limitsViewModelFactoryProvider);
    this.defaultProvider22 = TurnOnNotificationUseCase_Default_Factory.create((Provider) defaultProvider11);
    this.defaultProvider23 = TurnOffNotificationUseCase_Default_Factory.create((Provider) defaultProvider11);
    this.defaultProvider24 = SetMonthlyNotificationUseCase_Default_Factory.create((Provider) defaultProvider11);
    this.defaultProvider25 = TurnOnDynamicCvvUseCase_Default_Factory.create((Provider) defaultProvider11);
    this.defaultProvider26 = TurnOffDynamicCvvUseCase_Default_Factory.create((Provider) defaultProvider11);
    this.defaultProvider27 = GetNotificationSettingsUseCase_Default_Factory.create((Provider) defaultProvider11);
    this.defaultProvider28 = SetCardStateUseCase_Default_Factory.create((Provider) defaultProvider11);
    // All seven use-case providers here come from the settings repository.
    this.settingsViewModelFactoryProvider = SettingsViewModelFactory_Factory.create((Provider) defaultProvider22,
        (Provider) defaultProvider23, (Provider) defaultProvider24, (Provider) defaultProvider25,
        (Provider) defaultProvider26, (Provider) defaultProvider27, (Provider) defaultProvider28);
    this.factoryProvider5 = SettingsViewModelFactory_Factory_Impl.create(settingsViewModelFactoryProvider);
    // Reuses the download statement provider already given to the cards factory; each get on it
    // still yields a new use case.
    this.statementBottomDialogViewModelFactoryProvider = StatementBottomDialogViewModelFactory_Factory.create((Provider) defaultProvider17);
    this.factoryProvider6 = StatementBottomDialogViewModelFactory_Factory_Impl.create(statementBottomDialogViewModelFactoryProvider);
    // OTP codes read the open-card repository; together with the submit provider they feed the OTP
    // confirmation factory.
    this.defaultProvider29 = GetOtpCodesUseCase_Default_Factory.create((Provider) defaultProvider);
    this.otpConfirmationViewModelFactoryProvider = OtpConfirmationViewModelFactory_Factory.create((Provider) defaultProvider8,
        (Provider) defaultProvider29);
    this.factoryProvider7 = OtpConfirmationViewModelFactory_Factory_Impl.create(otpConfirmationViewModelFactoryProvider);
  }

  // Each overload is chosen by the static type of its argument and only forwards to the matching
  // private inject method; the returned instance is dropped.
  @Override
  public void inject$app_prodRelease(OpenCardPage page) {
    injectOpenCardPage(page);
  }

  @Override
  public void inject$app_prodRelease(CardsPage page) {
    injectCardsPage(page);
  }

  @Override
  public void inject$app_prodRelease(StatementPage page) {
    injectStatementPage(page);
  }

  @Override
  public void inject$app_prodRelease(InformationPage page) {
    injectInformationPage(page);
  }

  @Override
  public void inject$app_prodRelease(LimitPage page) {
    injectLimitPage(page);
  }

  @Override
  public void inject$app_prodRelease(LimitsPage page) {
    injectLimitsPage(page);
  }

  @Override
  public void inject$app_prodRelease(PinCodePage page) {
    injectPinCodePage(page);
  }

  @Override
  public void inject$app_prodRelease(SettingsPage page) {
    injectSettingsPage(page);
  }

  @Override
  public void inject$app_prodRelease(SmsConfirmationPage page) {
    injectSmsConfirmationPage(page);
  }

  @Override
  public void inject$app_prodRelease(StatementsBottomSheetDialog dialog) {
    injectStatementsBottomSheetDialog(dialog);
  }

  @Override
  public void inject$app_prodRelease(OtpConfirmationPage page) {
    injectOtpConfirmationPage(page);
  }

  // Gets a new map-based DaggerViewModelFactory, unlike most pages, which receive a typed factory
  // from one of the factoryProvider fields.
  private OpenCardPage injectOpenCardPage(OpenCardPage instance) {
    OpenCardPage_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactory());
    OpenCardPage_MembersInjector.injectRouter(instance, router);
    return instance;
  }

  // The typed factory is taken by a get on factoryProvider at injection time, not when the
  // component is built.
  private CardsPage injectCardsPage(CardsPage instance) {
    CardsPage_MembersInjector.injectRouter(instance, router);
    CardsPage_MembersInjector.injectFactory(instance, factoryProvider.get());
    return instance;
  }

  // StatementPage gets only the router; this component gives it no factory.
  private StatementPage injectStatementPage(StatementPage instance) {
    StatementPage_MembersInjector.injectRouter(instance, router);
    return instance;
  }

  // The information factory wraps the user info, download requisite and user secret use cases.
  private InformationPage injectInformationPage(InformationPage instance) {
    InformationPage_MembersInjector.injectRouter(instance, router);
    InformationPage_MembersInjector.injectFactory(instance, factoryProvider2.get());
    return instance;
  }

  // LimitPage and LimitsPage both receive factories whose use cases include the same set-limit
  // provider.
  private LimitPage injectLimitPage(LimitPage instance) {
    LimitPage_MembersInjector.injectFactory(instance, factoryProvider3.get());
    LimitPage_MembersInjector.injectRouter(instance, router);
    return instance;
  }

  private LimitsPage injectLimitsPage(LimitsPage instance) {
    LimitsPage_MembersInjector.injectFactory(instance, factoryProvider4.get());
    LimitsPage_MembersInjector.injectRouter(instance, router);
    return instance;
  }

  // Router only; in this graph the set PIN code use case feeds only the SMS confirmation view
  // model, not a factory for this page.
  private PinCodePage injectPinCodePage(PinCodePage instance) {
    PinCodePage_MembersInjector.injectRouter(instance, router);
    return instance;
  }

  // The settings factory draws on the seven settings-repository use cases.
  private SettingsPage injectSettingsPage(SettingsPage instance) {
    SettingsPage_MembersInjector.injectFactory(instance, factoryProvider5.get());
    SettingsPage_MembersInjector.injectRouter(instance, router);
    return instance;
  }

  // Second page that uses the map-based factory; its view model comes from defaultProvider14.
  private SmsConfirmationPage injectSmsConfirmationPage(SmsConfirmationPage instance) {
    SmsConfirmationPage_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactory());
    SmsConfirmationPage_MembersInjector.injectRouter(instance, router);
    return instance;
  }

  // Only the statement dialog factory is written here; no router is set on the dialog.
  private StatementsBottomSheetDialog injectStatementsBottomSheetDialog(
      StatementsBottomSheetDialog instance) {
    StatementsBottomSheetDialog_MembersInjector.injectFactory(instance, factoryProvider6.get());
    return instance;
  }

  // The OTP factory combines the submit application and OTP codes use cases, both built on the
  // open-card repository.
  private OtpConfirmationPage injectOtpConfirmationPage(OtpConfirmationPage instance) {
    OtpConfirmationPage_MembersInjector.injectFactory(instance, factoryProvider7.get());
    OtpConfirmationPage_MembersInjector.injectRouter(instance, router);
    return instance;
  }

  // Collects only the two bound instances; it holds no module because build always creates a new
  // CardsModule.
  private static final class Builder implements CardsComponent.Builder {
    private Application application;

    private Router router;

    @Override
    public Builder application(Application application) {
      // Null is rejected here by checkNotNull, so a null at build time can only mean the setter
      // was never called; calling a setter twice keeps the last value.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public Builder router(Router router) {
      // Same rule as for application: a null router throws at once rather than at build.
      this.router = Preconditions.checkNotNull(router);
      return this;
    }

    @Override
    public CardsComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the missing type if
      // application or router was never set.
      Preconditions.checkBuilderRequirement(application, Application.class);
      Preconditions.checkBuilderRequirement(router, Router.class);
      // Each build makes a new component with its own CardsModule and its own memoized
      // repositories, so two components never share repository instances.
      return new DaggerCardsComponent(new CardsModule(), application, router);
    }
  }
}

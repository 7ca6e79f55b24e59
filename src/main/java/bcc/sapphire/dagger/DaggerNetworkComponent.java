/*
 * Builds the object graph that supplies presenters, repositories and view-model factories for the
 * app's screens. The nested Builder collects an Application and a Prefs, then the constructor runs
 * initialize, which wires every provider once, in dependency order. Two network stacks sit side by
 * side. One, built from the network.di factories, feeds the language, my-requests and
 * account-opening view models. The other, built from NetworkModule and memoized with DoubleCheck,
 * backs networkService(). Each presenter or repository accessor builds a new object and calls
 * networkService() again, and each injected page gets a DaggerViewModelFactory whose map points at
 * the shared view-model providers.
 */
package bcc.sapphire.dagger;

import android.app.Application;

import androidx.lifecycle.ViewModel;

import bcc.sapphire.base.Prefs;
import bcc.sapphire.data.accounts.repository.AccountsRepositoryImpl;
import bcc.sapphire.data.accounts.repository.AccountsRepositoryImpl_Factory;
import bcc.sapphire.domain.accounts.usecase.AccountOpenInfoUseCase;
import bcc.sapphire.domain.accounts.usecase.AccountOpenInfoUseCase_Default_Factory;
import bcc.sapphire.domain.accounts.usecase.CreateAccountUseCase;
import bcc.sapphire.domain.accounts.usecase.CreateAccountUseCase_Default_Factory;
import bcc.sapphire.network.di.NetworkModule_ProvideGsonFactory;
import bcc.sapphire.network.di.NetworkModule_ProvideOkhttpClientFactory;
import bcc.sapphire.network.di.NetworkModule_ProvideRetrofitFactory;
import bcc.sapphire.network.service.NetworkService;
import bcc.sapphire.screens.categories.accounts.AccountsPresenter;
import bcc.sapphire.screens.categories.accounts.view_payments.ViewPaymentsPresenter;
import bcc.sapphire.screens.categories.menu.MenuPresenter;
import bcc.sapphire.screens.categories.menu.account_opening.AccountOpenPage;
import bcc.sapphire.screens.categories.menu.account_opening.AccountOpenPage_MembersInjector;
import bcc.sapphire.screens.categories.menu.account_opening.AccountOpenViewModel;
import bcc.sapphire.screens.categories.menu.account_opening.AccountOpenViewModel_Default_Factory;
import bcc.sapphire.screens.categories.menu.settings.language.GetLanguageUseCase;
import bcc.sapphire.screens.categories.menu.settings.language.GetLanguageUseCase_Default_Factory;
import bcc.sapphire.screens.categories.menu.settings.language.SetLanguageUseCase;
import bcc.sapphire.screens.categories.menu.settings.language.SetLanguageUseCase_Default_Factory;
import bcc.sapphire.screens.categories.menu.settings.language.SettingsRepository;
import bcc.sapphire.screens.categories.menu.settings.language.SettingsRepository_Default_Factory;
import bcc.sapphire.screens.categories.menu.settings.language.SwitchLanguagePage;
import bcc.sapphire.screens.categories.menu.settings.language.SwitchLanguagePage_MembersInjector;
import bcc.sapphire.screens.categories.menu.settings.language.SwitchLanguageViewModel;
import bcc.sapphire.screens.categories.menu.settings.language.SwitchLanguageViewModel_Default_Factory;
import bcc.sapphire.screens.categories.menu.statements.StatementsPresenter;
import bcc.sapphire.screens.categories.menu.statements.collection.CollectionPresenter;
import bcc.sapphire.screens.categories.menu.statements.collection.MyStatementCollectionPresenter;
import bcc.sapphire.screens.categories.menu.statements.my_requests.DeleteMyRequestsUseCase;
import bcc.sapphire.screens.categories.menu.statements.my_requests.DeleteMyRequestsUseCase_Default_Factory;
import bcc.sapphire.screens.categories.menu.statements.my_requests.MyRequestsActivity;
import bcc.sapphire.screens.categories.menu.statements.my_requests.MyRequestsActivity_MembersInjector;
import bcc.sapphire.screens.categories.menu.statements.my_requests.MyRequestsRepository;
import bcc.sapphire.screens.categories.menu.statements.my_requests.MyRequestsRepository_Default_Factory;
import bcc.sapphire.screens.categories.menu.statements.my_requests.MyRequestsViewModel;
import bcc.sapphire.screens.categories.menu.statements.my_requests.MyRequestsViewModel_Default_Factory;
import bcc.sapphire.screens.categories.ordering.OrderingPresenter;
import bcc.sapphire.screens.categories.transfers.TransfersPresenter;
import bcc.sapphire.screens.introduction.account_reservation.AccountReservationPresenter;
import bcc.sapphire.screens.introduction.first_setup.pass_change.PassChangePresenter;
import bcc.sapphire.screens.introduction.info.CurrencyExchangePresenter;
import bcc.sapphire.screens.introduction.info.bank.BankNearbyRepository;
import bcc.sapphire.screens.introduction.info.bank.atm.AtmRepository;
import bcc.sapphire.screens.introduction.info.bank.atm.about.AtmAboutPresenter;
import bcc.sapphire.screens.introduction.info.bank.branches.BranchesRepository;
import bcc.sapphire.screens.introduction.info.bank.branches.about.BranchAboutPresenter;
import bcc.sapphire.screens.introduction.main_login.MainLoginPresenter;
import bcc.sapphire.screens.reference.PreferencePresenter;
import bcc.sapphire.screens.settings.SettingsPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import kz.landavo.di.DaggerViewModelFactory;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerNetworkComponent implements NetworkComponent {
    private Provider<Application> applicationProvider;
    /**
     * Memoized client built over the memoized cache; only the Retrofit behind networkService()
     * reads it.
     */
    private Provider<OkHttpClient> provideOkHttpClient$app_prodReleaseProvider;
    /**
     * Memoized Retrofit: after the first build, every networkService() call on this component gets
     * the same instance.
     */
    private Provider<Retrofit> provideRetrofit$app_prodReleaseProvider;
    private Provider<AccountsRepositoryImpl> accountsRepositoryImplProvider;
    private final NetworkModule networkModule;
    /**
     * Client from the network.di factory, not wrapped in DoubleCheck here; its only consumer is
     * provideRetrofitProvider.
     */
    private Provider<OkHttpClient> provideOkhttpClientProvider;
    private Provider<Prefs> preferencesProvider;
    /**
     * Retrofit provider shared by the settings, my-requests and accounts repositories; unlike
     * provideRetrofit$app_prodReleaseProvider it is not wrapped in DoubleCheck here.
     */
    private Provider<Retrofit> provideRetrofitProvider;
    private Provider<SettingsRepository.Default> defaultProvider;
    private Provider<GetLanguageUseCase.Default> defaultProvider2;
    private Provider<SetLanguageUseCase.Default> defaultProvider3;
    /**
     * Memoized cache; it is first read when the memoized client is first built.
     */
    private Provider<Cache> provideOkHttpCache$app_prodReleaseProvider;
    private Provider<SwitchLanguageViewModel.Default> defaultProvider4;
    private Provider<MyRequestsRepository.Default> defaultProvider5;
    private Provider<DeleteMyRequestsUseCase.Default> defaultProvider6;
    private Provider<MyRequestsViewModel.Default> defaultProvider7;
    private Provider<AccountOpenInfoUseCase.Default> defaultProvider8;
    private Provider<CreateAccountUseCase.Default> defaultProvider9;
    private Provider<AccountOpenViewModel.Default> defaultProvider10;

    /**
     * Kept so preferencePresenter can pass the Application straight to its constructor.
     */
    private final Application application;
    private final DaggerNetworkComponent networkComponent = this;

    /**
     * Callers must set both application and preferences on the returned builder before build, or
     * build fails.
     */
    public static NetworkComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Private, so instances come only from Builder.build, which supplies a new NetworkModule; no
     * provider exists until initialize has run at the end of construction.
     */
    private DaggerNetworkComponent(NetworkModule networkModule, Application application,
                                   Prefs preferences) {
        this.networkModule = networkModule;
        this.application = application;
        initialize(networkModule, application, preferences);
    }

    /**
     * Maps each view-model class a page may request to its provider; a class other than these
     * three keys finds no entry. The raw Provider casts turn Provider<X.Default> into
     * Provider<ViewModel>, which generics alone reject, hence the suppressed warnings.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
        // The 3 is the expected entry count and matches the three puts below.
        return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(3)
                .put(SwitchLanguageViewModel.Default.class, (Provider) defaultProvider4)
                .put(MyRequestsViewModel.Default.class, (Provider) defaultProvider7)
                .put(AccountOpenViewModel.Default.class, (Provider) defaultProvider10).build();
    }

    /**
     * Builds a new map and factory on every call, so each injected page gets its own factory while
     * the view-model providers underneath stay shared.
     */
    private DaggerViewModelFactory daggerViewModelFactory() {
        return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * The provides method is called on every use, but its Retrofit comes from the DoubleCheck
     * provider, so all presenters and repositories share one Retrofit, OkHttpClient and Cache per
     * component.
     */
    private NetworkService networkService() {
        return NetworkModule_ProvidesNetworkServiceFactory.providesNetworkService(networkModule, provideRetrofit$app_prodReleaseProvider.get());
    }

    /**
     * Order matters: each create captures the current value of the fields it is handed, so a
     * provider must be assigned before any line that passes it on. Moving a line above its
     * dependency would capture null; for example, defaultProvider is set before defaultProvider2
     * and defaultProvider3 read it.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initialize(final NetworkModule networkModule, final Application application,
                            final Prefs preferences) {
        // InstanceFactory wraps the builder's values, so get returns those exact objects every
        // time.
        this.preferencesProvider = InstanceFactory.create(preferences);
        this.applicationProvider = InstanceFactory.create(application);
        this.provideOkhttpClientProvider = NetworkModule_ProvideOkhttpClientFactory.create(applicationProvider);
        // Pairs the client provider above with a Gson provider to form the Retrofit used by the
        // repositories.
        this.provideRetrofitProvider = NetworkModule_ProvideRetrofitFactory.create(provideOkhttpClientProvider, NetworkModule_ProvideGsonFactory.create());
        // One settings-repository provider feeds both language use cases, so both are built from
        // the same preferences and Retrofit providers.
        this.defaultProvider = SettingsRepository_Default_Factory.create(preferencesProvider, provideRetrofitProvider);
        this.defaultProvider2 = GetLanguageUseCase_Default_Factory.create((Provider) defaultProvider);
        this.defaultProvider3 = SetLanguageUseCase_Default_Factory.create((Provider) defaultProvider);
        // Combines the get and set use cases; this provider is the SwitchLanguageViewModel.Default
        // entry in the map.
        this.defaultProvider4 = SwitchLanguageViewModel_Default_Factory.create((Provider) defaultProvider2, (Provider) defaultProvider3);
        // Starts the my-requests chain: repository over Retrofit, delete use case over the
        // repository, view model over the use case.
        this.defaultProvider5 = MyRequestsRepository_Default_Factory.create(provideRetrofitProvider);
        this.defaultProvider6 = DeleteMyRequestsUseCase_Default_Factory.create((Provider) defaultProvider5);
        this.defaultProvider7 = MyRequestsViewModel_Default_Factory.create((Provider) defaultProvider6);
        // The accounts repository provider feeds both the open-info and create-account use cases,
        // which together build the account-opening view model.
        this.accountsRepositoryImplProvider = AccountsRepositoryImpl_Factory.create(provideRetrofitProvider);
        this.defaultProvider8 = AccountOpenInfoUseCase_Default_Factory.create((Provider) accountsRepositoryImplProvider);
        this.defaultProvider9 = CreateAccountUseCase_Default_Factory.create((Provider) accountsRepositoryImplProvider);
        this.defaultProvider10 = AccountOpenViewModel_Default_Factory.create((Provider) defaultProvider8, (Provider) defaultProvider9);
        // From here the NetworkModule chain is built: cache, then client from the cache and
        // application, then Retrofit from the client. DoubleCheck builds each one once per
        // component on the first get, and later gets return that instance. None of the view-model
        // providers above depend on this chain.
        this.provideOkHttpCache$app_prodReleaseProvider = DoubleCheck.provider(NetworkModule_ProvideOkHttpCache$app_prodReleaseFactory.create(networkModule, applicationProvider));
        this.provideOkHttpClient$app_prodReleaseProvider = DoubleCheck.provider(NetworkModule_ProvideOkHttpClient$app_prodReleaseFactory.create(networkModule, provideOkHttpCache$app_prodReleaseProvider, applicationProvider));
        this.provideRetrofit$app_prodReleaseProvider = DoubleCheck.provider(NetworkModule_ProvideRetrofit$app_prodReleaseFactory.create(networkModule, provideOkHttpClient$app_prodReleaseProvider));
    }

    @Override
    public void inject(SwitchLanguagePage switchLanguagePage) {
        injectSwitchLanguagePage(switchLanguagePage);
    }

    @Override
    public void inject(MyRequestsActivity myRequestsActivity) {
        injectMyRequestsActivity(myRequestsActivity);
    }

    @Override
    public void inject(AccountOpenPage accountOpenPage) {
        injectAccountOpenPage(accountOpenPage);
    }

    /**
     * Each accessor returns a new presenter per call; keeping one presenter across a screen is up
     * to the caller.
     */
    @Override
    public MainLoginPresenter mainLoginPresenter() {
        return new MainLoginPresenter(networkService());
    }

    @Override
    public CurrencyExchangePresenter currencyExchangePresenter() {
        return new CurrencyExchangePresenter(networkService());
    }

    @Override
    public AccountReservationPresenter accountReservationPresenter() {
        return new AccountReservationPresenter(networkService());
    }

    @Override
    public AtmAboutPresenter atmAboutPresenter() {
        return new AtmAboutPresenter(networkService());
    }

    @Override
    public BranchAboutPresenter departmentAboutPresenter() {
        return new BranchAboutPresenter(networkService());
    }

    @Override
    public AtmRepository atmRepository() {
        return new AtmRepository(networkService());
    }

    @Override
    public BranchesRepository depRepository() {
        return new BranchesRepository(networkService());
    }

    @Override
    public BankNearbyRepository bankNearbyRepository() {
        return new BankNearbyRepository(networkService());
    }

    @Override
    public PassChangePresenter passChangePresenter() {
        return new PassChangePresenter(networkService());
    }

    @Override
    public MenuPresenter menuPresenter() {
        return new MenuPresenter(networkService());
    }

    @Override
    public OrderingPresenter orderingPresenter() {
        return new OrderingPresenter(networkService());
    }

    @Override
    public TransfersPresenter transfersPresenter() {
        return new TransfersPresenter(networkService());
    }

    @Override
    public PreferencePresenter preferencePresenter() {
        // The only accessor that also passes the Application, taken from the field;
        // applicationProvider holds the same object.
        return new PreferencePresenter(networkService(), application);
    }

    @Override
    public ViewPaymentsPresenter viewPaymentsPresenter() {
        return new ViewPaymentsPresenter(networkService());
    }

    @Override
    public SettingsPresenter settingsPresenter() {
        return new SettingsPresenter(networkService());
    }

    @Override
    public AccountsPresenter accountsPresenter() {
        return new AccountsPresenter(networkService());
    }

    @Override
    public StatementsPresenter statementsPresenter() {
        return new StatementsPresenter(networkService());
    }

    @Override
    public CollectionPresenter collectionPresenter() {
        return new CollectionPresenter(networkService());
    }

    @Override
    public MyStatementCollectionPresenter myStatementCollectionPresenter() {
        return new MyStatementCollectionPresenter(networkService());
    }

    private SwitchLanguagePage injectSwitchLanguagePage(SwitchLanguagePage instance) {
        // Sets the page's view-model factory; until inject runs, the page has no factory from this
        // component.
        SwitchLanguagePage_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactory());
        return instance;
    }

    private MyRequestsActivity injectMyRequestsActivity(MyRequestsActivity instance) {
        MyRequestsActivity_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactory());
        return instance;
    }

    private AccountOpenPage injectAccountOpenPage(AccountOpenPage instance) {
        AccountOpenPage_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactory());
        return instance;
    }

    /**
     * Collects the two bound instances; each setter rejects null at once, and build checks that
     * both were called.
     */
    private static final class Builder implements NetworkComponent.Builder {
        private Application application;

        private Prefs preferences;

        @Override
        public Builder application(Application application) {
            // A null application throws NullPointerException here rather than later in build.
            this.application = Preconditions.checkNotNull(application);
            return this;
        }

        @Override
        public Builder preferences(Prefs preferences) {
            this.preferences = Preconditions.checkNotNull(preferences);
            return this;
        }

        @Override
        public NetworkComponent build() {
            // Throws IllegalStateException naming the class when a setter was never called, for
            // example build() after only application(...).
            Preconditions.checkBuilderRequirement(application, Application.class);
            Preconditions.checkBuilderRequirement(preferences, Prefs.class);
            // Each build gets a new NetworkModule, so the memoized cache, client and Retrofit
            // belong to one component and are not shared across components.
            return new DaggerNetworkComponent(new NetworkModule(), application, preferences);
        }
    }
}

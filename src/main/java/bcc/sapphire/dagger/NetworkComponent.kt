/*
 * Singleton Dagger graph that joins the settings, both network, view-model factory, my-requests
 * and accounts modules and exposes their results to screens. It is created through its Builder,
 * which receives the Application and Prefs from outside. Callers then pull presenters and
 * repositories from the provision methods, or ask for field injection into pages and activities.
 * Objects scoped @Singleton in these modules live as long as the component instance, so building a
 * second component yields a second set of them.
 */
package bcc.sapphire.dagger

import android.app.Application
import bcc.sapphire.base.Prefs
import bcc.sapphire.screens.categories.accounts.AccountsPresenter
import bcc.sapphire.screens.categories.accounts.view_payments.ViewPaymentsPresenter
import bcc.sapphire.screens.categories.menu.MenuPresenter
import bcc.sapphire.screens.categories.menu.account_opening.AccountOpenPage
import bcc.sapphire.screens.categories.menu.settings.language.SwitchLanguagePage
import bcc.sapphire.screens.categories.menu.statements.StatementsPresenter
import bcc.sapphire.screens.categories.menu.statements.collection.CollectionPresenter
import bcc.sapphire.screens.categories.menu.statements.collection.MyStatementCollectionPresenter
import bcc.sapphire.screens.categories.menu.statements.my_requests.MyRequestsActivity
import bcc.sapphire.screens.categories.ordering.OrderingPresenter
import bcc.sapphire.screens.categories.transfers.TransfersPresenter
import bcc.sapphire.screens.introduction.account_reservation.AccountReservationPresenter
import bcc.sapphire.screens.introduction.first_setup.pass_change.PassChangePresenter
import bcc.sapphire.screens.introduction.info.CurrencyExchangePresenter
import bcc.sapphire.screens.introduction.info.bank.BankNearbyRepository
import bcc.sapphire.screens.introduction.info.bank.atm.AtmRepository
import bcc.sapphire.screens.introduction.info.bank.atm.about.AtmAboutPresenter
import bcc.sapphire.screens.introduction.info.bank.branches.BranchesRepository
import bcc.sapphire.screens.introduction.info.bank.branches.about.BranchAboutPresenter
import bcc.sapphire.screens.introduction.main_login.MainLoginPresenter
import bcc.sapphire.screens.reference.PreferencePresenter
import bcc.sapphire.screens.settings.SettingsPresenter
import dagger.BindsInstance
import dagger.Component
import javax.inject.Singleton
import kz.landavo.di.ViewModelFactoryModule

/**
 * Two different classes named NetworkModule are listed, this package's and the one in
 * bcc.sapphire.network.di, so the second is written with its fully qualified name.
 */
@Singleton
@Component(
	modules = [
		SettingsModule::class,
		NetworkModule::class,
		bcc.sapphire.network.di.NetworkModule::class,
		ViewModelFactoryModule::class,
		MyRequestsModule::class,
		AccountsModule::class,
	],
)
interface NetworkComponent {

	@Component.Builder
	interface Builder {

		/**
		 * Both bound instances are required: build() throws if application or preferences was not
		 * set first.
		 */
		@BindsInstance
		fun application(application: Application): Builder

		@BindsInstance
		fun preferences(preferences: Prefs): Builder

		fun build(): NetworkComponent
	}

	/**
	 * Each provision method returns whatever the graph binds for that type; whether the result is
	 * shared depends on how that class is scoped.
	 */
	fun mainLoginPresenter(): MainLoginPresenter

	fun passChangePresenter(): PassChangePresenter

	fun currencyExchangePresenter(): CurrencyExchangePresenter

	fun atmRepository(): AtmRepository

	fun atmAboutPresenter(): AtmAboutPresenter

	fun depRepository(): BranchesRepository

	fun bankNearbyRepository(): BankNearbyRepository

	fun departmentAboutPresenter(): BranchAboutPresenter

	fun accountReservationPresenter(): AccountReservationPresenter

	fun menuPresenter(): MenuPresenter

	fun accountsPresenter(): AccountsPresenter

	fun orderingPresenter(): OrderingPresenter

	fun transfersPresenter(): TransfersPresenter

	fun viewPaymentsPresenter(): ViewPaymentsPresenter

	fun preferencePresenter(): PreferencePresenter

	fun statementsPresenter(): StatementsPresenter

	fun settingsPresenter(): SettingsPresenter

	fun myStatementCollectionPresenter(): MyStatementCollectionPresenter

	fun collectionPresenter(): CollectionPresenter

	fun inject(switchLanguagePage: SwitchLanguagePage)

	fun inject(accountOpenPage: AccountOpenPage)

	fun inject(accountOpenActivity: MyRequestsActivity)

}

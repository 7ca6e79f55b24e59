/*
 * Binds the accounts repository and the two account use cases to their concrete classes. It also
 * puts the default account-opening view model into the multibound ViewModel map, keyed by its
 * class.
 */
package bcc.sapphire.dagger

import androidx.lifecycle.ViewModel
import bcc.sapphire.data.accounts.repository.AccountsRepositoryImpl
import bcc.sapphire.domain.accounts.repository.AccountsRepository
import bcc.sapphire.domain.accounts.usecase.AccountOpenInfoUseCase
import bcc.sapphire.domain.accounts.usecase.CreateAccountUseCase
import bcc.sapphire.screens.categories.menu.account_opening.AccountOpenViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import kz.landavo.di.ViewModelKey

@Module
interface AccountsModule {

	@Binds
	fun bindAccountsRepository(repository: AccountsRepositoryImpl): AccountsRepository

	@Binds
	fun bindAccountsOpenUseCase(useCase: AccountOpenInfoUseCase.Default): AccountOpenInfoUseCase

	@Binds
	fun bindCreateAccountUseCase(useCase: CreateAccountUseCase.Default): CreateAccountUseCase

	/**
	 * The map key is AccountOpenViewModel.Default, so a factory lookup must use that class, not
	 * AccountOpenViewModel.
	 */
	@Binds
	@IntoMap
	@ViewModelKey(AccountOpenViewModel.Default::class)
	fun bindAccountOpenViewModel(accountOpenViewModel: AccountOpenViewModel.Default): ViewModel
}

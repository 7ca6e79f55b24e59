/*
 * Binds the my-requests repository and delete use case to their Default classes and registers the
 * Default my-requests view model in the ViewModel map under its own class key.
 */
package bcc.sapphire.dagger

import androidx.lifecycle.ViewModel
import bcc.sapphire.screens.categories.menu.statements.my_requests.DeleteMyRequestsUseCase
import bcc.sapphire.screens.categories.menu.statements.my_requests.MyRequestsRepository
import bcc.sapphire.screens.categories.menu.statements.my_requests.MyRequestsViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import kz.landavo.di.ViewModelKey

@Module
interface MyRequestsModule {

	@Binds
	fun bindMyRequestsRepository(myRequestsRepository: MyRequestsRepository.Default): MyRequestsRepository

	@Binds
	fun bindDeleteMyRequestsUseCase(deleteMyRequestsUseCase: DeleteMyRequestsUseCase.Default): DeleteMyRequestsUseCase

	/**
	 * Only a lookup by MyRequestsViewModel.Default finds this view model in the factory map.
	 */
	@Binds
	@IntoMap
	@ViewModelKey(MyRequestsViewModel.Default::class)
	fun bindMyRequestsViewModel(myRequestsViewModel: MyRequestsViewModel.Default): ViewModel
}

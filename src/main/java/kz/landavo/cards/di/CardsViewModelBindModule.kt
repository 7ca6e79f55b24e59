/*
 * Contributes view models to a Dagger map keyed by class through @IntoMap and ViewModelKey.
 * CardsViewModel is not listed and is built by its own assisted factory.
 */
package kz.landavo.cards.di

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import kz.landavo.cards.ui.confirmation.sms.SmsConfirmationViewModel
import kz.landavo.cards.ui.open.card.OpenCardViewModel
import kz.landavo.di.ViewModelKey

@Module
interface CardsViewModelBindModule {

    /**
     * The key is the Default class, so a lookup must use SmsConfirmationViewModel.Default::class,
     * not the interface.
     */
    @Binds
    @IntoMap
    @ViewModelKey(SmsConfirmationViewModel.Default::class)
    fun bindSmsConfirmationViewModel(smsConfirmationViewModel: SmsConfirmationViewModel.Default): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(OpenCardViewModel.Default::class)
    fun bindOpenCardViewModel(openCardViewModel: OpenCardViewModel.Default): ViewModel
}

/*
 * Dagger component for the cards screens. A caller passes the Application and a Router through
 * Builder, and build() returns a graph whose inject overloads fill the @Inject fields of each page
 * or dialog. Bindings come from the five listed modules, and anything scoped with ActivityScope
 * lives as long as one built component.
 */
package kz.landavo.cards.di

import android.app.Application
import dagger.BindsInstance
import dagger.Component
import kz.landavo.cards.Router
import kz.landavo.cards.ui.cards.CardsPage
import kz.landavo.cards.ui.cards.information.InformationPage
import kz.landavo.cards.ui.cards.statement.StatementPage
import kz.landavo.cards.ui.confirmation.otp.OtpConfirmationPage
import kz.landavo.cards.ui.confirmation.sms.SmsConfirmationPage
import kz.landavo.cards.ui.limits.LimitsPage
import kz.landavo.cards.ui.limits.limit.LimitPage
import kz.landavo.cards.ui.open.card.OpenCardPage
import kz.landavo.cards.ui.settings.SettingsPage
import kz.landavo.cards.ui.settings.pin.code.PinCodePage
import kz.landavo.cards.ui.settings.statements.StatementsBottomSheetDialog
import kz.landavo.di.ViewModelFactoryModule

@Component(
    modules = [
        CardsModule::class,
        CardsUseCaseBindModule::class,
        CardsRepositoryBindModule::class,
        CardsViewModelBindModule::class,
        ViewModelFactoryModule::class
    ]
)
@ActivityScope
abstract class CardsComponent {

    @Component.Builder
    interface Builder {
        /**
         * The bound Application is what CardsModule checks for DataSourceHolder, so it must
         * implement that interface.
         */
        @BindsInstance
        fun application(application: Application): Builder

        /**
         * Pages such as CardsPage receive this Router and send their Payload objects to it.
         */
        @BindsInstance
        fun router(router: Router): Builder

        fun build(): CardsComponent
    }

    /**
     * Each overload injects only the fields declared on its exact parameter type; CardsPage calls
     * its overload from onAttach.
     */
    internal abstract fun inject(fragment: CardsPage)

    internal abstract fun inject(fragment: InformationPage)

    internal abstract fun inject(fragment: StatementPage)

    internal abstract fun inject(fragment: OtpConfirmationPage)

    internal abstract fun inject(fragment: SmsConfirmationPage)

    internal abstract fun inject(fragment: LimitsPage)

    internal abstract fun inject(fragment: LimitPage)

    internal abstract fun inject(fragment: OpenCardPage)

    internal abstract fun inject(fragment: SettingsPage)

    internal abstract fun inject(fragment: PinCodePage)

    internal abstract fun inject(fragment: StatementsBottomSheetDialog)
}

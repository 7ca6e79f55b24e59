/*
 * Maps each use-case interface to its nested Default implementation, so any class in the cards
 * graph that asks for the interface receives the Default. These are abstract declarations: Dagger
 * never calls the methods and instead constructs the Default itself, which therefore needs an
 * @Inject constructor or a binding of its own. Adding a use case means adding its import and one
 * more @Binds method here.
 */
package kz.landavo.cards.di

import dagger.Binds
import dagger.Module
import kz.landavo.cards.usecase.AddCardReleaseApplicationUseCase
import kz.landavo.cards.usecase.DownloadRequisiteUseCase
import kz.landavo.cards.usecase.DownloadStatementUseCase
import kz.landavo.cards.usecase.GetCardLimitsUseCase
import kz.landavo.cards.usecase.GetCardReleaseInfoUseCase
import kz.landavo.cards.usecase.GetCardRequisitesUseCase
import kz.landavo.cards.usecase.GetCvvUseCase
import kz.landavo.cards.usecase.GetLoanParamsUseCase
import kz.landavo.cards.usecase.GetNotificationSettingsUseCase
import kz.landavo.cards.usecase.GetOtpCodesUseCase
import kz.landavo.cards.usecase.GetStatementUseCase
import kz.landavo.cards.usecase.GetTouchIdInfoUseCase
import kz.landavo.cards.usecase.GetUserInfoUseCase
import kz.landavo.cards.usecase.GetUserSecretUseCase
import kz.landavo.cards.usecase.RequestSmsUseCase
import kz.landavo.cards.usecase.SetCardLimitUseCase
import kz.landavo.cards.usecase.SetCardStateUseCase
import kz.landavo.cards.usecase.SetMonthlyNotificationUseCase
import kz.landavo.cards.usecase.SetPinCodeUseCase
import kz.landavo.cards.usecase.SubmitCardReleaseApplicationUseCase
import kz.landavo.cards.usecase.TurnOffDynamicCvvUseCase
import kz.landavo.cards.usecase.TurnOffNotificationUseCase
import kz.landavo.cards.usecase.TurnOnDynamicCvvUseCase
import kz.landavo.cards.usecase.TurnOnNotificationUseCase

@Module
interface CardsUseCaseBindModule {

    /**
     * The parameter type must be a subtype of the return type, or Dagger rejects the binding at
     * compile time.
     */
    @Binds
    fun bindSubmitCardReleaseApplicationUseCase(useCase: SubmitCardReleaseApplicationUseCase.Default): SubmitCardReleaseApplicationUseCase

    @Binds
    fun bindRequestSmsUseCase(useCase: RequestSmsUseCase.Default): RequestSmsUseCase

    @Binds
    fun bindGetCardReleaseInfoUseCase(useCase: GetCardReleaseInfoUseCase.Default): GetCardReleaseInfoUseCase

    @Binds
    fun bindGetLoanParamsUseCase(useCase: GetLoanParamsUseCase.Default): GetLoanParamsUseCase

    @Binds
    fun bindAddCardReleaseApplicationUseCase(useCase: AddCardReleaseApplicationUseCase.Default): AddCardReleaseApplicationUseCase

    @Binds
    fun bindSetCardStateUseCase(useCase: SetCardStateUseCase.Default): SetCardStateUseCase

    @Binds
    fun bindGetNotificationSettingsUseCase(useCase: GetNotificationSettingsUseCase.Default): GetNotificationSettingsUseCase

    /**
     * CardsViewModelFactory receives this binding, and the view model calls it with the selected
     * card's idn, account, currency and a date range.
     */
    @Binds
    fun bindGetStatementUseCase(useCase: GetStatementUseCase.Default): GetStatementUseCase

    @Binds
    fun bindTurnOffDynamicCvvUseCase(useCase: TurnOffDynamicCvvUseCase.Default): TurnOffDynamicCvvUseCase

    /**
     * Dynamic CVV and notifications each have separate on and off use cases, bound independently.
     */
    @Binds
    fun bindTurnOnDynamicCvvUseCase(useCase: TurnOnDynamicCvvUseCase.Default): TurnOnDynamicCvvUseCase

    @Binds
    fun bindSetCardLimitUseCase(useCase: SetCardLimitUseCase.Default): SetCardLimitUseCase

    @Binds
    fun bindGetUserInfoUseCase(useCase: GetUserInfoUseCase.Default): GetUserInfoUseCase

    @Binds
    fun bindTurnOnNotificationUseCase(useCase: TurnOnNotificationUseCase.Default): TurnOnNotificationUseCase

    @Binds
    fun bindTurnOffNotificationUseCase(useCase: TurnOffNotificationUseCase.Default): TurnOffNotificationUseCase

    @Binds
    fun bindSetMonthlyNotificationUseCase(useCase: SetMonthlyNotificationUseCase.Default): SetMonthlyNotificationUseCase

    /**
     * Requested by CardsViewModelFactory; the view model calls it with the selected card's idn and
     * copies the returned card number into that account.
     */
    @Binds
    fun bindGetCardRequisitesUseCase(useCase: GetCardRequisitesUseCase.Default): GetCardRequisitesUseCase

    @Binds
    fun bindGetTouchIdInfoUseCase(useCase: GetTouchIdInfoUseCase.Default): GetTouchIdInfoUseCase

    @Binds
    fun bindGetCardLimitsUseCase(useCase: GetCardLimitsUseCase.Default): GetCardLimitsUseCase

    @Binds
    fun bindGetOtpCodesUseCase(useCase: GetOtpCodesUseCase.Default): GetOtpCodesUseCase

    /**
     * Requested by CardsViewModelFactory; the view model calls it with the selected account's
     * stored filter dates and a path supplied by the caller.
     */
    @Binds
    fun bindDownloadStatementUseCase(useCase: DownloadStatementUseCase.Default): DownloadStatementUseCase

    @Binds
    fun bindDownloadRequisiteUseCase(useCase: DownloadRequisiteUseCase.Default): DownloadRequisiteUseCase

    /**
     * Also requested by CardsViewModelFactory and passed into CardsViewModel.Default.
     */
    @Binds
    fun bindGetCvvUseCase(useCase: GetCvvUseCase.Default): GetCvvUseCase

    @Binds
    fun bindGetUserSecretUseCase(useCase: GetUserSecretUseCase.Default): GetUserSecretUseCase

    @Binds
    fun bindSetPinCodeUseCase(useCase: SetPinCodeUseCase.Default): SetPinCodeUseCase

}

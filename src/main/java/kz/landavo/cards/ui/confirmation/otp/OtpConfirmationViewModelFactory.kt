/*
 * Creates OtpConfirmationViewModel.Default with the card-release submission and OTP-code use cases
 * plus a SavedStateHandle. Dagger provides the use cases, and the SavedStateRegistryOwner and
 * default arguments arrive through the nested assisted Factory. The base class uses the owner and
 * defaults to build the handle that holds saved state and default values.
 */
package kz.landavo.cards.ui.confirmation.otp

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kz.landavo.cards.usecase.GetOtpCodesUseCase
import kz.landavo.cards.usecase.SubmitCardReleaseApplicationUseCase

class OtpConfirmationViewModelFactory @AssistedInject constructor(
    private val submitCardReleaseApplicationUseCase: SubmitCardReleaseApplicationUseCase,
    private val getOtpCodesUseCase: GetOtpCodesUseCase,
    @Assisted("savedStateRegistryOwner") owner: SavedStateRegistryOwner,
    @Assisted("defaultArgs") defaultArgs: Bundle?
) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {

    /**
     * Neither key nor modelClass is consulted, so any request yields an
     * OtpConfirmationViewModel.Default, and the cast to T is unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle
    ): T {
        return OtpConfirmationViewModel.Default(
            submitCardReleaseApplicationUseCase,
            getOtpCodesUseCase,
            handle
        ) as T
    }

    /**
     * The qualifier strings must match the constructor's so Dagger can pair each runtime argument
     * with its parameter.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            @Assisted("savedStateRegistryOwner") owner: SavedStateRegistryOwner,
            @Assisted("defaultArgs") defaultArgs: Bundle?
        ): OtpConfirmationViewModelFactory
    }
}

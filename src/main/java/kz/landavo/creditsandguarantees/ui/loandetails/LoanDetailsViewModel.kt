/*
 * Exposes a loan's details by reading the loan, its type and its repayment date from the saved
 * navigation state, each held in a state flow. The three flows are combined into a single
 * DetailedLoanInfo stream for the screen.
 */
package kz.landavo.creditsandguarantees.ui.loandetails

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import co.dravera.uikit.ViewModelContract
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kz.landavo.creditsandguarantees.data.remote.entity.response.LoanInformationResponse

interface LoanDetailsViewModel : ViewModelContract {

    val detailedLoanInfo: Flow<DetailedLoanInfo>

    class Default(
        application: Application,
        private val savedStateHandle: SavedStateHandle
    ) : AndroidViewModel(application), LoanDetailsViewModel {

        override val detailedLoanInfo: Flow<DetailedLoanInfo>

        // These initializers must stay above the init block: Kotlin runs initializers in textual
        // order, so the combine call needs the three flows to exist first.
        private val loanFullInfo = MutableStateFlow(getLoan())
        private val loanType = MutableStateFlow(getLoanType())
        private val repaymentDate = MutableStateFlow(getRepaymentDate())

        init {
            // Nothing writes to the three private flows, so each collector gets one
            // DetailedLoanInfo.
            detailedLoanInfo = combine(
                loanType,
                loanFullInfo,
                repaymentDate
            ) { loanType, loan, date ->
                DetailedLoanInfo(
                    loanType = loanType,
                    loan = loan,
                    repaymentDate = date
                )
            }
        }

        // A missing key makes requireNotNull throw, so construction fails.
        private fun getLoan(): LoanInformationResponse = requireNotNull(
            savedStateHandle.get<LoanInformationResponse>("detailed_loan")
        )

        private fun getLoanType() = requireNotNull(savedStateHandle.get<String>("loan_type"))

        private fun getRepaymentDate() = requireNotNull(savedStateHandle.get<String>("doper"))
    }

    data class DetailedLoanInfo(
        val loanType: String,
        val loan: LoanInformationResponse,
        val repaymentDate: String
    )
}

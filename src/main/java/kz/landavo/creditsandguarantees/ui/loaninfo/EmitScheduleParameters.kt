/*
 * Emits the loan's department id, loan id and schedule type through vm.fetchScheduleParameters,
 * and returns without emitting if either id is null or non-numeric or the type is null.
 */
package kz.landavo.creditsandguarantees.ui.loaninfo

import kz.landavo.creditsandguarantees.data.remote.entity.response.LoanResponse

internal suspend fun LoanInfoPage.emitScheduleParameters(loan: LoanResponse) {
    vm.fetchScheduleParameters.emit(
        LoanInfoViewModel.ScheduleParameters(
            loan.departmentId?.toIntOrNull() ?: return,
            loan.loanId?.toIntOrNull() ?: return,
            loan.scheduleType ?: return
        )
    )
}

/*
 * Handles a choice in the period dialog by emitting its index as both the checked item and the
 * current period.
 */
package bcc.sapphire.orders.filter

import android.content.DialogInterface

class PeriodItemClickListener(private val page: FilterPage) :
    DialogInterface.OnClickListener {

    override fun onClick(di: DialogInterface?, which: Int) {
        page.pageScope.launchWhenStarted {
            page.vm.checkedItem.emit(which)
            page.vm.currentPeriod.emit(which)
        }
        // The dialog closes at once, and the emissions run later in the page scope.
        di?.dismiss()
    }
}

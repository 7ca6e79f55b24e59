/*
 * Account and currency pair with a selection flag, read through isChecked and changed through
 * setChecked.
 */
package bcc.sapphire.network.response

data class Accounts(var account: String?, var currency:String?, private var isChecked:Boolean = false) {
    fun isChecked(): Boolean = isChecked

    fun setChecked(checked: Boolean) {
        isChecked = checked
    }
}

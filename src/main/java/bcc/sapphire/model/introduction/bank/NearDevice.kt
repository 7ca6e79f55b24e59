/*
 * Describes a nearby bank device or branch, and its companion maps a type code to a drawable icon
 * and to a label string resource. Both lookups match the same seven codes, and several codes share
 * a resource, as ATM and CASHOUT do.
 */
package bcc.sapphire.model.introduction.bank

import bcc.sapphire.R

data class NearDevice(
        var pdevice: Long?,
        var description: String?,
        var address: String?,
        var latitude: Double?,
        var longitude: Double?,
        var status: String?,
        var homephone: String,
        var scheduled: String?,
        var distance: String?,
        var type: String?
) {
    companion object {
        fun GetImage(type: String) : Int {
            when (type) {
                "TRM" -> return R.drawable.icon_card_terminal
                "ATM" -> return R.drawable.icon_card_takeoff
                "ADM" -> return R.drawable.icon_avt_machine
                "TERMINAL" -> return R.drawable.icon_card_send
                "CASHOUT" -> return R.drawable.icon_card_takeoff
                "CASHIN" -> return R.drawable.icon_card_terminal
                "BRANCH" -> return R.drawable.icon_card_department
            }
            // Any unmatched code, including a lowercase one, yields -1 rather than a resource id.
            return -1
        }
        fun GetDescription(type: String) : Int {
            when (type) {
                "TRM" -> return R.string.starbusiness_bank_trm
                "ATM" -> return R.string.starbusiness_bank_nearby_take_off_money
                "ADM" -> return R.string.starbusiness_bank_adm
                "TERMINAL" -> return R.string.starbusiness_bank_nearby_fill_balance
                "CASHOUT" -> return R.string.starbusiness_bank_nearby_take_off_money
                "CASHIN" -> return R.string.starbusiness_bank_nearby_terminal
                "BRANCH" -> return R.string.starbusiness_bank_nearby_department
            }
            // Unmatched codes fall back to a string resource instead of a sentinel, so this lookup
            // always returns a resource id.
            return R.string.starbusiness_space
        }
    }
}

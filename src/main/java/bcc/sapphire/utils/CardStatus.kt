/*
 * Gives the lock and active card status strings through getters over private constants.
 */
package bcc.sapphire.utils

class CardStatus {
    companion object {
        private const val Lock  = "lock"
        fun getLock() = Lock

        private const val Active = "activ"
        fun getActive() = Active
    }
}

/*
 * Holds shared constants, here an action code name for completed relogin.
 */
package kz.landavo.pin.util

object Requisites {
    
    object ActionCodeNames {
        
        const val RELOGIN_COMPLETE = "relogin_complete"
    }
}

package bcc.sapphire.screens.categories.transfers

/**
 * Implementers must return a Boolean so the caller knows whether back was consumed.
 */
interface BackPressedInTabic {

    /**
     * должен возвращать true если обработал нажатие и false если не обработал
     */
    fun onBackPressedInTabic(): Boolean

}

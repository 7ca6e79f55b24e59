package bcc.sapphire.model.settings

/**
 * Оповещение
 */
data class Inform(
        /** тип оповещения */
    var type: String = "",
        /** статус оповещения */
        var status: Int = 0
)

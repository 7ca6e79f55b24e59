package bcc.sapphire.model.settings

/** Тип подтверждения */
data class ConfirmType(var description: String = "", var type: String = "")

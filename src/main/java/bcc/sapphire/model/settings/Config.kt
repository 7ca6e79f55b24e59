package bcc.sapphire.model.settings

/**
 * Данные о конфигурации
 */
data class Config(
        /** емеил */
    var email: String = ""
)

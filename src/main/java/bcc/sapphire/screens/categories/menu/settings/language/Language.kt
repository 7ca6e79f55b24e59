/*
 * Maps stored language codes to enum constants.
 */
package bcc.sapphire.screens.categories.menu.settings.language

enum class Language(val value: String) {
    RU("ru"),
    EN("en"),
    KZ("kz"),
    UNKNOWN("unknown");

    companion object {
        fun toLanguage(lang: String?) : Language {
            // A null or unmatched code, such as "de", yields UNKNOWN.
            return values().firstOrNull { it.value == lang } ?: UNKNOWN
        }
    }
}

package co.dravera.uikit.pattern

/**
 * PHONE_COUNTRY_CODE and NATIONAL_DESTINATION_FIRST_DIGIT repeat the fixed start of
 * KZ_PHONE_PATTERN; change them together.
 */
object Pattern {

    /**
     * Паттерн маски для номера телефона
     *
     * '7' => правило для цифры 7, есть особенности, смотреть `http`s://github.com/RedMadRobot/input-mask-android
     * '0' => любая цифра
     * '[]' => опциональный блок, может [0000], может не быть
     */
    const val KZ_PHONE_PATTERN = "+7 (7[00]) [000]-[00]-[00]"

    /**
     * Код страны
     */
    const val PHONE_COUNTRY_CODE = "+7"

    /**
     * Первая цифра телефона
     */
    const val NATIONAL_DESTINATION_FIRST_DIGIT = "7"

    /**
     * Паттерн маски для номера ИИН
     * '0' => любая цифра
     */
    const val IIN_PATTERN = "[0000] [0000] [0000]"
}

package kz.landavo.cards.data.entity

/** Ответ на запрос Cvv код */
data class CvvResponse(
    /** Код ошибки */
    val code: String,

    /** Описание ошибки */
    val reason: String,

    /** CVV код (строкой: ведущие нули сохраняются) */
    val cvv: String
)

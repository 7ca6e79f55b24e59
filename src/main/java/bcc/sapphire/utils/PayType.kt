package bcc.sapphire.utils

import bcc.sapphire.R

/** Icon and description of a payment by its pay type code (lowercase), as the history and templates lists show it. */
object PayType {

    fun getPayTypeIco(type: String): Int = when {
        type == "internal.currency.convert" || type == "internal.currency.vipconvert" -> R.drawable.icon_euro
        type == "external.currency.transfer" -> R.drawable.icon_dollar
        type.startsWith("external.budget") -> R.drawable.safe_box
        type.startsWith("external") -> R.drawable.ic_send
        else -> R.drawable.icon_card_send
    }

    fun getPayTypeDesc(type: String): String = when (type) {
        "internal.simple" -> "Внутрибанковский перевод"
        "external.currency.transfer" -> "Перевод в другой банк в валюте"
        "external.slb.simple", "external.slb.gross" -> "Перевод в другой банк"
        "external.slb.cards" -> "Перевод в другой банк на карты"
        "external.gcvp.medical" -> "Медицинское страхование"
        "external.gcvp.social" -> "Социальные отчисления"
        "external.gcvp.pension.professional", "external.gcvp.pension.optional",
        "external.gcvp.pension.mandatory", "external.gcvp.pension.empmandatory" -> "Пенсионные взносы"
        "internal.deposit", "internal.cards.salary" -> "Зарплатный проект"
        "external.budget" -> "Перевод в бюджет"
        "external.budget.penalty" -> "Оплата штрафов"
        "internal.currency.convert", "internal.currency.vipconvert" -> "Конвертация"
        else -> "Перевод между счетами"
    }
}

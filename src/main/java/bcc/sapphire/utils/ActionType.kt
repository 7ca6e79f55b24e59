package bcc.sapphire.utils

/**
 * The constants are private and are read only through their getters.
 */
class ActionType {
    companion object {
        private const val BetweenAccounts = 1
        val betweenAccounts get() = BetweenAccounts

        private const val InsideBank = 2
        val insideBank get() = InsideBank

        private const val ToAnotherBank = 3
        val toAnotherBank get() = ToAnotherBank

        private const val Salary = 4
        val salary get() = Salary

        private const val Pension = 5
        val pension get() = Pension

        private const val Social = 6
        val social get() = Social

        private const val Budget = 7
        val budget get() = Budget

        private const val ToAnotherBankInCurrency = 8
        val toAnotherBankInCurrency get() = ToAnotherBankInCurrency

        private const val Conversion = 9
        val conversion get() = Conversion

        private const val PaymentOfFines = 10
        val paymentOfFines get() = PaymentOfFines

        /**
         * The match is exact and case-sensitive. Any unlisted or empty payType becomes
         * BetweenAccounts. Several pay types share one result. All gcvp pension kinds map to
         * Pension, and medical and social both map to Social. Three pay types map to Salary:
         * external.slb.cards, internal.deposit and internal.cards.salary. Both slb simple and
         * gross map to ToAnotherBank.
         */
        fun getActionTypeByPayType(payType: String): Int {
            return when(payType) {
                "internal.simple" ->                    insideBank // Внутрибанковский перевод
                "external.currency.transfer" ->         toAnotherBankInCurrency // Перевод в другой банк в другой валюте
                "external.slb.simple" ->                toAnotherBank //  Перевод в другой банк
                "external.slb.gross" ->                 toAnotherBank // - «Списать Зачислить» переводы GrossLite
                "external.slb.cards" ->                 salary // Перевод в другой банк на карты
                "external.gcvp.medical" ->              social // Поиск мед платежей
                "external.gcvp.social" ->               social // Поиск соц платежей
                "external.gcvp.pension.professional" -> pension // Поиск пенсионных видов платежей
                "external.gcvp.pension.optional" ->     pension // Поиск пенсионных видов платежей
                "external.gcvp.pension.mandatory" ->    pension // Поиск пенсионных видов платежей
                "external.gcvp.pension.empmandatory" -> pension // Поиск пенсионных видов платежей
                "internal.deposit" ->                   salary // Перевод с текущих счетов и депозитов физических лиц на текущие счета и депозиты физических лиц
                "internal.cards.salary" ->              salary // Поиск карточных файлов заработной платы
                "external.budget" ->                    budget // Перевод в республиканский бюджет
                "external.budget.penalty" ->            paymentOfFines // Перевод в республиканский бюджет штрафов
                else ->                                 betweenAccounts // Между счетами
            }
        }
    }
}

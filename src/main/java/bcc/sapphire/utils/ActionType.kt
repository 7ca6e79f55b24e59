package bcc.sapphire.utils

/**
 * The constants are private and are read only through their getters.
 */
class ActionType {
    companion object {
        private const val BetweenAccounts = 1
        fun getBetweenAccounts() = BetweenAccounts

        private const val InsideBank = 2
        fun getInsideBank() = InsideBank

        private const val ToAnotherBank = 3
        fun getToAnotherBank() = ToAnotherBank

        private const val Salary = 4
        fun getSalary() = Salary

        private const val Pension = 5
        fun getPension() = Pension

        private const val Social = 6
        fun getSocial() = Social

        private const val Budget = 7
        fun getBudget() = Budget

        private const val ToAnotherBankInCurrency = 8
        fun getToAnotherBankInCurrency() = ToAnotherBankInCurrency

        private const val Conversion = 9
        fun getConversion() = Conversion

        private const val PaymentOfFines = 10
        fun getPaymentOfFines() = PaymentOfFines

        /**
         * The match is exact and case-sensitive. Any unlisted or empty payType becomes
         * BetweenAccounts. Several pay types share one result. All gcvp pension kinds map to
         * Pension, and medical and social both map to Social. Three pay types map to Salary:
         * external.slb.cards, internal.deposit and internal.cards.salary. Both slb simple and
         * gross map to ToAnotherBank.
         */
        fun getActionTypeByPayType(payType: String): Int {
            return when(payType) {
                "internal.simple" ->                    getInsideBank() // Внутрибанковский перевод
                "external.currency.transfer" ->         getToAnotherBankInCurrency() // Перевод в другой банк в другой валюте
                "external.slb.simple" ->                getToAnotherBank() //  Перевод в другой банк
                "external.slb.gross" ->                 getToAnotherBank() // - «Списать Зачислить» переводы GrossLite
                "external.slb.cards" ->                 getSalary() // Перевод в другой банк на карты
                "external.gcvp.medical" ->              getSocial() // Поиск мед платежей
                "external.gcvp.social" ->               getSocial() // Поиск соц платежей
                "external.gcvp.pension.professional" -> getPension() // Поиск пенсионных видов платежей
                "external.gcvp.pension.optional" ->     getPension() // Поиск пенсионных видов платежей
                "external.gcvp.pension.mandatory" ->    getPension() // Поиск пенсионных видов платежей
                "external.gcvp.pension.empmandatory" -> getPension() // Поиск пенсионных видов платежей
                "internal.deposit" ->                   getSalary() // Перевод с текущих счетов и депозитов физических лиц на текущие счета и депозиты физических лиц
                "internal.cards.salary" ->              getSalary() // Поиск карточных файлов заработной платы
                "external.budget" ->                    getBudget() // Перевод в республиканский бюджет
                "external.budget.penalty" ->            getPaymentOfFines() // Перевод в республиканский бюджет штрафов
                else ->                                 getBetweenAccounts() // Между счетами
            }
        }
    }
}

package bcc.sapphire.model.category

/**
 * Every field except amount has a default, so amount must always be passed when building an
 * instance.
 */
data class TemporaryOrdering(
    var transactionId: Int = 0, // Идентификатор транзакции
    var type: String = "", // Тип транзакции
    var type_name: String = "",                    // Наименование типа транзакции
    var receiver: String = "",                     // Получатель
    var date: String = "",
    var status: Int = 0,     // Статус заказа
    var amount: String,                            // Сумма операции

    var showHeaderDate: Boolean = false     // true - отображать дату, false - нет
)

package bcc.sapphire.model.transfers

/**
 * Every field is a mutable String initialised to "", so a new instance never holds null and
 * callers cannot tell an unset field from one deliberately left blank.
 */
class TemplateTabicDetails {
    var app_sign: String = ""//Номер сохранённого тизэра в ИФНС
    var ndoc: String = ""//Номер заготовки в Сапфире
    /**
     * Dates are stored as plain strings and nothing here validates them; the same holds for
     * date_doc, contract_date and budgetdate.
     */
    var valuedate: String = ""//Дата валютирования.
    var date_doc: String = ""//Дата документа
    /**
     * The amount is kept as text with no format check here, so any arithmetic or comparison needs
     * parsing by the caller first.
     */
    var amount: String = ""//Сумма в валюте
    var scurrency: String = ""//Код валюты
    var detail_of_charge: String = ""//Детали оплаты/информация по счету.
    var account_db: String = ""//Номер нашего счета в валюте.
    var comm_account: String = ""//Номер 42206, 47422 счета
    var address: String = ""//Адрес контрагента.
    var city: String = ""//Город контрагента.
    var acc_own_cr: String = ""//Владелец нашего счёта.
    var address_ben: String = ""//Адрес контрагента.
    var city_ben: String = ""//Город контрагента.
    var idn_cr: String = ""//ИНН контрагента.
    var account_cr: String = ""//Счет контрагента
    var kpp: String = ""//КПП получателя.
    var kbe: String = ""//КБЕ получателя.
    var scountry: String = ""//Код страны контрагента.
    var bank_id_cr: String = ""//БИК/SWIFT/CHIPS КОД банка получателя.
    var bank_account_cr: String = ""//Корсчет банка контрагента.
    var bank_cr: String = ""//Банк контрагента.
    var city_bank_ben: String = ""//Город КБ получателя
    var bcountry: String = ""//Код страны банка контрагента.
    var bank_id_cor: String = ""//Bic ESBR банка корреспондента.
    var bank_cor_account: String = ""//Корсчет банка корреспондента.
    var bank_cor: String = ""//Банк корреспондент.
    var passport: String = ""//Паспорт контрагента
    var contract_num: String = ""//Номер контракта.
    var contract_date: String = ""//Дата контракта.
    var knp: String = ""//Код назначения платежа.
    var narrative: String = ""//Информация для банка получателя
    var info_72: String = ""
    var chief: String = ""//Руководитель
    var mainbk: String = ""//Главный бухгалтер
    var sapp_type: String = ""//Включение конверсии в сумму документа:
    var code_vo: String = ""//Код вида операции
    var code_narr_cny: String = ""//Информация для контролирующей организации
    var budgetcode: String = ""//Управления Федеральной налоговой службы
    var octoCode: String = ""//Код ОКТМО
    var paymentperiod: String = ""
    var budgetdate: String = ""//Дата по которую оплачивается платеж в бюджет
    var mainpaymentreason: String = ""//Код основания платежа
    var budgettype: String = ""//Вид платежа
    var paymenttype: String = ""//Тип платежа
    var oper_type: String = ""//Тип операции
}

package bcc.sapphire.network.response

/** Ответ от сервера на запрос следующего рабочего дня **/
class NextWorkDayResponse : BaseResponse() {

    /**
     * Defaults to an empty string, and no date format is enforced here.
     */
    var workday: String = ""

}

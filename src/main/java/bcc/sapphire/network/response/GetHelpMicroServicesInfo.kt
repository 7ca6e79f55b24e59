package bcc.sapphire.network.response

import bcc.sapphire.model.add_employee.Signatories

class GetHelpMicroServicesInfo: BaseResponse() {

    /**
     * Holds Signatories entries and starts as an empty list.
     */
    var signatories: ArrayList<Signatories> = ArrayList()

}

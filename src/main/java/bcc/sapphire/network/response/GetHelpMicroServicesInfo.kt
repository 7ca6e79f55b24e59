/*
 * Response extending BaseResponse with a list of signatories, initially empty.
 */
package bcc.sapphire.network.response


class GetHelpMicroServicesInfo: BaseResponse() {

    var signatories: ArrayList<Signatories> = ArrayList()

}

/*
 * A base response with check_id and checkId as separate fields, plus info, cells and optional
 * data.
 */
package bcc.sapphire.network.response

class TouchIDRequestResponse : BaseResponse() {
    var check_id = ""

    var checkId = ""

    var extended_info = ""

    var cell1 = ""

    var cell2 = ""

    var data: String? = null
}

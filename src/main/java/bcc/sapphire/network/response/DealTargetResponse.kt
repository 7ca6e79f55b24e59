/*
 * Response extending BaseResponse with a list of purposes, each typed as CountryCode.
 */
package bcc.sapphire.network.response

import kz.landavo.database.entity.CountryCode

class DealTargetResponse : BaseResponse() {

    var purposes: ArrayList<CountryCode> = ArrayList()
}

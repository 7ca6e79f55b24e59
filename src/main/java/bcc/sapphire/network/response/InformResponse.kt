/*
 * Wraps the inform list of Inform settings entries in a response.
 */
package bcc.sapphire.network.response

import bcc.sapphire.model.settings.Inform

class InformResponse: BaseResponse() {

    var inform: ArrayList<Inform> = ArrayList()
}

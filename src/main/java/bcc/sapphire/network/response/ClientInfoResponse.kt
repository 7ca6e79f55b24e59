/*
 * Base response that carries one client, which defaults to a new Client instead of null.
 */
package bcc.sapphire.network.response

import bcc.sapphire.model.not_grouped.Client

class ClientInfoResponse : BaseResponse() {
    var client: Client = Client()
}

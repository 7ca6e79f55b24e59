/*
 * Holds a list of Link entries without extending BaseResponse.
 */
package bcc.sapphire.network.response

import bcc.sapphire.model.introduction.account_reservation.Link

class LinksResponse {
    var links: ArrayList<Link> = ArrayList()
}

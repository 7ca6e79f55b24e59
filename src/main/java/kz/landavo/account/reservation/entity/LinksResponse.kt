/*
 * Wraps a mutable list of Link entries, empty until populated.
 */
package kz.landavo.account.reservation.entity

class LinksResponse {
    var links = arrayListOf<Link>()
}

package bcc.sapphire.network.response

import bcc.sapphire.model.introduction.account_reservation.City

class CitiesResponse : BaseResponse() {
    /**
     * Starts empty, so callers can iterate without a null check.
     */
    var items: ArrayList<City> = arrayListOf()
}

package bcc.sapphire.model.transfers

/** A credit contract a conversion may be tied to (get_credits). Gson leaves absent keys null. */
class Credit {
    var code: String? = null
    var description: String? = null
    @com.google.gson.annotations.SerializedName("date_to")
    var dateTo: String? = null
    var currency: String? = null
    var sum: String? = null
}

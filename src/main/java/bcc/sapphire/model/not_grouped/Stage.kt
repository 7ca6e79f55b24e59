package bcc.sapphire.model.not_grouped

/** A payment stage of the accounts tab: its status code, name and the count of payments in it. */
class Stage {
    var status = 0
    var description = ""
    var count = 0
}

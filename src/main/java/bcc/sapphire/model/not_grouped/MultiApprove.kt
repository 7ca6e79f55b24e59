/*
 * Data class of six strings with no defaults, so every caller must supply all of them.
 */
package bcc.sapphire.model.not_grouped

data class MultiApprove(
    var data: String,
    var confirmType: String,
    var confirmValue: String,
    var appCode: String,
    var actionCode: String,
    var arrName: String
)

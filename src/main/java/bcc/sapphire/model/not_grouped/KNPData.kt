/*
 * Plain holder that pairs a code with its description, both empty by default.
 */
package bcc.sapphire.model.not_grouped

class KNPData {
    var code = ""
    var description = ""
}

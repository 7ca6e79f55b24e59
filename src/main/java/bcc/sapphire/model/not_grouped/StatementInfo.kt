package bcc.sapphire.model.not_grouped

class StatementInfo {
    var reason: String = ""
}

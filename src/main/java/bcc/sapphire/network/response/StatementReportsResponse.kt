package bcc.sapphire.network.response

class StatementReportsResponse : BaseResponse()

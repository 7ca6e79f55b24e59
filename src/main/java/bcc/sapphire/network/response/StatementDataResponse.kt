package bcc.sapphire.network.response

class StatementDataResponse : BaseResponse()

package bcc.sapphire.network.response

class RequestUNKResponse : BaseResponse()

package bcc.sapphire.network.response

class ConfigResponse : BaseResponse()

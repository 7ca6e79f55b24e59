package bcc.sapphire.network.response

class TemplateResponse : BaseResponse()

package bcc.sapphire.network.response

class TypeDoc

package bcc.sapphire.network.response

class Tariff

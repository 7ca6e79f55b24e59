package bcc.sapphire.model.transfers

class Credit

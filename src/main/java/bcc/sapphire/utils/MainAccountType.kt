package bcc.sapphire.utils

/** The kinds of main account the server names in get_main_account's account_type. */
enum class MainAccountType { CURRENT, CARD, DEP }

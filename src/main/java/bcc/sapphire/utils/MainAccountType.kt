package bcc.sapphire.utils

/** Kinds of the main account as the server names them (its accountType): current, card, deposit. */
enum class MainAccountType {
    CURRENT,
    CARD,
    DEP,
}

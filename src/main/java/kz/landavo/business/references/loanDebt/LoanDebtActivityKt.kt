package kz.landavo.business.references.loanDebt

/**
 * File-private language codes that no other file can reference.
 */
private const val LANGUAGE_KZ = "kz"

private const val LANGUAGE_RU = "ru"

package bcc.sapphire.screens.common

/**
 * The screens' name for the one file helper: copies a picked document into the cache.
 */
typealias FileUtils = kz.landavo.account.reservation.util.FileUtils

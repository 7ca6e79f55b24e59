/*
 * Declares only a file-private length limit of 15.
 */
package co.dravera.currencymask

private const val MAX_LENGTH = 15

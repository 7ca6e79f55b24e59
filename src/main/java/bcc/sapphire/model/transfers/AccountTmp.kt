/*
 * Groups four mutable text fields; data-class equality compares all four.
 */
package bcc.sapphire.model.transfers

internal data class AccountTmp(var type: String,
                               var number: String,
                               var amount: String,
                               var currency: String)

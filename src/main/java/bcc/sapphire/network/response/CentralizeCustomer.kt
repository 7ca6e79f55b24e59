/*
 * An open class, so subclasses can reuse pcustomer, custname, division and bin.
 */
package bcc.sapphire.network.response

open class CentralizeCustomer {
    var pcustomer = 0

    var custname = ""

    var division = ""

    var bin = ""
}

/*
 * Extends the customer record with a nested list of customers, which starts empty.
 */
package bcc.sapphire.network.response

class CentralizeOrg : CentralizeCustomer() {
    var cust_list: ArrayList<CentralizeCustomer> = arrayListOf()
}

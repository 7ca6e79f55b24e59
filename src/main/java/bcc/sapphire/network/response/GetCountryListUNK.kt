/*
 * Response extending BaseResponse that carries a list of CountryListUNK items.
 */
package bcc.sapphire.network.response

class GetCountryListUNK(
    var items: List<CountryListUNK>
) : BaseResponse()

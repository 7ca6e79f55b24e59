/*
 * Response extending BaseResponse that carries the list read from dict_list.
 */
package bcc.sapphire.network.response

class GetContraGentListUNK(
    var dict_list: List<ContraGentListUNK>
) : BaseResponse()

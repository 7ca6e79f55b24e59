/*
 * Holds one image's name, format and data as a BaseResponse subtype.
 */
package bcc.sapphire.network.response

data class ImageFormatResponse(var name: String, var format: String, var data: String): BaseResponse()

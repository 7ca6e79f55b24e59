/*
 * Response model whose id and clientTemporary both default to -1.
 */
package kz.landavo.account.reservation.entity

class UploadedFile(var id: Int = -1, var clientTemporary: Int = -1) : BaseResponse()

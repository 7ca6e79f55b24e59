/*
 * Closed set of answers the document-type dialog can give, one object per choice.
 */
package kz.landavo.account.reservation.util

sealed class ChooseDocumentTypeAnswer {
    object Pdf : ChooseDocumentTypeAnswer()
    object Gallery : ChooseDocumentTypeAnswer()
    object Camera : ChooseDocumentTypeAnswer()
    object Cancel : ChooseDocumentTypeAnswer()
}

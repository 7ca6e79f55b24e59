/*
 * Groups eight string values for an application: value date, commission account, agreement,
 * document number, commission and division types, signers.
 */
package bcc.sapphire.screens.categories.menu.statements.connect_collection.entity

data class CreateApplication(
    val valueDate: String,
    val commissionAccount: String,
    val agreementType: String,
    val numberOfDocument: String,
    val commissionType: String,
    val divisionType: String,
    val chief: String,
    val mainAccountant: String
)

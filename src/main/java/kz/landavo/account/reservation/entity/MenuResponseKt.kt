@file:JvmName("MenuResponseKt")

package kz.landavo.account.reservation.entity

/**
 * bankId becomes bik and code becomes kbe. number and currency stay null.
 */
fun MenuResponse.toRequisite() = Requisite(customerName, binIin = bin, bankName = bankName, bik = bankId, kbe = code, phoneNumber = phone)

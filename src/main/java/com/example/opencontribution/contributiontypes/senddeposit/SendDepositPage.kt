/*
 * Keeps two external page addresses private to this file.
 */
package com.example.opencontribution.contributiontypes.senddeposit

private const val DEPOSIT_LINK = "https://www.bank.example/upload/iblock/a49/a49aba6b2028cd5a20d761c4ab9951db.pdf"
private const val RATES_LINK = "https://www.bank.example/smallbiz/tarify-biz/"

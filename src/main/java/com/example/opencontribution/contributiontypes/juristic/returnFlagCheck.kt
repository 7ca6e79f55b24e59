/*
 * True only when the equals flag is set but the account is blank.
 */
package com.example.opencontribution.contributiontypes.juristic

private val returnFlagCheck: suspend (Unit, Pair<String, Boolean>) -> Boolean =
    { _: Unit, (account, equals): Pair<String, Boolean> ->
        equals && account.isBlank()
    }

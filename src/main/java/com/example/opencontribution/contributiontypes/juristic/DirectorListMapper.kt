package com.example.opencontribution.contributiontypes.juristic

import com.example.opencontribution.data.remote.entity.PersonResponse

/**
 * Returns the same director list untouched, including when it is empty.
 */
object DirectorListMapper {
    // Drops the trigger value and passes the directors on.
    val from: suspend (Unit, List<PersonResponse>) -> List<PersonResponse> = { _, directors -> directors }
}

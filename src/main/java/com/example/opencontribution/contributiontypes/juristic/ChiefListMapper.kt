package com.example.opencontribution.contributiontypes.juristic

import com.example.opencontribution.data.remote.entity.PersonResponse

/**
 * Returns full PersonResponse records unchanged, not just their names.
 */
object ChiefListMapper {
    // Drops the trigger value and passes the chief accountants on.
    val names: suspend (Unit, List<PersonResponse>) -> List<PersonResponse> = { _, chiefs -> chiefs }
}

/*
 * Holds a single non-null name string and declares no key renaming.
 */
package com.example.opencontribution.data.remote.entity

data class PersonResponse(val name: String)

/*
 * Exposes a ConstraintLayout Group's visibility as a Boolean property whose reads and writes go
 * straight to the group.
 */
package com.example.opencontribution.contributiontypes.senddeposit

import androidx.constraintlayout.widget.Group
import androidx.core.view.isVisible

internal class GroupVisibility(private val group: Group) {
    var isVisible: Boolean
        get() = group.isVisible
        set(value)  {
            group.isVisible = value
        }
}

/*
 * Wraps a LinearLayout so that its visibility reads and writes as one Boolean: true means visible,
 * false means gone.
 */
package com.example.opencontribution.contributiontypes.juristic

import android.widget.LinearLayout
import androidx.core.view.isVisible

/**
 * Класс, обеспечивающий управление видимостью layout элементов.
 */
internal class LayoutVisibility(private val layout: LinearLayout) {
    var isVisible: Boolean
        get() = layout.isVisible
        set(value) { layout.isVisible = value }
}

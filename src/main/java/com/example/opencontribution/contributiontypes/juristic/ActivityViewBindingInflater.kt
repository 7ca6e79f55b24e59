/*
 * Each time it is invoked, inflates a new juristic legal page binding with the given activity's
 * layout inflater, serving as a binding factory function.
 */
package com.example.opencontribution.contributiontypes.juristic

import androidx.activity.ComponentActivity
import androidx.viewbinding.ViewBinding
import com.example.opencontribution.databinding.PageJuristicLegalBinding

internal class ActivityViewBindingInflater(private val activity: ComponentActivity) : () -> ViewBinding {
    override fun invoke(): ViewBinding = PageJuristicLegalBinding.inflate(activity.layoutInflater)
}

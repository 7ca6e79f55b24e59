/*
 * Builds the page's view binding with the activity's layout inflater whenever invoked.
 */
package com.example.opencontribution.contributiontypes.physical

import androidx.activity.ComponentActivity
import androidx.viewbinding.ViewBinding

import com.example.opencontribution.databinding.PagePhysicalIndividualBinding

private class ActivityViewBindingInflater(private val activity: ComponentActivity) : () -> ViewBinding {

    override fun invoke(): ViewBinding {
        // The declared type is ViewBinding, but this always inflates
        // PagePhysicalIndividualBinding.
        return activity.layoutInflater.let { PagePhysicalIndividualBinding.inflate(it) }
    }
}

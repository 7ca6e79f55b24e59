/*
 * Exposes the activity's default view model factory to code in this file.
 */
package com.example.opencontribution.contributiontypes.filter

import androidx.activity.ComponentActivity

private val ComponentActivity.defaultFactoryProvider get() = defaultViewModelProviderFactory

/*
 * Exposes the activity's view model store to code in this file.
 */
package com.example.opencontribution.contributiontypes.filter

import androidx.activity.ComponentActivity

private fun ComponentActivity.viewModelStoreProvider() = viewModelStore

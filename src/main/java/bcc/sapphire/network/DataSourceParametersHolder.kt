package bcc.sapphire.network

import android.content.Context
import androidx.lifecycle.Lifecycle

/** Generalizes the context to be able to construct the [DataSourceHolder] properly. */
interface DataSourceParametersHolder {

    /** The [Context] to be used by the network layer. */
    val context: Context

    /** The current lifecycle state of the holder. */
    val lifecycleState: Lifecycle.State
}

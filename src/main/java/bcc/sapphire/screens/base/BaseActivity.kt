/*
 * Base for activities: onCreate sets the subclass's layout and then calls onBaseInit, while one
 * lazily created LoaderDialog is shown and dismissed on demand.
 */
package bcc.sapphire.screens.base

import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import bcc.sapphire.utils.LoaderDialog

abstract class BaseActivity : AppCompatActivity() {
    private var loader: LoaderDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The layout is set before onBaseInit, so subclass setup can already look up its views.
        setContentView(getLayoutId())
        onBaseInit()
    }

    @LayoutRes
    abstract fun getLayoutId(): Int

    abstract fun onBaseInit()

    fun showLoader() {
        if (loader == null) {
            loader = LoaderDialog()
        }
        loader!!.show(supportFragmentManager)
    }

    fun hideLoader() {
        loader?.dismiss()
    }
}

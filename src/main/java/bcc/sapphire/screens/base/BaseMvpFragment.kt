package bcc.sapphire.screens.base

import android.os.Bundle
import android.view.View
import com.hannesdorfmann.mosby.mvp.MvpPresenter
import com.hannesdorfmann.mosby.mvp.MvpView

/**
 * A BaseFragment with a Mosby presenter: the presenter is created and this fragment attached as
 * its view before bind runs, and detached when the view is destroyed.
 */
abstract class BaseMvpFragment<V : MvpView, P : MvpPresenter<V>> : BaseFragment(), MvpView {
    protected lateinit var presenter: P

    abstract fun createPresenter(): P

    @Suppress("UNCHECKED_CAST")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        presenter = createPresenter()
        presenter.attachView(this as V)
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter.detachView(false)
    }
}

/*
 * Display contract the menu presenter drives: loading, content, results and errors.
 */
package bcc.sapphire.screens.categories.menu

import com.hannesdorfmann.mosby.mvp.MvpView

interface MenuView: MvpView{

    fun onLoadData(message: String?)

    fun onShowContent()

    /**
     * Defaults only restore content.
     */
    fun<T> onShowResult(result: T){
        onShowContent()
    }

    fun showError(message: String){
        onShowContent()
    }

}

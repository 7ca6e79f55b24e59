/*
 * Callbacks CollectionPresenter invokes on the main thread: points, director names,
 * created-statement id with optional message, or error text.
 */
package bcc.sapphire.screens.categories.menu.statements.collection

import bcc.sapphire.model.not_grouped.CollectionPoint

import com.hannesdorfmann.mosby.mvp.MvpView

/**
 * Интерфейс, определяющий действия над View компонентом
 */
interface CollectionView : MvpView {
    fun showError(message: String)
    fun showCollPoints(points: List<CollectionPoint>)
    fun showChiefs(chiefs: List<String>)
    fun onStatementCreated(id: Int, message: String?)
}

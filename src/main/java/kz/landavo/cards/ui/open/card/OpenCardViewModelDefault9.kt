/*
 * Suspends while collecting the view model's onNext flow and discards every value it emits.
 */
package kz.landavo.cards.ui.open.card

import kotlinx.coroutines.flow.collect

suspend fun OpenCardViewModel.Default.collectOnNext() {
  val onNext = this.onNext
  onNext.collect { }
}

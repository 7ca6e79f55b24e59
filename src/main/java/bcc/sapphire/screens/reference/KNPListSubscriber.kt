/*
 * Supplies the KNP list to an Observable from the database, or from the presenter's service when
 * the table is empty or PreferencePresenter.isOldKnpList is set. Fetched entries become KNP
 * objects of code and description, replace the stored rows and are emitted.
 */
package bcc.sapphire.screens.reference

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

import kz.landavo.database.DatabaseManager
import kz.landavo.database.entity.KNP

class KNPListSubscriber (private val presenter: PreferencePresenter) : ObservableOnSubscribe<ArrayList<KNP>> {

    override fun subscribe(emitter: ObservableEmitter<ArrayList<KNP>>) {
            val knpList = DatabaseManager.getInstance(presenter.application).knp().getKNPList()
        // Reload from the network when the cache is empty or marked stale, then refresh the cache
        if (knpList.isEmpty() || PreferencePresenter.isOldKnpList){
                presenter.service
                        .getKNPReference()
                        .subscribe ({
                            val data = it.data.map { data -> KNP(data.code, data.description) }
                            val list = ArrayList<KNP>(data)
                            // Clearing first keeps rows from the previous list from remaining
                            // beside the new ones.
                            DatabaseManager.getInstance(presenter.application).knp().clearTable()
                            DatabaseManager.getInstance(presenter.application).knp().saveKNPList(list)
                            emitter.onNext(list)
                            // The flag is reset only on success. After an error it stays set, and
                            // the next subscription fetches again.
                            PreferencePresenter.isOldKnpList = false
                        }, {
                           emitter.onError(it)
                        })
            } else {
                emitter.onNext(ArrayList(knpList))
            }
    }

}

/*
 * Receives a bank list and passes a non-empty one straight to onResult as a new ArrayList. An
 * empty list triggers a server request for the bank reference. The reply and any failure of that
 * request are handled by BankReferenceResponseConsumer and BankReferenceErrorConsumer. Both are
 * given this object so they can reach presenter, onResult and onError.
 */
package bcc.sapphire.screens.reference

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import kz.landavo.database.entity.Bank

class GetBankListConsumer(
        val presenter: PreferencePresenter,
        val onResult: (ArrayList<Bank>) -> Unit,
        val onError: (String) -> Unit
): Consumer<List<Bank>>{

    override fun accept(list: List<Bank>) {
        // No cached banks yet: load the reference from the server
        if (list.isEmpty()){
            presenter.service.getBankReference(bankCode = "")
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            BankReferenceResponseConsumer(this),
                            BankReferenceErrorConsumer(this)
                    )
        }
        else{
            onResult(ArrayList(list))
        }
    }
}

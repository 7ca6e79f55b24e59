/*
 * Keeps the purpose code in step with what the user types. Each text change is checked by
 * KnpChecker against the activity's kNPList, and its onSuccess or filterOut callback updates both
 * the screen and transferData.
 */
package bcc.sapphire.screens.categories.transfers.confirm

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView
import bcc.sapphire.R
import bcc.sapphire.utils.KnpChecker

internal class KnpTextWatcher(private val activity: PreConfirmTransferActivity) : TextWatcher {
    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
        text?.let {
            // On success, the description label, knp and knpDesc take the matched entry. In the
            // filterOut case, the code input, the label and both transferData fields are cleared
            // together so they never disagree.
            KnpChecker.filterKnps(
                kNPList = activity.kNPList,
                searchText = it.toString(),
                onSuccess = { knp ->
                    activity.findViewById<TextView>(R.id.purpose_desc).text = knp.description
                    activity.transferData.knp = knp.code
                    activity.transferData.knpDesc = knp.description
                },
                filterOut = {
                    activity.findViewById<EditText>(R.id.purpose_code).setText("")
                    activity.findViewById<TextView>(R.id.purpose_desc).text = ""
                    activity.transferData.knp = ""
                    activity.transferData.knpDesc = ""
                })
        }
    }

    /**
     * Only onTextChanged does work; the other two TextWatcher callbacks are required by the
     * interface and left empty.
     */
    override fun afterTextChanged(s: Editable?) {}

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
}

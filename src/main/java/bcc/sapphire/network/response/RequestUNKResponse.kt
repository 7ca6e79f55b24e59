/*
 * A base response holding the fxcontrols list, empty until filled.
 */
package bcc.sapphire.network.response

import bcc.sapphire.model.introduction.news.FxControls

class RequestUNKResponse : BaseResponse() {
    var fxcontrols: ArrayList<FxControls> = arrayListOf()
}

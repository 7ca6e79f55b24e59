/*
 * A base response carrying a templates list, empty by default.
 */
package bcc.sapphire.network.response

import bcc.sapphire.model.transfers.Template

class TemplateListResponse : BaseResponse() {
    var templates: List<Template> = listOf()
}

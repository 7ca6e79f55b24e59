/*
 * A base response that also carries a Config, which starts as a new empty Config.
 */
package bcc.sapphire.network.response

import bcc.sapphire.model.settings.Config

class ConfigResponse : BaseResponse() {
    var config = Config()
}

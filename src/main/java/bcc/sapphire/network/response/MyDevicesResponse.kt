/*
 * Holds the user's device list, which stays empty until it is filled.
 */
package bcc.sapphire.network.response

import bcc.sapphire.model.settings.Device

class MyDevicesResponse : BaseResponse() {
    var devices: ArrayList<Device> = ArrayList()

}

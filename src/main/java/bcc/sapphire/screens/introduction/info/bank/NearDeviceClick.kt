/*
 * Receives the NearDevice chosen in the nearby list; BankNearbyActivity implements it and hands
 * itself to NearestAdapter.
 */
package bcc.sapphire.screens.introduction.info.bank

import bcc.sapphire.model.introduction.bank.NearDevice

interface NearDeviceClick {
    public fun onNearDeviceClick(nearDevice: NearDevice)
}

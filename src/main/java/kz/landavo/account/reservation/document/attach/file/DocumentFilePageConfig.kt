/*
 * Supplies the page's config, keeping the interface's default answer for camera-permission
 * requests.
 */
package kz.landavo.account.reservation.document.attach.file

object DocumentFilePageConfig : DocumentFilePage.Config {

    override fun isCameraPermissionRequestRequired(): Boolean {
        return super.isCameraPermissionRequestRequired()
    }

}

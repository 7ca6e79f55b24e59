package bcc.sapphire.model.settings

import com.google.gson.annotations.SerializedName

/**
 * Настройки устройства
 **/
data class Device(
    /** UID устройства */
    var device_id: String? = "",
    /** наименование устройства */
    @SerializedName("product")
    var name: String? = "",
    /** версия ОС */
    @SerializedName("version")
    var osVer: String? = "",
    /** версия приложения */
    @SerializedName("app_version")
    var appVer: String? = "",
    /** состояние устройства */
    @SerializedName("status")
    var state: String? = "",
    /** описание состояния */
    var stateDesc: String? = "",
    /** идентификатор */
    var id: String? = ""
)

/*
 * Collects a corporate card release request and sends it to the bank through the statements
 * presenter. The card arrives as an intent extra, and its currencies, owner IIN with client name
 * lookup, commission account, city branch, map division and phone fill the form. Location
 * permission leads through geolocation to currentBranch, which loads the primary division and
 * nearby branches; addBranchesOnMap places markers and onMapObjectTap turns a tapped marker into
 * selectedBranch. The branches list and cachedBranchMarkers are the state shared by marker
 * placement and tap matching. The send button shows only while the data-processing consent switch
 * is on.
 */
package bcc.sapphire.screens.categories.menu.statements

import android.Manifest
import android.app.Activity
import android.app.ProgressDialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo

import androidx.appcompat.app.AlertDialog

import bcc.sapphire.R
import bcc.sapphire.base.App
import bcc.sapphire.model.introduction.bank.Branch
import bcc.sapphire.model.introduction.bank.Department
import bcc.sapphire.model.not_grouped.CorporateCard
import bcc.sapphire.model.ordering.Accounts
import bcc.sapphire.network.response.DivisionsResponse
import bcc.sapphire.screens.categories.transfers.BaseTransfersActivity
import bcc.sapphire.screens.introduction.info.bank.atm.LocationOnMap
import bcc.sapphire.utils.Geolocation
import bcc.sapphire.utils.hideKeyboard
import bcc.sapphire.utils.isFieldEmpty
import bcc.sapphire.utils.showMessage

import com.yandex.mapkit.Animation
import com.yandex.mapkit.MapKitFactory
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.map.CameraPosition
import com.yandex.mapkit.map.Map
import com.yandex.mapkit.map.MapObject
import com.yandex.mapkit.map.MapObjectTapListener
import com.yandex.mapkit.map.PlacemarkMapObject
import com.yandex.mapkit.mapview.MapView
import com.yandex.runtime.image.ImageProvider

import kotlinx.android.synthetic.main.activity_release_corporate_card_2.*

class ReleaseCorporateCardToIssueActivity : BaseTransfersActivity(), Geolocation.OnLocationChangeListener, MapObjectTapListener {

    // Copy of the list last passed to addBranchesOnMap; onMapObjectTap searches it to map a tapped
    // marker back to its branch.
    private val branches = arrayListOf<Branch>()
    private lateinit var geolocation: Geolocation
    // Markers placed by the last addBranchesOnMap call; null before the first placement and right
    // after clearing. Tapping resets all of them to the default pin, and the next placement
    // removes them from the map.
    private var cachedBranchMarkers: MutableList<MapObject>? = null
    // Lazy, so the image is built on first marker placement, when the activity context is ready.
    private val branchPinImageProvider: ImageProvider by lazy {
        ImageProvider.fromResource(this, R.drawable.pin_bank)
    }
    private val selectedBranchPinImageProvider: ImageProvider by lazy {
        ImageProvider.fromResource(this, R.drawable.pin_green)
    }
    // Kept after the first successful load so later taps on the branch row reopen the city list
    // without a network call.
    private var divisionsResponse: DivisionsResponse? = null
    // Set only when a map marker is tapped; its id is sent as the branch in releaseCC.
    var selectedBranch: Branch? = null
    var card: CorporateCard? = null
    // Empty until the currency row is first tapped, then parsed once from the card.
    var cardCurrencyList: Array<String> = arrayOf()

    override fun getContentLayoutId(): Int {
        return R.layout.activity_release_corporate_card_2
    }

    override fun makeInit() {
        // MapKit is initialized before the map view is started.
        MapKitFactory.initialize(this)
        branchYandexMapView.onStart()
        // The result stays canceled on toolbar back; only btn_close switches it to RESULT_OK.
        setResult(Activity.RESULT_CANCELED)

        // May be null if the extra is missing; currency parsing is skipped in that case.
        card = intent.getParcelableExtra("extra_data")

        setSupportActionBar(toolbar)
        supportActionBar?.setTitle(R.string.starbusiness_release_corporate_card)
        toolbar.setNavigationOnClickListener {
            finish()
        }

        geolocation = Geolocation(this)

        App.networkComponent.transfersPresenter().getUserInfo({
            phone.setText(it.phone)
        }, {
            checkInternetConnection(it)
        })

        // The tag holds the chosen index in the currency dialog; -1 means no item is pre-checked.
        card_currency_layout.tag = -1
        card_currency_layout.setOnClickListener {

            // Parses only when the array is still empty, so the split runs once per activity.
            if (cardCurrencyList.isEmpty() && card != null) {

                // Split the card's comma-separated currencies
                val cardCurrencyTmpList = mutableListOf<String>()
                var subString: String
                var tag = 0
                var currentTagCardCurrency = -1
                // tag marks the start of the current item and currentTagCardCurrency the last
                // comma found. For "KZT, USD" the comma at 3 yields substring(0,3) "KZT" and tag
                // 4; no comma follows, so the loop ends.
                while (card!!.card_currency!!.indexOf(',', currentTagCardCurrency + 1) != -1) {
                    currentTagCardCurrency = card!!.card_currency!!.indexOf(',', currentTagCardCurrency + 1)
                    subString = card!!.card_currency!!.substring(tag, currentTagCardCurrency)
                    tag = currentTagCardCurrency + 1
                    cardCurrencyTmpList.add(subString.trim())
                }
                // tag != 0 means a comma was found, so the remainder is always added; with no
                // comma the whole string is added only if not blank. "KZT, USD" adds " USD"
                // trimmed to "USD"; "KZT" alone gives ["KZT"]; a blank string gives an empty
                // array.
                if (tag != 0 || card!!.card_currency!!.isNotBlank()) {
                    subString = card!!.card_currency!!.substring(tag, card!!.card_currency!!.length)
                    cardCurrencyTmpList.add(subString.trim())
                }
                cardCurrencyList = cardCurrencyTmpList.toTypedArray()
                cardCurrencyTmpList.clear()

            }

            AlertDialog.Builder(this@ReleaseCorporateCardToIssueActivity)
                    .setTitle(R.string.starbusiness_currency_list)
                    .setSingleChoiceItems(cardCurrencyList, card_currency_layout.tag as Int,
                            DialogInterface.OnClickListener { dialog, which ->
                                card_currency_layout.tag = which
                                card_currency.text = cardCurrencyList[which]
                                dialog.dismiss()
                            })
                    .create().show()
        }

        // On the IME Done action, a value shorter than 12 characters shows a length error;
        // returning false leaves the action unconsumed.
        iin_card_owner.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                if (iin_card_owner.length() < 12) {
                    iin_card_owner.error = getString(R.string.starbusiness_iin_length_incorrect)
                }
            }
            false
        }

        iin_card_owner.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Any edit clears a previous length error.
                iin_card_owner.error = null
                // The lookup fires on each change that leaves exactly IIN_LENGTH characters, so
                // editing back to 12 characters searches again.
                if (iin_card_owner.length() == IIN_LENGTH) {
                    hideKeyboard(iin_card_owner)
                    val mProgressDialog = ProgressDialog.show(this@ReleaseCorporateCardToIssueActivity,
                            getString(R.string.starbusiness_search),
                            getString(R.string.starbusiness_search_for_client))
                    App.networkComponent.transfersPresenter().getClientInfo(iin_card_owner.text.toString(), null,
                            null, null, {
                        mProgressDialog.dismiss()
                        // The owner name is composed as last name, first name, middle name
                        // separated by spaces.
                        fio_card_owner.text = String.format("%s %s %s",
                                it.client.lastname, it.client.firstname, it.client.middlename)
                    }, {
                        mProgressDialog.dismiss()
                        checkInternetConnection(it)
                    })
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        commission_account_layout.setOnClickListener {
            // The chosen account comes back through selectedAccount, which fills
            // commission_account.
            showBottomAccountsMenu(commission_account.text.toString(), false, "none_deposits", "", "")
        }

        // Same convention as the currency row: the tag is the checked city index, -1 for none.
        branch_layout.tag = -1
        branch_layout.setOnClickListener {
            if (divisionsResponse != null) {
                showDivisionList(divisionsResponse)
                return@setOnClickListener
            }

            val progressDialog = ProgressDialog.show(this@ReleaseCorporateCardToIssueActivity, null,
                    getString(R.string.starbusiness_loading_departments))
            App.networkComponent.depRepository().loadDepartments({
                progressDialog?.dismiss()
                // A null or unsuccessful response is dropped silently and divisionsResponse stays
                // null, so the next tap loads again.
                if (it?.success != true) {
                    return@loadDepartments
                }
                divisionsResponse = it
                showDivisionList(it)
            }, {
                progressDialog?.dismiss()
                checkInternetConnection(it.message ?: "Exception unknown")
            })
        }

        switcher_label.setText(R.string.starbusiness_i_agree_to_processing_data)
        // The whole row toggles the switch; the switch listener then shows or hides the send
        // button.
        save_to_template.setOnClickListener {
            save_to_switch.isChecked = !save_to_switch.isChecked
        }
        save_to_switch.setOnCheckedChangeListener { _, isChecked ->
            btn_continue.visibility = if (isChecked) View.VISIBLE else View.GONE
        }

        continue_layout.visibility = View.VISIBLE
        // Hidden until the user agrees to data processing through the switch.
        btn_continue.visibility = View.GONE
        btn_continue.setText(R.string.starbusiness_send_to_bank)
        btn_continue.setOnClickListener {
            // Checks run in order and stop at the first failing field, so only one field is
            // flagged per tap.
            if (isFieldEmpty(card_currency, R.string.starbusiness_select_currency_first)) return@setOnClickListener
            if (isFieldEmpty(codeword, R.string.starbusiness_field_is_empty)) return@setOnClickListener
            if (isFieldEmpty(iin_card_owner, R.string.starbusiness_field_is_empty)) return@setOnClickListener
            if (isFieldEmpty(commission_account, R.string.starbusiness_select_commission_account)) return@setOnClickListener
            if (isFieldEmpty(branch, R.string.starbusiness_select_branch)) return@setOnClickListener
            if (isFieldEmpty(division, R.string.starbusiness_hint_select_branch_on_map)) return@setOnClickListener
            if (isFieldEmpty(phone, R.string.starbusiness_field_is_empty)) return@setOnClickListener
            // The phone must be complete; its unmasked form is what gets sent.
            if (!phone.isFullPhoneNumber()) return@setOnClickListener

            val progressDialog = ProgressDialog.show(this@ReleaseCorporateCardToIssueActivity, getString(R.string.starbusiness_sending_stmt), getString(R.string.starbusiness_for_getting_help))
            App.networkComponent.statementsPresenter().releaseCC(card!!.card_type, card_currency.text.toString(), codeword.text.toString(), commission_account.text.toString(),
                    iin_card_owner.text.toString(), fio_card_owner.text.toString(), selectedBranch?.id.toString(), phone.unmaskedPhoneNumber,{
                progressDialog.dismiss()
                // Success reveals the completion layout; its close button returns RESULT_OK.
                transfer_sent_success_layout.visibility = View.VISIBLE
                state.text = getString(R.string.starbusiness_success_complete)
            }, {
                progressDialog.dismiss()
                checkInternetConnection(it)
            })
        }
        btn_close.setOnClickListener {
            setResult(Activity.RESULT_OK)
            finish()
        }

        // onRequestPermissionsResult goes by permission name, not by this request code.
        checkPermission(Manifest.permission.ACCESS_FINE_LOCATION, 1718)
    }

    override fun afterLoadData() {
    }

    // isSecondField is ignored; every chosen account fills the commission field.
    override fun selectedAccount(account: Accounts, isSecondField: Boolean) {
        commission_account.text = account.account
    }

    // The marker is matched by exact equality of its coordinates with a branch's lat and lng,
    // which holds because markers are built from those same values. If two branches share
    // coordinates, the first in the list wins.
    override fun onMapObjectTap(mapObject: MapObject, point: Point): Boolean {
        val marker = (mapObject as PlacemarkMapObject)
        val branch = branches.firstOrNull {
            marker.geometry.latitude == it.lat && marker.geometry.longitude == it.lng
        }
        if (branch != null) {
            // Every marker is reset before the tapped one is recoloured, so one green pin at most
            // is shown.
            cachedBranchMarkers?.forEach { (it as PlacemarkMapObject).setIcon(branchPinImageProvider) }
            marker.setIcon(selectedBranchPinImageProvider)
            division.text = branch.name
            division_notif_ico.visibility = View.GONE

            selectedBranch = branch

        }
        // Returns true, so the tap counts as handled even when no branch matched.
        return true
    }

    override fun onLocationChanged(status: Geolocation.Status, location: Location?) {
        // Stops after the first callback so one fix decides the division; failure or a null
        // location loads nothing.
        geolocation.stopRequest()
        if (status != Geolocation.Status.Success || location == null) {
            return
        }
        currentBranch(location.latitude, location.longitude,
                getString(R.string.starbusiness_main_division_detection))
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // grantResults is paired with permissions by index.
        val len = permissions.size
        for (i in 0 until len) {
            val permission = permissions[i]
            onPermissionGrantResult(permission, grantResults[i] ==
                    PackageManager.PERMISSION_GRANTED)
        }
    }

    private fun checkPermission(permission: String, requestCode: Int) {
        // Below API 23 permissions are granted at install, so this is treated as granted right
        // away.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            onPermissionGrantResult(permission, true)
            return
        }

        // When a rationale is due, the code shows a message whose supplied listener opens this
        // app's settings page, rather than asking again. The permission label is shown in
        // guillemets; if its lookup fails, appName stays an empty string.
        if (shouldShowRequestPermissionRationale(permission)) {
            var appName: String? = ""
            try {
                val info = packageManager.getPermissionInfo(permission, PackageManager.GET_META_DATA)
                appName = info.loadLabel(packageManager).toString()
                appName = String.format("«%s»", appName)
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }

            val title = getString(R.string.starbusiness_permission)
            val message = getString(R.string.starbusiness_permission_format, appName)

            showMessage(this, title, message,
                    getString(R.string.starbusiness_cancel), null, null,
                    DialogInterface.OnClickListener { dialogInterface, i ->
                        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                        val uri = Uri.parse("package:$packageName")
                        intent.data = uri
                        startActivity(intent)
                    }, false)
        } else {
            // A denied permission is requested, and the answer arrives in
            // onRequestPermissionsResult; a granted one proceeds at once.
            if (checkSelfPermission(permission) == PackageManager.PERMISSION_DENIED) {
                requestPermissions(arrayOf(permission), requestCode)
            } else {
                onPermissionGrantResult(permission, true)
            }
        }
    }

    private fun onPermissionGrantResult(permission: String, result: Boolean) {
        // Only a granted location permission acts here; a denial loads no division or branches.
        if (Manifest.permission.ACCESS_FINE_LOCATION == permission && result) {
            if (geolocation.isProviderEnabled()) {
                geolocation.startRequest(this)
            } else {
                // With the location provider off, the default coordinates are used.
                currentBranch(message = getString(R.string.starbusiness_set_default_division))
            }
        }
    }

    // Two chained loads share one progress dialog: the primary division first, then nearby
    // branches for the same point. The dialog closes when the second load ends or when either one
    // fails.
    private fun currentBranch(latitude: Double = DEFAULT_BRANCH.latitude,
                              longitude: Double = DEFAULT_BRANCH.longitude, message: String) {
        val mProgressDialog = ProgressDialog.show(this, null, message)
        App.networkComponent.depRepository().loadPdivision(latitude, longitude, {
            branch.text = it.division?.description
            App.networkComponent.depRepository().loadNearBranches(latitude, longitude,
                    {
                        mProgressDialog?.dismiss()
                        addBranchesOnMap(it.branchs!!)
                    },
                    { t ->
                        mProgressDialog?.dismiss()
                        checkInternetConnection(t.message ?: "Exception unknown")
                    })
        }, {
            mProgressDialog?.dismiss()
            checkInternetConnection(it.message ?: "Exception unknown")
        })
    }

    // Lists divisions by city and pre-checks the city stored in branch_layout.tag. Picking a city
    // with a null pdivision leaves the dialog open and changes nothing.
    fun showDivisionList(divisionsResponse: DivisionsResponse?) {
        if (divisionsResponse?.divisions == null) {
            return
        }
        val divisions = divisionsResponse.divisions!!
        val adb = AlertDialog.Builder(this)
        adb.setTitle(R.string.starbusiness_branch)
        val cityArray = Array(divisions.size) { i ->
            (divisions[i] as Department).city
        }
        adb.setSingleChoiceItems(cityArray, branch_layout.tag as Int,
                object : DialogInterface.OnClickListener {
                    override fun onClick(dialog: DialogInterface,
                                         which: Int) {

                        val pdivision = (divisions[which] as Department).pdivision
                        if (pdivision != null) {
                            branch_layout.tag = which
                            branch.text = cityArray[which]
                            branch_progress.visibility = View.VISIBLE
                            App.networkComponent.depRepository().loadBranchesByCity(pdivision, {
                                branch_progress.visibility = View.GONE
                                // Only a successful response replaces the markers; otherwise the
                                // previous ones stay.
                                if (it.success!!) {
                                    addBranchesOnMap(it.branchs!!)
                                }
                            }, {
                                branch_progress.visibility = View.GONE
                                checkInternetConnection(it.message
                                        ?: "Exception unknown")
                            })

                            dialog.dismiss()
                        }
                    }
                })
        adb.create().show()
    }

    // Removes only the markers this activity added, then drops the cache.
    private fun clearBranchMarkersOnMap() {
        cachedBranchMarkers?.forEach {
            branchYandexMapView.map.mapObjects.remove(it)
        }
        cachedBranchMarkers = null
    }

    // Replaces any earlier markers. Branches without coordinates stay in the list but get no
    // marker, so they can never be tapped. The camera moves only if the first branch has
    // coordinates, even when later ones do.
    fun addBranchesOnMap(branches: List<Branch>) {
        clearBranchMarkersOnMap()
        // Keep the shown branches so that a tapped marker can be matched to its branch
        this.branches.clear()
        this.branches.addAll(branches)
        cachedBranchMarkers = arrayListOf()
        for (branch in branches) {
            if (branch.lat == null || branch.lng == null) {
                continue
            }
            branchYandexMapView.map.mapObjects.addPlacemark(
                    Point(branch.lat!!, branch.lng!!), branchPinImageProvider)
                    .run {
                        addTapListener(this@ReleaseCorporateCardToIssueActivity)
                        cachedBranchMarkers?.add(this)
                    }
        }
        if (branches.isNotEmpty()) {
            if (branches.first().lat != null && branches.first().lng != null) {
                moveCameraTo(branches.first().lat!!, branches.first().lng!!)
            }
        }
    }

    // Centres on the point at zoom 15 with no azimuth or tilt, using a 1.5 second smooth
    // animation.
    private fun moveCameraTo(latitude: Double, longitude: Double, cameraCallback: Map.CameraCallback? = null) {
        branchYandexMapView.map.move(
                CameraPosition(Point(latitude, longitude), 15f, 0f, 0f),
                Animation(Animation.Type.SMOOTH, 1.5f),
                cameraCallback
        )
    }

    override fun onStart() {
        super.onStart()
        // The map starts after the activity and stops before it, mirroring the lifecycle order.
        // The first start comes before onPostCreate adds the content, so makeInit starts the map then.
        MapKitFactory.getInstance().onStart()
        findViewById<MapView>(R.id.branchYandexMapView)?.onStart()
    }

    override fun onStop() {
        branchYandexMapView.onStop()
        MapKitFactory.getInstance().onStop()
        super.onStop()
    }

    override fun onDestroy() {
        // Ends any location request started in onPermissionGrantResult.
        geolocation.stopRequest()
        super.onDestroy()
    }

    companion object {
        /**
         * Length at which the owner lookup is triggered; matches the literal 12 used by the Done
         * check.
         */
        private const val IIN_LENGTH = 12
        /**
         * Coordinates used when the location provider is off.
         */
        private val DEFAULT_BRANCH = LocationOnMap(43.22510147, 76.85088348)
    }
}

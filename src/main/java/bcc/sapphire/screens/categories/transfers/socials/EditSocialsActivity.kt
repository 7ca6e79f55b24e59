/*
 * Loads one earlier social payment by its id, fills the inherited transferData and the beneficiary
 * views from it, and then sends the edited transfer to the pre-confirmation screen. The parent's
 * setListeners drives the flow: this override reads the id, asks for accounts and starts the
 * single-payment load. The load's success callback copies the registry rows into
 * transferData.register, shows the beneficiary, selects the radio button and shows Continue. A
 * confirmed result from the next screen is handed straight back to this activity's caller.
 */
package bcc.sapphire.screens.categories.transfers.socials

import android.annotation.SuppressLint
import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.os.Parcelable
import android.widget.Button
import android.widget.EditText
import android.widget.RadioGroup
import android.widget.TextView
import bcc.sapphire.R
import bcc.sapphire.base.App
import bcc.sapphire.model.transfers.ReceiverInfo
import bcc.sapphire.model.transfers.Registry
import bcc.sapphire.screens.categories.transfers.confirm.PreConfirmTransferActivity
import bcc.sapphire.utils.isFieldEmpty

class EditSocialsActivity : SocialsActivity()
{
	/**
	 * Query map for the payment-list request; getEditableTransferData sets its "mode" and "id"
	 * keys just before the call.
	 */
	private var  defaultOptions			= HashMap<String, String>(3)
	/**
	 * Stays empty when the intent has no transferId extra, and the request is then sent with an
	 * empty id.
	 */
	private var  transferId:String = ""


	override fun setListeners()
	{
		super.setListeners()


		if (intent.getStringExtra("transferId") != null)
			transferId = intent.getStringExtra("transferId")


		getAccounts()

		// Has to run after transferId is read, because the request carries it as the "id" option.
		getEditableTransferData()

		findViewById<Button>(R.id.btn_continue).setOnClickListener {
			approveTransfer()
		}
	}

	private fun getEditableTransferData()
	{
		val progressDlg = ProgressDialog.show(this, null, getString(R.string.starbusiness_loading))
		defaultOptions["mode"] = "single"
		defaultOptions["id"] = transferId

		App.networkComponent.viewPaymentsPresenter()
			.loadMadePaymentsList(defaultOptions, {
				progressDlg.dismiss()
				// Order matters here: setTransferData must fill transferData before setReceivers
				// appends to its register and getEditTransferData reads the beneficiary, sender
				// and register from it.
				setTransferData(it)
				setReceivers(it.registry)
				getEditTransferData()
				showContinue()
			},
				{
					progressDlg.dismiss()
					checkInternetConnection(it)
				})
	}

	private fun setReceivers(registry:ArrayList<Registry>)
	{
		for (i in registry)
		{
			// Each registry row becomes one ReceiverInfo added to transferData.register; the
			// register is not cleared first.
			val receiver = ReceiverInfo()
			receiver.firstname = i.nm
			receiver.lastname = i.fm
			receiver.middlename = i.ft
			receiver.birthday = i.dt
			receiver.indNumber = i.idn
			receiver.amount = i.amount
			receiver.id = i.id
			receiver.period = i.period

			transferData.register.add(receiver)
		}

		getReceivers()
	}

	private fun approveTransfer()
	{
		if (transferData.saveToTemp)
		{
			// A template name is required only when saving to a template; isFieldEmpty shows the
			// error and the method stops.
			if (findViewById<EditText>(R.id.template_name).isFieldEmpty(R.string.starbusiness_field_is_empty))
				return

			transferData.tempName = findViewById<EditText>(R.id.template_name).text.toString()
		}


		for (register in transferData.register)
		{
			// Every receiver gets the same code, chosen by transfer type: "external.gcvp.social"
			// gives "S", and any type other than the two listed gives "M".
			register.operation = when (transferData.transferType)
			{
				"external.gcvp.medical" -> "R"
				"external.gcvp.social" -> "S"
				else -> "M"
			}
		}


		val intent = Intent(this, PreConfirmTransferActivity::class.java)
		intent.putExtra("transfer_data", transferData)
		intent.putExtra("edit", true)
		// Request code 1726 is matched in onActivityResult below.
		startActivityForResult(intent, 1726)
	}

	@SuppressLint("SetTextI18n")
	private fun getEditTransferData()
	{
		findViewById<TextView>(R.id.beneficiary_name).text = transferData.beneficiary.firstname
		findViewById<TextView>(R.id.beneficiary_bank).text = transferData.beneficiary.bank_name
		findViewById<TextView>(R.id.beneficiary_bank_bik).text = transferData.beneficiary.bank_id
		findViewById<TextView>(R.id.beneficiary_account).text = transferData.beneficiary.account
		findViewById<TextView>(R.id.beneficiary_iin).text = transferData.beneficiary.iin
		findViewById<TextView>(R.id.beneficiary_kbe).text = transferData.beneficiary.kod
		findViewById<TextView>(R.id.account_number).text = transferData.sender.accountNumber

		receiverInfoList.addAll(transferData.register)

		for (i in 0 until findViewById<RadioGroup>(R.id.group_social_target).childCount)
		{
			// Checks the child whose tag equals the transfer type; every child needs a non-null
			// tag, or !! throws.
			if (findViewById<RadioGroup>(R.id.group_social_target).getChildAt(i).tag!! == transferData.transferType)
			{
				findViewById<RadioGroup>(R.id.group_social_target).check(findViewById<RadioGroup>(R.id.group_social_target).getChildAt(i).id)
			}
		}
	}




	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
	{
		super.onActivityResult(requestCode, resultCode, data)
		// A cancelled confirmation leaves this screen open, so the user can keep editing.
		if (resultCode != Activity.RESULT_OK) return

		if (requestCode == 1726)
		{
			val intent = Intent()
			// Passes the confirmed transfer_data parcel on to the caller and closes; RESULT_OK
			// with null data would throw at !!.
			intent.putExtra("transfer_data", data!!.getParcelableExtra<Parcelable>("transfer_data"))
			setResult(Activity.RESULT_OK, intent)
			finish()
		}
	}
}

/*
 * Shows the ATMs of the city named by the intent extras "cityId" and "cityName", loading them
 * through AtmViewModel and rendering them with CityChosenAdapter. onCreate must assign model
 * before the filter dialog is built, because the dialog's callbacks read model.map. Observers are
 * registered before the adapter exists, but LiveData delivers nothing until the activity is
 * started, so the adapter is ready by then. Filter checkbox states collect in model.map, and Apply
 * turns them into two predicates that go to model.filterList. Tapping a row serializes that ATM to
 * JSON and opens AtmAboutActivity.
 */
package bcc.sapphire.screens.introduction.info.bank.atm.city_chosen

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import bcc.sapphire.R
import bcc.sapphire.model.introduction.bank.ATM
import bcc.sapphire.screens.introduction.info.bank.OnAtmClick
import bcc.sapphire.screens.introduction.info.bank.atm.AtmViewModel
import bcc.sapphire.screens.introduction.info.bank.atm.about.AtmAboutActivity
import bcc.sapphire.utils.showMessage
import com.google.gson.Gson
import kotlinx.android.synthetic.main.activity_info_bank_chosen_city_atm.*

class CityChosenActivity : AppCompatActivity(), OnAtmClick {

    // Declared lateinit because it is only assigned in onCreate, before any dialog callback can
    // read model.map.
    lateinit var model: AtmViewModel
    private var adapter: CityChosenAdapter? = null
    // Built once and reused by every filter-button tap, so checkbox states stay as the user left
    // them between openings; onDestroy dismisses it so the window does not outlive the activity.
    private var dialog: AlertDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_info_bank_chosen_city_atm)
        initToolbar()
        model = ViewModelProviders.of(this).get(AtmViewModel::class.java)
        initOnDataChange(model)
        initOnErrorChange(model)
        initListeners()
        initRecyclerList()
        initFilterDialog()
        initFilterButton()
    }

    override fun onDestroy() {
        dialog?.dismiss()
        super.onDestroy()
    }

    private fun initToolbar() {
        chosen_city_name.text = intent?.getStringExtra("cityName")
    }

    private fun initOnDataChange(model: AtmViewModel?) {
        // If the "cityId" extra is missing, 0 is passed to the load.
        model?.loadATMbyCity(intent.getLongExtra("cityId", 0))
        model?.getATMbyCityData()?.observe(this, Observer<List<ATM>> {
            // A null emission is skipped, so the progress view stays visible until real data or an
            // error arrives.
            if (it != null) {
                progress.visibility = View.GONE
                adapter?.addAll(it)
            }
        })
    }

    private fun initOnErrorChange(model: AtmViewModel?) {
        model?.error?.observe(this, Observer<Throwable> {
            progress.visibility = View.GONE
            // A null throwable or null message produces an empty message body rather than a crash.
            val message = it?.message ?: ""
            showMessage(this, getString(R.string.starbusiness_error), message)
        })
    }


    private fun initListeners() {
        initBack()
    }

    private fun initBack() {
        toolbar.setNavigationOnClickListener {
            finish()
        }
    }

    private fun initRecyclerList() {
        val inflater = LayoutInflater.from(this)
        adapter = CityChosenAdapter(inflater, this)

        list.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        list.adapter = adapter
    }

    override fun onClick(atm: ATM) {
        val intent = Intent(this, AtmAboutActivity::class.java)
        // The ATM travels as Gson JSON under the "object" key, so the receiving screen must parse
        // the same model back.
        intent.putExtra("object", Gson().toJson(atm))
        startActivity(intent)
    }

    private fun initFilterButton() {
        button_filter.setOnClickListener {
            dialog?.show()
        }
    }


    private fun initFilterDialog() {
        val values = arrayOf(
            getString(R.string.starbusiness_only_work),
            getString(R.string.starbusiness_cash_out),
            getString(R.string.starbusiness_cash_in)
        )

        // A null checked-items array starts every box unchecked, and each toggle writes
        // model.map[index]. Cancel calls dropTheFilter and then reruns createFilter with whatever
        // the map holds afterwards.
        dialog = AlertDialog.Builder(this)
            .setTitle(getString(R.string.starbusiness_filter))
            .setMultiChoiceItems(values, null) { dialog, which, isChecked ->
                model.map[which] = isChecked
            }
            .setPositiveButton(getString(R.string.starbusiness_apply)) { dialog, which ->
                createFilter(model.map)
            }
            .setNegativeButton(getString(R.string.starbusiness_cansel)) { dialog, which ->
                model.dropTheFilter()
                createFilter(model.map)
                dialog.dismiss()
            }.create()
    }

    private fun createFilter(map: MutableMap<Int, Boolean>) {
        // Both predicates default to accept-all, so a group with nothing checked does not restrict
        // the list. For example, map {0: true} gives isOpen = ATM.isOpen and a typeFilter that
        // passes every type.
        var isOpen: (ATM) -> Boolean
        var typeFilter: (ATM) -> Boolean

        isOpen = { true }
        typeFilter = { true }

        // A key that was never set reads as null, which counts as unchecked. Item 0 sets the
        // open-now filter; among items 1 and 2, only the first matching branch applies.
        // With both 1 and 2 checked, only cash_in ATMs pass.
        if (map[0] == true) {
            isOpen = {
                it.isOpen()
            }
        }
        if (map[1] == true && map[2] == true) {
            typeFilter = {
                it.type == ATM.Type.cash_in.name
            }
        } else if (map[1] == true) {
            // Item 1 alone also accepts the literal type string "ATM", not only cash_out.
            typeFilter = {
                it.type == ATM.Type.cash_out.name || it.type == "ATM"
            }
        } else if (map[2] == true) {
            // Item 2 alone matches the terminal type name.
            typeFilter = {
                it.type == ATM.Type.terminal.name
            }
        }
        // Both predicates are handed to the view model, which produces the filtered data that the
        // observer in initOnDataChange then receives.
        model.filterList(isOpen, typeFilter)
    }

}

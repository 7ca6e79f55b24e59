/*
 * Lists the branches of one city, chosen by the id and name in the starting intent, and lets the
 * user narrow the list to branches that are open now. onCreate asks a BranchesViewModel owned by
 * this activity to load branches for the city, then observes the results and errors and wires the
 * back button, the list and the filter button. The filter dialog edits map, and createFilter turns
 * map into a predicate for the view model. Tapping a branch opens BranchAboutActivity.
 */
package bcc.sapphire.screens.introduction.info.bank.branches.city_chosen

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import bcc.sapphire.R
import bcc.sapphire.model.introduction.bank.Branch
import bcc.sapphire.screens.introduction.info.bank.OnClickBranch
import bcc.sapphire.screens.introduction.info.bank.branches.BranchesViewModel
import bcc.sapphire.screens.introduction.info.bank.branches.about.BranchAboutActivity
import bcc.sapphire.screens.introduction.info.bank.branches.city.CityBranchFragment
import bcc.sapphire.utils.showMessage

import com.google.gson.Gson

class CityChosenActivity : AppCompatActivity(), OnClickBranch {
    private var adapter: CityChosenAdapter? = null
    var model: BranchesViewModel? = null
    /**
     * Holds the checked state of each filter option by its index in the dialog. Index 0 is the
     * open-now option, and it starts unchecked. The map outlives each dialog, so the next dialog
     * opens with the last choices.
     */
    var map: MutableMap<Int, Boolean> = mutableMapOf(0 to false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_info_bank_chosen_city_dep)
        initToolbar()
        model = ViewModelProviders.of(this).get(BranchesViewModel::class.java)
        initOnDataChange(model)
        initOnErrorChange(model)
        initListeners()
        initRecyclerList()
        initFilterButton()
    }

    override fun onDestroy() {
        // Closes a dialog that is still showing, so it is not left on a destroyed window.
        dialog?.dismiss()
        super.onDestroy()
    }

    private fun initToolbar() {
        findViewById<TextView>(R.id.chosen_city_name).text = intent?.getStringExtra(CityBranchFragment.KEY_CITY_NAME)
    }

    private fun initOnDataChange(model: BranchesViewModel?) {
        // A missing id extra falls back to 0.
        model?.loadDepByCity(intent.getLongExtra(CityBranchFragment.KEY_CITY_ID, 0))
        // These observers are registered before initRecyclerList runs. LiveData delivers values
        // only after the activity has started, and by then the adapter is assigned.
        model?.getDepsByCityData()?.observe(this, Observer { data ->
            data ?: return@Observer
            findViewById<ProgressBar>(R.id.progress).visibility = View.GONE
            adapter?.addAll(data)
        })
    }

    private fun initOnErrorChange(model: BranchesViewModel?) {
        model?.error?.observe(this, Observer { e ->
            findViewById<ProgressBar>(R.id.progress).visibility = View.GONE
            showMessage(this, getString(R.string.starbusiness_error), e?.message ?: "")
        })
    }

    private fun initListeners() {
        initBack()
    }

    private fun initBack() {
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { finish() }
    }

    private fun initRecyclerList() {
        val layoutManager = LinearLayoutManager(
            this, RecyclerView.VERTICAL, false
        )
        adapter = CityChosenAdapter(LayoutInflater.from(this), this)
        findViewById<RecyclerView>(R.id.list).layoutManager = layoutManager
        findViewById<RecyclerView>(R.id.list).adapter = adapter
    }

    override fun onClick(dep: Branch) {
        val i = Intent(this, BranchAboutActivity::class.java)
        // The whole Branch is sent as a Gson JSON string under the "object" extra.
        i.putExtra("object", Gson().toJson(dep))
        startActivity(i)
    }

    private fun initFilterButton() {
        findViewById<ImageView>(R.id.button_filter).setOnClickListener {
            createFilterDialog()
        }
    }

    private var dialog: AlertDialog? = null

    private fun createFilterDialog() {
        val items = arrayOf(getString(R.string.starbusiness_only_work))
        // Filled from the map's values in iteration order. With the map holding only key 0, only
        // the first slot is set.
        val checkedItems = BooleanArray(3)
        map.values.forEachIndexed { index, checked ->
            checkedItems[index] = checked
        }

        // Each toggle writes straight into map, so map changes before either button is pressed.
        dialog = AlertDialog.Builder(this)
            .setTitle(getString(R.string.starbusiness_filter))
            .setMultiChoiceItems(
                items, checkedItems
            ) { dialog, which, isChecked ->
                this.map[which] = isChecked
            }
            .setPositiveButton(getString(R.string.starbusiness_apply)) { _, _ ->
                createFilter(map)
            }
            .setNegativeButton(getString(R.string.starbusiness_cansel)) { dialog, _ ->
                this.map[0] = false
                // Cancel turns the open-now option off and applies the resulting accept-all
                // filter.
                createFilter(map)
                dialog.dismiss()
            }
            .create()
        dialog?.show()
    }

    private fun createFilter(map: Map<Int, Boolean>) {
        // The default predicate keeps every branch. The check map[0] == true treats a missing key
        // the same as unchecked. With {0=true}, only branches whose isOpen() returns true pass.
        var filter: (Branch) -> (Boolean) = { true }

        if (map[0] == true) {
            filter = { dep: Branch -> dep.isOpen() }
        }

        model?.filterList(filter)
    }
}

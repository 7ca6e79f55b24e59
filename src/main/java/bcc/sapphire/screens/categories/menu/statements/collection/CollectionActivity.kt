/*
 * Builds the cash collection form and sends it to CollectionPresenter. onCreate fills the user and
 * company header from the MenuResponse extra. It adds one count row per nomination, then asks the
 * presenter for collection points and account info. The presenter reports back through
 * showCollPoints, showChiefs, showError and onStatementCreated. send turns the spinners, the bag
 * number and the counts into two maps for createCollectionStatement. When the statement is
 * created, the form group is hidden and the completion group is shown.
 */
package bcc.sapphire.screens.categories.menu.statements.collection

import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.EditText
import androidx.core.widget.doAfterTextChanged
import bcc.sapphire.R
import bcc.sapphire.base.App
import bcc.sapphire.databinding.ActivityCollectionBinding
import bcc.sapphire.databinding.ItemNominationBinding
import bcc.sapphire.model.not_grouped.CollectionPoint
import bcc.sapphire.network.response.MenuResponse
import bcc.sapphire.utils.isFieldEmpty
import bcc.sapphire.utils.showMessage
import com.hannesdorfmann.mosby.mvp.MvpActivity

/**
 * Cash collection request: collection point, chief, bag number and the count of each nomination.
 */
class CollectionActivity : MvpActivity<CollectionView, CollectionPresenter>(), CollectionView {

    /**
     * Inflated on first use, which is setContentView in onCreate, before any other view access.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityCollectionBinding.inflate(layoutInflater) }
    /**
     * Null when the intent has no menuResponse extra; the four header text views then show
     * nothing.
     */
    private val menuResponse by lazy { intent.getParcelableExtra<MenuResponse>("menuResponse") }
    // The count field of each nomination, keyed by its value.
    private val counts = linkedMapOf<Int, EditText>()

    override fun createPresenter() = App.networkComponent.collectionPresenter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbarContainer.toolbar)
        supportActionBar?.title = getString(R.string.starbusiness_collection_statement)
        binding.toolbarContainer.toolbar.setNavigationOnClickListener { finish() }
        binding.textViewUserName.text = menuResponse?.userrealname
        binding.textViewUserIin.text = menuResponse?.iin
        binding.textViewLegalEntityName.text = menuResponse?.customer_name
        binding.textViewLegalEntityBin.text = menuResponse?.bin
        // Rows are added in NOMINATIONS order, and the linked map counts keeps that same order for
        // the request.
        NOMINATIONS.forEach(::addNominationRow)
        binding.btnApprove.setOnClickListener { send() }
        binding.btnCancel.setOnClickListener { finish() }
        binding.btnClose.setOnClickListener { finish() }
        // Both loads start after the form is built, so their results fill spinners that already
        // exist.
        presenter.loadCollectionPoints()
        presenter.getAccountsInfo()
    }

    private fun addNominationRow(nomination: Int) {
        val row = ItemNominationBinding.inflate(layoutInflater, binding.layoutNominations, false)
        row.textViewNomination.text = nomination.toString()
        // The row total updates as the count changes. For example, typing 3 in the 500 row shows
        // 1500. Blank or non-numeric text counts as 0, and the Long product avoids Int overflow on
        // large counts.
        row.editTextAmount.doAfterTextChanged {
            row.textViewTotal.text = (nomination * (it.toString().toLongOrNull() ?: 0)).toString()
        }
        // send reads each count field back through this map, keyed by its face value.
        counts[nomination] = row.editTextAmount
        binding.layoutNominations.addView(row.root)
    }

    private fun send() {
        // Nothing is sent until a collection point is chosen; a null selection, or one that is not
        // a CollectionPoint, returns without a message.
        val point = binding.spinnerPointName.selectedItem as? CollectionPoint ?: return
        // An empty bag number stops the send here; the check is given the empty-field message.
        if (isFieldEmpty(binding.bagNumberEditText, R.string.starbusiness_field_is_empty)) return
        // Only rows holding a positive whole number are kept, keyed as count_ plus the face value.
        // For example, 3 in the 500 row becomes count_500 to 3, while blank, 0, negative or
        // non-numeric rows are dropped.
        val amounts = counts.mapNotNull { (nomination, field) ->
            field.text.toString().toLongOrNull()?.takeIf { it > 0 }?.let { "count_$nomination" to it }
        }.toMap()
        // If every row was dropped, the error dialog is shown instead of sending.
        if (amounts.isEmpty()) return showError(getString(R.string.starbusiness_field_is_empty))
        // The first map holds the header fields: point code, chief (an empty string when no chief
        // is selected) and bag number.
        presenter.createCollectionStatement(
            mapOf(
                "coll_point" to point.code,
                "chief" to binding.spinnerChief.selectedItem?.toString().orEmpty(),
                "bag_num" to binding.bagNumberEditText.text.toString()
            ),
            amounts
        )
    }

    override fun showError(message: String) {
        showMessage(this, getString(R.string.starbusiness_error), message)
    }

    override fun showCollPoints(points: List<CollectionPoint>) {
        // The spinner shows each point's toString, and send casts the selected item back to
        // CollectionPoint.
        binding.spinnerPointName.adapter = ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, points)
    }

    override fun showChiefs(chiefs: List<String>) {
        binding.spinnerChief.adapter = ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, chiefs)
    }

    /**
     * A null message falls back to the stock success text shown in the completion group.
     */
    override fun onStatementCreated(id: Int, message: String?) {
        binding.groupForm.visibility = View.GONE
        binding.groupComplete.visibility = View.VISIBLE
        binding.textViewComplete.text = message ?: getString(R.string.starbusiness_success_complete)
    }

    companion object {
        /**
         * Face values offered, smallest first; each one gets a count row and may add a count_ key
         * to the request.
         */
        private val NOMINATIONS = listOf(1, 2, 5, 10, 20, 50, 100, 200, 500, 1000, 2000, 5000, 10000, 20000)
    }
}

/*
 * Shows a paged, searchable list of correspondents and switches between the tenge and currency
 * lists with a radio group. Every reload path clears the adapter and calls loadData from offset 0;
 * these paths are search, radio change, pull-to-refresh and a successful add. Scrolling to the
 * last row requests the next 15. The isNothingLoad flag blocks scroll paging while a request is
 * running and after a short batch. Child screens for details and adding return results that
 * remove, replace or reload rows.
 */
package bcc.sapphire.screens.reference.correspondents

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import bcc.sapphire.R
import bcc.sapphire.base.App
import bcc.sapphire.base.`const`
import bcc.sapphire.model.prefs.Correspondent
import bcc.sapphire.screens.reference.adapter.CorrespondentsAdapter
import bcc.sapphire.utils.checkNetwork
import bcc.sapphire.utils.hideKeyboard
import bcc.sapphire.utils.showMessage
import kotlinx.android.synthetic.main.activity_correspondents.*

class CorrespondentsActivity : AppCompatActivity(), CorrespondentsAdapter.OnItemSelectedListener {

    // Offset of the last request, not a page index; it grows in steps of 15.
    private var page = 0
    private var lastQuery: String? = null
    // Set true before each request and reset from the batch size on success, so the scroll
    // listener fires at most one request at a time.
    private var isNothingLoad = true
    private lateinit var adapter: CorrespondentsAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_correspondents)
        setSupportActionBar(toolbar)
        supportActionBar?.setTitle(R.string.starbusiness_correspondents)

        // Moving focus to the list makes the search field lose focus, which runs the unfocused
        // branch below.
        search_close.setOnClickListener {
            search_clear.performClick()
            corrs_list.requestFocus()
        }

        //очистка строки поиска
        search_clear.setOnClickListener { search_field.text = null }

        //строка поиска получает или теряет фокус
        search_field.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                supportActionBar?.hide()
                search_close.setImageResource(R.drawable.back)
                search_clear.visibility = View.VISIBLE
                hint.visibility = View.VISIBLE
            } else {
                supportActionBar?.show()
                search_close.setImageResource(R.drawable.icon_search)
                search_clear.visibility = View.GONE
                hint.visibility = View.GONE
                val imm: InputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(search_field.windowToken, InputMethodManager.HIDE_IMPLICIT_ONLY)
            }

        }

        //поиск по нажатию «Готово» на клавиатуре
        search_field.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                hideKeyboard(search_field)
                swipe_refresh.isRefreshing = true
                // isRefreshing was just set true, so this sets isNothingLoad to true.
                isNothingLoad = swipe_refresh.isRefreshing
                adapter.clear()
                loadData(0, search_field.text.toString())
                // The query was already read above, so clearing the field here does not change the
                // request; lastQuery keeps it for paging.
                search_close.performClick()

            }
            // Returning false lets the keyboard's default Done handling run as well.
            false
        }

        // A radio change reloads with no query, so any active search is dropped.
        group_currency.setOnCheckedChangeListener { _, _ ->
            download_progress.visibility = View.GONE
            swipe_refresh.isRefreshing = true
            isNothingLoad = swipe_refresh.isRefreshing
            adapter.clear()
            loadData(0)
        }

        swipe_refresh.setOnRefreshListener {
            isNothingLoad = true
            adapter.clear()
            loadData(0)
        }

        adapter = CorrespondentsAdapter(this)
        corrs_list.requestFocus()
        corrs_list.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        corrs_list.adapter = adapter
        corrs_list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                val lastVisibleItem = layoutManager.findLastVisibleItemPosition()
                // With 15 rows, the last visible position 14 equals itemCount - 1 and triggers
                // loadData(15, lastQuery).
                if (lastVisibleItem == adapter.itemCount - 1 && !isNothingLoad) {
                    download_progress.visibility = View.VISIBLE
                    isNothingLoad = true
                    loadData(page + 15, lastQuery)
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            }

        })
        // isNothingLoad starts true, so scroll paging stays off until this first batch arrives.
        swipe_refresh.isRefreshing = true
        loadData(page)
    }

    // Back first closes an open search and only leaves the screen when the field is not focused.
    override fun onBackPressed() {
        if (search_field.isFocused)
            search_close.performClick()
        else super.onBackPressed()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_add_new, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId){

            android.R.id.home -> finish()

            R.id.m_add_new -> {
                // The add screen is chosen by the selected radio button.
                val target = if (group_currency.checkedRadioButtonId == R.id.rb_corrs_in_tenge)
                    AddNewCorrespondentActivity::class.java else AddNewCurrCorrespondentActivity::class.java

                // Request code 1723 is handled in onActivityResult by a full reload.
                startActivityForResult(Intent(this, target), 1723)
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onItemSelected(position: Int, item: Correspondent) {
        startActivityForResult(Intent(this, CorrespondentDetailsActivity::class.java).apply {
            putExtra(`const`.EXTRA_DATA, item)
            // The row position goes out and comes back so the result can target the same adapter
            // row.
            putExtra("pdivision", position)
            putExtra("type", group_currency.checkedRadioButtonId)
        }, 1722)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            1722 -> {

                // RESULT_OK from the details screen removes the row at the returned position; -1
                // means no position was sent.
                if (resultCode == RESULT_OK) {

                    val position = data?.getIntExtra("pdivision", -1) ?: -1

                    if (position != -1)
                        adapter.removeItem(position)
                }

                // The details screen uses the custom result code 1722 to report an edit, which
                // replaces the row in place.
                if (resultCode == 1722) {
                    val isEdit = data?.getBooleanExtra("edited", false)
                    val pos = data?.getIntExtra("pdivision", -1)

                    if (isEdit != null && pos != null && isEdit && pos != -1) {
                        // data is non-null here because isEdit was read from it.
                        val item = data!!.getParcelableExtra<Parcelable>(`const`.EXTRA_DATA)
                        adapter.changeItem(pos, item as Correspondent)
                    }
                }

            }

            // After an add the list reloads from offset 0 without a query.
            1723 -> {
                if (resultCode == RESULT_OK) {
                    swipe_refresh.isRefreshing = true
                    isNothingLoad = swipe_refresh.isRefreshing
                    adapter.clear()
                    loadData(0)
                }
            }
        }


    }


    // page and lastQuery are stored before the call so a later scroll continues the same query.
    private fun loadData(pg: Int, query: String? = null) {
        page = pg
        lastQuery = query

        App.networkComponent.preferencePresenter().getCorrespondents(pg, query, { result ->

            hideProgress()
            // The radio button is read when the response arrives, and it picks which of the two
            // lists in the response is added.
            if (group_currency.checkedRadioButtonId == R.id.rb_corrs_in_tenge) {
                adapter.addItems(result.corrs_tg)
                // A batch under 15 marks the last page; for example, 9 rows set the flag true and
                // stop paging.
                isNothingLoad = result.corrs_tg.size < 15
            } else {
                adapter.addItems(result.corrs_cur)
                isNothingLoad = result.corrs_cur.size < 15
            }

        }, { errorMessage ->
            hideProgress()
            // On error isNothingLoad stays true, so scrolling does not retry until a reload.
            checkInternetConnection(errorMessage)
        })

    }

    private fun hideProgress() {

        // Only one indicator is expected at a time: the pull-to-refresh spinner for reloads, or
        // the bottom progress for paging.
        if (swipe_refresh.isRefreshing)
            swipe_refresh.isRefreshing = false
        else download_progress.visibility = View.GONE
    }

    private fun checkInternetConnection(message: String?) {
        // A live network means the server error text is shown; otherwise a connection message is
        // shown.
        if (checkNetwork(this))
            showMessage(this, getString(R.string.starbusiness_error), message)
        else showMessage(this, getString(R.string.starbusiness_connection_error), getString(R.string.starbusiness_connection_aborted))
    }

}

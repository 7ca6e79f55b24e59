/*
 * Backs an expandable list of organisations, each a group whose children are its customers, and
 * lets callers narrow the children by a name query. The constructor copies the source list into
 * content. Every getter and view method reads content rather than items, so positions refer to the
 * list as currently filtered. filterData rebuilds content and calls notifyDataSetChanged so the
 * list redraws.
 */
package bcc.sapphire.screens.introduction.main_login.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.ImageView
import android.widget.TextView
import bcc.sapphire.R
import bcc.sapphire.network.response.CentralizeCustomer
import bcc.sapphire.network.response.CentralizeOrg
import java.util.LinkedList
import java.util.Locale

class CentralizeListAdapter(context: Context, private var items: ArrayList<CentralizeOrg>) : BaseExpandableListAdapter() {

    private val layoutInflater = LayoutInflater.from(context)
    /**
     * Visible groups. items stays the unfiltered source: filtering builds new org objects here and
     * never edits the originals.
     */
    private var content: LinkedList<CentralizeOrg> = LinkedList()

    init {
        content.addAll(items);
    }

    override fun getGroup(groupPosition: Int): Any {
        return content[groupPosition]
    }

    override fun getGroupCount() = content.size

    /**
     * Ids are just positions and hasStableIds is false, so ids carry no identity across filterData
     * calls.
     */
    override fun getChildId(groupPosition: Int, childPosition: Int) = childPosition.toLong()

    override fun getGroupId(groupPosition: Int) = groupPosition.toLong()

    override fun getChild(groupPosition: Int, childPosition: Int): Any {
        return content[groupPosition].cust_list[childPosition]
    }

    override fun getChildrenCount(groupPosition: Int) = content[groupPosition].cust_list.size

    override fun hasStableIds() = false

    override fun isChildSelectable(groupPosition: Int, childPosition: Int) = true

    override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup?): View {
        // Reuses a recycled row when one is given and inflates the header layout only when
        // convertView is null.
        var convertView = convertView
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_centralize_header, parent, false)
        }

        val titleNameView = convertView!!.findViewById<TextView>(R.id.org_name)
        val bigTitle: CentralizeOrg = content[groupPosition]

        titleNameView.text = bigTitle.custname

        val groupIndicator = convertView.findViewById<ImageView>(R.id.group_indicator)

        // The arrow follows the expanded state passed in by the list, not anything stored in the
        // adapter.
        val re = if (isExpanded)
            R.drawable.group_indicator_open
        else
            R.drawable.group_indicator_close

        groupIndicator.setImageResource(re)

        return convertView
    }

    override fun getChildView(groupPosition: Int, childPosition: Int, isLastChild: Boolean, inConvertView: View?, parent: ViewGroup?): View {
        var convertView = inConvertView
        val child: CentralizeCustomer = content[groupPosition].cust_list[childPosition]
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_centralize_child, parent, false)
        }

        val titleNameView = convertView!!.findViewById<TextView>(R.id.branch_name)

        titleNameView.text = child.custname
        // Stores the customer's bin on the row so code holding the clicked view can read it.
        convertView.tag = child.bin
        return convertView
    }

    /**
     * A null or empty query restores the original org objects. Otherwise each org is rebuilt with
     * its name, bin, division and pcustomer, and receives only the customers whose name contains
     * the query, case-insensitively in the default locale. Example: query "AST" against customers
     * Astana and Almaty keeps only Astana, because "astana" contains "ast".
     */
    fun filterData (query: String? = null) {
        content.clear()
        if (TextUtils.isEmpty(query)) {
            content.addAll(items)
        } else {
            // keep every group, but only the customers whose name contains `query`

            items.forEach {
                val ore: CentralizeOrg = CentralizeOrg()
                ore.custname = it.custname
                ore.bin = it.bin
                ore.division = it.division
                ore.pcustomer = it.pcustomer
                content.add(ore)
                it.cust_list.forEach {
                    if (it.custname?.lowercase(Locale.getDefault())!!.contains(query!!.lowercase(Locale.getDefault()))) {
                        ore.cust_list.add(it)
                    }
                }
            }
        }
        notifyDataSetChanged()
    }

    /**
     * Indexes the filtered content, so the positions must come from the list as currently shown.
     */
    fun getBranch(groupId: Int, childId: Int): CentralizeCustomer {
        return content[groupId].cust_list[childId]
    }

}

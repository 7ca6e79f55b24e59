package kz.landavo.business.references

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import kz.landavo.business.references.myreferences.MyReferencesPage
import kz.landavo.business.references.references.ReferencesPage

/**
 * The two tabs of the certificates screen: order a certificate, and the ordered ones.
 */
class ViewPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount() = 2

    override fun createFragment(position: Int): Fragment =
        if (position == 0) ReferencesPage() else MyReferencesPage()
}

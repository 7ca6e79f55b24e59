/*
 * Shortens fragment navigation: the reified overloads pass the fragment's class to replace or add,
 * which each build one transaction with reordering allowed and slide animations, optionally push
 * it onto the back stack under a null name, and commit it asynchronously.
 */
package kz.landavo.business.ui.util

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import kz.landavo.business.ui.R

inline fun <reified F : Fragment> FragmentManager.replace(
    containerId: Int,
    addToBackStack: Boolean = true,
    args: Bundle? = null,
    tag: String? = null,
) =
    replace(F::class.java, containerId, addToBackStack, args, tag)

fun FragmentManager.replace(
    fragmentClass: Class<out Fragment>,
    containerId: Int,
    addToBackStack: Boolean = true,
    args: Bundle? = null,
    tag: String? = null,
) {
    // The four animations cover enter and exit, plus the pop enter and pop exit played when this
    // back stack entry is popped.
    beginTransaction()
        .setReorderingAllowed(true)
        .setCustomAnimations(
            R.anim.slide_in_right,
            R.anim.slide_out_left,
            R.anim.slide_in_left,
            R.anim.slide_out_right,
        )
        .also { if (addToBackStack) it.addToBackStack(null) }
        .replace(containerId, fragmentClass, args, tag)
        .commit()
}

inline fun <reified F : Fragment> FragmentManager.add(
    containerId: Int,
    addToBackStack: Boolean = true,
    args: Bundle? = null,
    tag: String? = null,
) =
    add(F::class.java, containerId, addToBackStack, args, tag)


fun FragmentManager.add(
    fragmentClass: Class<out Fragment>,
    containerId: Int,
    addToBackStack: Boolean = true,
    args: Bundle? = null,
    tag: String? = null,
) {
    // Only enter and exit animations are set, so popping this entry back plays no slide.
    beginTransaction()
        .setReorderingAllowed(true)
        .setCustomAnimations(
            R.anim.slide_in_right,
            R.anim.slide_out_left,
        )
        .also { if (addToBackStack) it.addToBackStack(null) }
        .add(containerId, fragmentClass, args, tag)
        .commit()
}

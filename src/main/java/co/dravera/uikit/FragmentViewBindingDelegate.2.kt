package co.dravera.uikit

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * Create and bind [FragmentViewBindingDelegate] to Fragment:
 * ```
 *   private val uiBinding by viewBinding(FragmentTestBinding::inflate)
 *   private val uiBinding by viewBinding(bindingFactory) // same as upper
 * ```
 *
 * Instead of:
 * ```
 *   private var _uiBinding: FragmentTestBinding? = null
 *   private val uiBinding
 *       get() = _uiBinding!!
 *
 *   override fun onCreateView(
 *        inflater: LayoutInflater, container: ViewGroup?,
 *        savedInstanceState: Bundle?
 *    ): View {
 *        _uiBinding = FragmentTestBinding.inflate(inflater)
 *
 *        return uiBinding.root
 *    }
 *
 *    override fun onDestroy() {
 *        _uiBinding = null
 *        super.onDestroy()
 *    }
 * ```
 *
 *
 * ***When using into AlertDialog:***
 * It is getting a little complex here.
 *
 * You can do it like this:
 * ```
 * val dialog = AlertDialog.Builder(context)
 *     .apply{ setView(binding.root) }
 *     .create()
 *
 * initDialogContent(dialog)
 * return dialog // ViewBinding root is NOT used anymore
 * ```
 *
 * @receiver Fragment that regards View (see [Fragment.getView])
 * @param viewBindingFactory function that allows you to create and return new [ViewBinding]
 * using layout inflater ([LayoutInflater.inflate])
 * @return [FragmentViewBindingDelegate] instance that fields View to [ViewBinding]
 */
fun <T : ViewBinding> Fragment.viewBinding(
    viewBindingFactory: (View) -> T
): FragmentViewBindingDelegate<T> = FragmentViewBindingDelegate(this, viewBindingFactory)

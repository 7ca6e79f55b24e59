package co.dravera.uikit

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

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

/**
 * A property delegate for accessing a View Binding in a Fragment
 * in a type-safe manner.
 */
class FragmentViewBindingDelegate<T : ViewBinding>(
    private val fragment: Fragment,
    val viewBindingFactory: (View) -> T,
) : ReadOnlyProperty<Fragment, T> {
    /**
     * Cached per view. It is cleared on view destroy so the binding does not outlive the
     * fragment's view.
     */
    private var binding: T? = null

    /**
     * The lifecycle is created before the view.
     * That's why this block must be in the constructor,
     * so that we have access to the viewLifecycleOwner.
     */
    init {
        fragment.lifecycle.addObserver(object : OnCreateObserver {
            override fun doOnCreate() {
                // Observing with the fragment as owner registers a destroy observer for every new
                // view lifecycle, including views recreated after returning from the back stack.
                fragment.viewLifecycleOwnerLiveData.observe(fragment) { viewLifecycleOwner ->
                    viewLifecycleOwner.lifecycle.addObserver(object : OnDestroyObserver {
                        override fun doOnDestroy() {
                            binding = null
                        }
                    })
                }
            }
        })
    }

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        binding?.let { return it }

        val lifecycle = fragment.viewLifecycleOwner.lifecycle

        // INITIALIZED is the lowest state above DESTROYED, so this only fails once the view
        // lifecycle is destroyed.
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
            throw IllegalAccessOnViewsDestroyedException
        }

        // requireView throws if there is no view. The binding is cached until the next view
        // destroy.
        return viewBindingFactory(thisRef.requireView()).also { this.binding = it }
    }

    object IllegalAccessOnViewsDestroyedException
        : IllegalStateException("Should not attempt to get bindings when Fragment views are destroyed.")
}

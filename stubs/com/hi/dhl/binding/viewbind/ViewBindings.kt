// Stand-in for the hi-dhl "binding" library's view-binding delegates (not served here); see Bindings.kt.
package com.hi.dhl.binding.viewbind

import android.app.Activity
import android.app.Dialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.viewbinding.ViewBinding
import com.hi.dhl.binding.bindBinding
import com.hi.dhl.binding.inflateBinding
import com.hi.dhl.binding.onDestroyed
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/** Inflates the activity's layout on first read and makes it the content view. */
class ActivityViewBinding<T : ViewBinding>(
    private val classes: Class<T>,
    activity: Activity
) : ReadOnlyProperty<Activity, T> {
    private var binding: T? = null

    init {
        (activity as? androidx.lifecycle.LifecycleOwner)?.lifecycle?.onDestroyed { binding = null }
    }

    override fun getValue(thisRef: Activity, property: KProperty<*>): T =
        binding ?: classes.inflateBinding(thisRef.layoutInflater).also {
            thisRef.setContentView(it.root)
            binding = it
        }
}

/** Binds the view that Fragment(contentLayoutId) inflated; dropped with the fragment's view. */
class FragmentViewBinding<T : ViewBinding>(
    private val classes: Class<T>,
    fragment: Fragment
) : ReadOnlyProperty<Fragment, T> {
    private var binding: T? = null

    init {
        fragment.viewLifecycleOwnerLiveData.observe(fragment) { owner ->
            owner?.lifecycle?.onDestroyed { binding = null }
        }
    }

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T =
        binding ?: classes.bindBinding(thisRef.requireView()).also { binding = it }
}

/** Inflates the dialog's layout on first read (in onCreate) and makes it the content view. */
class DialogViewBinding<T : ViewBinding>(
    private val classes: Class<T>,
    lifecycle: Lifecycle
) : ReadOnlyProperty<Dialog, T> {
    private var binding: T? = null

    init {
        lifecycle.onDestroyed { binding = null }
    }

    override fun getValue(thisRef: Dialog, property: KProperty<*>): T =
        binding ?: classes.inflateBinding(thisRef.layoutInflater).also {
            thisRef.setContentView(it.root)
            binding = it
        }
}

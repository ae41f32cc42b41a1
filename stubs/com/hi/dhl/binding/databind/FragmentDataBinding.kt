// Stand-in for the hi-dhl "binding" library's data-binding delegate (not served here); see Bindings.kt.
package com.hi.dhl.binding.databind

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.hi.dhl.binding.bindBinding
import com.hi.dhl.binding.onDestroyed
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/** Binds the view that Fragment(contentLayoutId) inflated, with the view's lifecycle as its owner. */
class FragmentDataBinding<T : ViewDataBinding>(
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
        binding ?: classes.bindBinding(thisRef.requireView()).also {
            it.lifecycleOwner = thisRef.viewLifecycleOwner
            binding = it
        }
}

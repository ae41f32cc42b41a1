// Stand-in for the hi-dhl "binding" library (not served by any registry reachable here): the members that this
// app calls. Each delegate makes its binding through the binding class's own static inflate/bind and drops it
// when the given lifecycle ends.
package com.hi.dhl.binding

import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.viewbinding.ViewBinding
import com.hi.dhl.binding.viewbind.DialogViewBinding

inline fun <reified T : ViewBinding> Dialog.viewbind(lifecycle: Lifecycle): DialogViewBinding<T> =
    DialogViewBinding(T::class.java, lifecycle)

/** Calls the static inflate(LayoutInflater) of a generated binding class. */
@Suppress("UNCHECKED_CAST")
fun <T : ViewBinding> Class<T>.inflateBinding(inflater: LayoutInflater): T =
    getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater) as T

/** Calls the static bind(View) of a generated binding class. */
@Suppress("UNCHECKED_CAST")
fun <T : ViewBinding> Class<T>.bindBinding(view: View): T =
    getMethod("bind", View::class.java).invoke(null, view) as T

/** Runs onDestroy once the lifecycle reaches ON_DESTROY. */
fun Lifecycle.onDestroyed(onDestroy: () -> Unit) {
    addObserver(LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_DESTROY) onDestroy()
    })
}

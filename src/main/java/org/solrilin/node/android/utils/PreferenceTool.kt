package org.solrilin.node.android.utils

import android.content.Context
import org.solrilin.node.android.SolrilinNodeApp
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A String property stored in the app's SharedPreferences under key; reads give default until a
 * value is written.
 */
class PreferenceTool(private val key: String, private val default: String) : ReadWriteProperty<Any?, String> {
    /**
     * The preferences are looked up on each access, so this works whenever
     * SolrilinNodeApp.instance is set. The file name matches the one pointAppConfigAt writes.
     */
    private val preferences
        get() = SolrilinNodeApp.instance.getSharedPreferences("solrilin_node", Context.MODE_PRIVATE)

    override fun getValue(thisRef: Any?, property: KProperty<*>): String =
        preferences.getString(key, default) ?: default

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: String) {
        // apply writes to disk in the background, but reads in this process see the new value at
        // once.
        preferences.edit().putString(key, value).apply()
    }
}

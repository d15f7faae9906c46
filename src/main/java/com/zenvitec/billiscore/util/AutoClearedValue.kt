package com.zenvitec.billiscore.util

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A value holder that automatically clears the reference if the Fragment's view is destroyed.
 *
 * Usage:
 * ```
 * class MyFragment : Fragment() {
 *      var adapter by autoCleared<MyAdapter>()
 *
 *      override fun onCreateView(...) {
 *          adapter = MyAdapter(this)
 *      }
 * }
 * ```
 */

class AutoClearedValue<T : Any>(val fragment: Fragment) : ReadWriteProperty<Fragment, T> {
    internal var _value: T? = null
    init {
        fragment.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                // A fragment's view can be created and destroyed many times, so each new view
                // lifecycle gets its own clearing observer; the owner is null while no view
                // exists.
                fragment.viewLifecycleOwnerLiveData.observe(fragment) { viewLifecycleOwner ->
                    viewLifecycleOwner?.lifecycle?.addObserver(object : DefaultLifecycleObserver {
                        override fun onDestroy(owner: LifecycleOwner) {
                            // Drop the held value once the view is destroyed
                            _value = null
                        }
                    })
                }
            }
        })
    }
    /**
     * Throws when read before the first assignment, or after the view is destroyed and before the
     * next assignment.
     */
    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        val value = _value
        if (value != null) {
            return value
        } else {
            throw IllegalStateException(
                "should never call auto-cleared-value get when it might not be available"
            )
        }
    }

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
        _value = value
    }

}

fun <T : Any> Fragment.autoCleared() = AutoClearedValue<T>(this)

// Stand-in for the maker's shared-preferences library (com.talsatro.android.commons), which no registry
// serves: one typed value a key, kept in the SharedPreferences given, as the string its adapter makes.
package com.talsatro.android.commons.sharedpreferences

import android.content.SharedPreferences

/** Turns a value into the string stored for it and back; null for a string it can't read. */
interface SharedPreferenceAdapter<T> {
    fun toPreference(value: T): String
    fun fromPreference(preference: String): T?
}

class SharedPreferenceRepository<T>(
    private val sharedPreferences: () -> SharedPreferences,
    private val adapter: SharedPreferenceAdapter<T>
) {

    fun read(key: String): T? = sharedPreferences().getString(key, null)?.let(adapter::fromPreference)

    /** A null value removes the key. */
    fun write(key: String, value: T?) {
        sharedPreferences().edit().apply {
            if (value == null) remove(key) else putString(key, adapter.toPreference(value))
        }.apply()
    }
}

fun <T> createSharedPrefs(
    sharedPreferences: () -> SharedPreferences,
    adapter: SharedPreferenceAdapter<T>
): SharedPreferenceRepository<T> = SharedPreferenceRepository(sharedPreferences, adapter)

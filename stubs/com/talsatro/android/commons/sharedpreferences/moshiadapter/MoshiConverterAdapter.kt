// Stand-in for the maker's shared-preferences library (see SharedPreferenceRepository): stores a value as
// the JSON that the given Moshi writes for its type.
package com.talsatro.android.commons.sharedpreferences.moshiadapter

import com.squareup.moshi.Moshi
import com.talsatro.android.commons.sharedpreferences.SharedPreferenceAdapter
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
inline fun <reified T> moshiConverterAdapter(moshi: Moshi): SharedPreferenceAdapter<T> {
    val jsonAdapter = moshi.adapter<T>(typeOf<T>().javaType)
    return object : SharedPreferenceAdapter<T> {
        override fun toPreference(value: T): String = jsonAdapter.toJson(value)
        override fun fromPreference(preference: String): T? = jsonAdapter.fromJson(preference)
    }
}

package com.talsatro.perfectgym.util

import com.talsatro.perfectgym.R

/**
 * The kind of a class, by the name of its tag as the gym gives it ("Cardio", "Relax", ...); a
 * class without a tag has no name.
 */
data class ClassesTag(val name: String?) {

    /**
     * The gym names its tags in its members' language, so a name is shown as it is.
     */
    fun translatedTag(translate: Translator): String = name ?: translate(R.string.android_classes_tag_none)

    companion object {
        fun getTag(name: String?) = ClassesTag(name)
    }
}

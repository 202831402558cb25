/*
 * Database load success carrying the loaded ClassesDetails entries as a list.
 */
package com.talsatro.perfectgym.appresult

import com.talsatro.perfectgym.data.ClassesDetails

data class LoadClassesDetailsSuccess(
    val list: List<ClassesDetails>,
) : LoadClassesDetailsResult(), DbSuccess

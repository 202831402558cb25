/*
 * Success outcome of loading classes details, holding the loaded list.
 */
package com.talsatro.perfectgym.appresult

import com.talsatro.perfectgym.data.FullClassesDetails

data class LoadFullClassesDetailsSuccess(val list: List<FullClassesDetails>) : LoadFullClassesDetailsResult(), DbSuccess

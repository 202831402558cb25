/*
 * Database success wrapping the loaded FullClassesDetails as a LoadFullClassDetailsResult.
 */
package com.talsatro.perfectgym.appresult

import com.talsatro.perfectgym.data.FullClassesDetails

data class LoadFullClassDetailsSuccess(
    val details: FullClassesDetails
) : LoadFullClassDetailsResult(), DbSuccess

/*
 * Sealed marker grouping fetch results under CallResult, implemented only within this package and
 * module.
 */
package com.talsatro.perfectgym.appresult

sealed interface FetchDataResult : CallResult

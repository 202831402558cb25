/*
 * Sealed base for full class details load results, subclassed only within this package and module.
 */
package com.talsatro.perfectgym.appresult

sealed class LoadFullClassDetailsResult : DbResult

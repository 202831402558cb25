/*
 * Closed set of outcomes for loading full classes details from the database.
 */
package com.talsatro.perfectgym.appresult

sealed class LoadFullClassesDetailsResult : DbResult

/*
 * Holds an authorization result: an optional token, the email-confirmation flag and an optional
 * action.
 */
package com.talsatro.perfectgym.data

data class AuthorizeResponse(val token: String?, val isEmailConfirmed: Boolean, val action: String? = null)

/*
 * Returns the same AndroidFacebookAuthenticator object on every call, wrapped as a zero-argument
 * function.
 */
package com.talsatro.perfectgym

import com.talsatro.perfectgym.util.AndroidFacebookAuthenticator

object AndroidFacebookAuthenticatorProvider : () -> AndroidFacebookAuthenticator {

    override fun invoke() = AndroidFacebookAuthenticator
}

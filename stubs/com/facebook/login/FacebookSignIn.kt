// Stand-in for Facebook's sign-in (its SDK's login screen and the access token it hands back): the SDK
// and Facebook's servers can't be had here. The Facebook account "signed in" on this machine is a
// setting: the system property facebook.token, its access token, by default the one the API stand-in's
// seed links to member@example.com; set empty, the login is cancelled.
package com.facebook.login

object FacebookSignIn {

    /** The access token of this machine's Facebook account, or null as a cancelled login. */
    fun logIn(): String? = System.getProperty("facebook.token", "fb-token-member").takeIf { it.isNotEmpty() }
}

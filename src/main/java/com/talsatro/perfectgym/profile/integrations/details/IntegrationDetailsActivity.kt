/*
 * Hosts the integration details screen bound to its model. It also receives the return from a
 * service's authorization page and passes its query parameters to the model as an Authorized
 * event.
 */
package com.talsatro.perfectgym.profile.integrations.details

import android.content.Intent
import android.os.Bundle
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.bind
import com.talsatro.perfectgym.util.PgAppCompatActivity

class IntegrationDetailsActivity : PgAppCompatActivity() {

    /**
     * Is created together with the activity, so onNewIntent can send events into it.
     */
    private val model = DI.provideIntegrationDetailsModel()
    private val screen by lazy { IntegrationDetailsScreen(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(screen)
        bind(model, screen)
    }

    /**
     * The service's authorization page sends the user back here, with an OAuth 1 token and
     * verifier or an OAuth 2 code.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // An intent without data is ignored.
        val uri = intent?.data ?: return
        // oauth_verifier is tried first and code second; if neither is present the intent is
        // ignored.
        val verifier = uri.getQueryParameter("oauth_verifier") ?: uri.getQueryParameter("code") ?: return
        // A missing oauth_token gives null here, which makes the app model use the OAuth 2 connect
        // call.
        model.events.accept(IntegrationDetails.Event.Authorized(uri.getQueryParameter("oauth_token"), verifier))
    }
}

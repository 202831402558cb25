/*
 * Hosts the privacy settings screen: it builds the view lazily, makes it the content, and binds it
 * to the model from the DI object.
 */
package com.talsatro.perfectgym.profile.settings.privacy

import android.os.Bundle
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.bind
import com.talsatro.perfectgym.util.PgAppCompatActivity

class PrivacySettingsActivity : PgAppCompatActivity() {

    private val screen by lazy { PrivacySettingsScreen(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(screen)
        bind(DI.providePrivacySettingsModel(), screen)
    }
}

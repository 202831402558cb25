/*
 * Shows the chosen club's check-in QR code with a back arrow in its toolbar and binds the QR code
 * model to that screen.
 */
package com.talsatro.perfectgym.checkin.qrcode

import android.os.Bundle
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.bind
import com.talsatro.perfectgym.util.PgAppCompatActivity
import com.talsatro.perfectgym.util.showBackArrowInToolbar

class CheckInQrCodeActivity : PgAppCompatActivity() {

    private val screen by lazy { CheckInQrCodeScreen(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(screen)
        setSupportActionBar(screen.toolbar)
        showBackArrowInToolbar()
        bind(DI.provideCheckInQrCodeModel(), screen)
    }

    /**
     * The back arrow finishes the activity; true tells the toolbar the up navigation was handled.
     */
    override fun onSupportNavigateUp() = true.also { finish() }
}

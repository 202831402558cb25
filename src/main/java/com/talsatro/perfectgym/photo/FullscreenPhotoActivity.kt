/*
 * Shows the fullscreen photo screen as the whole content view and binds it to its model from DI.
 */
package com.talsatro.perfectgym.photo

import android.os.Bundle
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.PGModel
import com.talsatro.perfectgym.bind
import com.talsatro.perfectgym.util.PgAppCompatActivity

class FullscreenPhotoActivity : PgAppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val screen = FullscreenPhotoScreen(this)
        // The screen becomes the content view before bind connects the model's states to it.
        setContentView(screen)
        // DI keeps this model star-projected; fullscreenPhotoModelImpl gives it these types.
        @Suppress("UNCHECKED_CAST")
        bind(DI.provideFullscreenPhotoModel() as PGModel<FullscreenPhoto.State, FullscreenPhoto.Event>, screen)
    }
}

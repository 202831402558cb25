/*
 * Hosts the profile editor. It sets the screen as content and binds it to the edit profile model.
 * It also watches the model's states so that a successful save can finish the activity on the main
 * thread.
 */
package com.talsatro.perfectgym.profile.edit

import android.os.Bundle
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.bind
import com.talsatro.perfectgym.disposeOnDestroy
import com.talsatro.perfectgym.util.PgAppCompatActivity
import io.reactivex.android.schedulers.AndroidSchedulers

class EditProfileActivity : PgAppCompatActivity() {

    private val model = DI.provideEditProfileModel()
    /**
     * Built lazily, on first use in onCreate, with the activity as its context.
     */
    private val screen by lazy { EditProfileScreen(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(screen)
        bind(model, screen)
        // Saved changes close the screen.
        model.states.filter { it.isSaved }.observeOn(AndroidSchedulers.mainThread()).subscribe { finish() }.disposeOnDestroy(this)
    }
}

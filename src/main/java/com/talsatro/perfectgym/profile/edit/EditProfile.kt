package com.talsatro.perfectgym.profile.edit

import com.talsatro.perfectgym.data.DbAccount
import com.talsatro.perfectgym.entitiesendpoint.UpdateAccountParams
import com.talsatro.perfectgym.util.PhotoSource

interface EditProfile {

    sealed class Event {
        data class Save(val params: UpdateAccountParams) : Event()
        data class ChoosePhoto(val source: PhotoSource) : Event()
    }

    /**
     * The account being edited (null until loaded), whether a change is being sent, and whether the
     * saved changes went through (the screen then closes).
     */
    data class State(val account: DbAccount?, val isBusy: Boolean, val isSaved: Boolean)
}

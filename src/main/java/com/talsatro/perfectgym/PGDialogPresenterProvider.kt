/*
 * Returns the same PGDialogPresenter object on every call, wrapped as a zero-argument function.
 */
package com.talsatro.perfectgym

import com.talsatro.perfectgym.util.PGDialogPresenter

object PGDialogPresenterProvider : () -> PGDialogPresenter {

    override fun invoke() = PGDialogPresenter
}

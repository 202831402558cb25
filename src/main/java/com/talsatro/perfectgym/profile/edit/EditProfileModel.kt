/*
 * Turns the profile editor's events into app events. The account, the busy flag and the save
 * outcome are combined into the screen's state. Save events become account updates, and photo
 * choices are forwarded straight away as photo requests.
 */
package com.talsatro.perfectgym.profile.edit

import com.talsatro.perfectgym.appresult.UpdateUserAccountResult
import com.talsatro.perfectgym.appresult.UpdateUserAccountSuccess
import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.AppModelOutput
import com.talsatro.perfectgym.data.DbAccount
import com.talsatro.perfectgym.util.Optional
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.ofType

/**
 * Takes the account stream, the busy flag and the update results from the app model's account part
 * and passes them to the overload below.
 */
fun editProfileModelImpl(appModelOutput: AppModelOutput, eventS: Observable<EditProfile.Event>): Pair<Observable<EditProfile.State>, Observable<AppEvent>> =
    with(appModelOutput.account) { editProfileModelImpl(userAccountS, updateAccountInProgressS, updateAccountResultS, eventS) }

/**
 * Saving sends the typed details; a new photo is sent as soon as it is taken or picked.
 */
fun editProfileModelImpl(
    userAccountS: Observable<Optional<DbAccount>>,
    isBusyS: Observable<Boolean>,
    updateResultS: Observable<UpdateUserAccountResult>,
    eventS: Observable<EditProfile.Event>
): Pair<Observable<EditProfile.State>, Observable<AppEvent>> {
    val saveS = eventS.ofType<EditProfile.Event.Save>()
    // Each save switches to the update results and takes the first success only, so one save can
    // mark the state saved at most once. startWith(false) lets the combined state emit before any
    // save. A later save drops the wait for the earlier one.
    val isSavedS = saveS.switchMap { updateResultS.ofType<UpdateUserAccountSuccess>().take(1).map { true } }.startWith(false)
    // combineLatest emits only after all three sources have emitted once. account.value is null
    // while no account is stored.
    val stateS = Observables.combineLatest(userAccountS, isBusyS, isSavedS) { account, isBusy, isSaved -> EditProfile.State(account.value, isBusy, isSaved) }
    val appEventS = Observable.merge(
        saveS.map { AppEvent.User.Account.UpdateAccount(it.params) },
        eventS.ofType<EditProfile.Event.ChoosePhoto>().map { AppEvent.User.Profile.ChoosePhoto(it.source) }
    )
    // The cast widens the merged stream to the AppEvent type that callers of both overloads
    // expect.
    return stateS to appEventS.cast(AppEvent::class.java)
}

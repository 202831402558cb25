/*
 * Checks registration forms and turns them into register events for the app model, along with a
 * state for the screen. The auth state from the app model is combined with the invalid fields of
 * the last Register. Only a form with no invalid fields goes out as a register event, while
 * Facebook registration goes out unchecked.
 */
package com.talsatro.perfectgym.registration

import com.talsatro.perfectgym.appresult.Failure
import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.AppModelOutput
import com.talsatro.perfectgym.login.authStateS
import com.talsatro.perfectgym.registration.Registration.Field
import com.talsatro.perfectgym.util.Optional
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.ofType

fun registrationModelImpl(appModelOutput: AppModelOutput, eventS: Observable<Registration.Event>): Pair<Observable<Registration.State>, Observable<AppEvent>> =
    registrationModelImpl(appModelOutput.auth.emailS, appModelOutput.auth.authInProgressS, appModelOutput.auth.authFailureS, eventS)

private val EMAIL = Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")

/**
 * The fields of a registration that can't be sent: an empty name or password, an email that isn't
 * one.
 */
fun Registration.Event.Register.invalidFields(): Set<Field> = listOfNotNull(
    Field.FIRST_NAME.takeIf { firstName.isBlank() },
    Field.LAST_NAME.takeIf { lastName.isBlank() },
    Field.EMAIL.takeIf { !EMAIL.matches(email) },
    Field.PASSWORD.takeIf { password.isBlank() }
).toSet()

/**
 * Registers the user when every field is valid, else marks the invalid fields; Facebook
 * registers without them.
 */
fun registrationModelImpl(
    emailS: Observable<String>,
    isLoadingS: Observable<Boolean>,
    failureS: Observable<Optional<Failure>>,
    eventS: Observable<Registration.Event>
): Pair<Observable<Registration.State>, Observable<AppEvent>> {
    // share lets the invalid-field marks and the send path use one subscription to the events.
    val registerS = eventS.ofType<Registration.Event.Register>().share()
    // Starts empty so no field shows an error before the first attempt; a later valid form resets
    // the marks to none.
    val invalidFieldsS = registerS.map { it.invalidFields() }.startWith(emptySet<Field>())
    val stateS = Observables.combineLatest(authStateS(emailS, isLoadingS, failureS, Registration::State), invalidFieldsS) { state, invalidFields ->
        state.copy(invalidFields = invalidFields)
    }
    return stateS to Observable.merge(
        registerS.filter { it.invalidFields().isEmpty() }.map { AppEvent.User.Auth.Register(it.firstName, it.lastName, it.email, it.password) },
        eventS.ofType<Registration.Event.RegisterWithFacebook>().map { AppEvent.User.Auth.LoginWithFacebook }
    )
}

package com.talsatro.perfectgym.navigation

import com.talsatro.perfectgym.Screen
import com.talsatro.perfectgym.appresult.FetchDataResult
import com.talsatro.perfectgym.appresult.FetchLoginDataFailure
import com.talsatro.perfectgym.appresult.FetchLoginDataSuccess
import com.talsatro.perfectgym.data.AllData
import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.DbRemoteAccount
import com.talsatro.perfectgym.data.Navigate
import com.talsatro.perfectgym.util.LifecycleCallbackType
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable
import io.reactivex.schedulers.TestScheduler
import java.util.concurrent.TimeUnit
import org.junit.Test

class NavigationAppModelTest {

    private val scheduler = TestScheduler()
    private val eventS = PublishRelay.create<AppEvent>()
    private val authFlagS = BehaviorRelay.createDefault(false)
    private val refreshDataResultS = PublishRelay.create<FetchDataResult>()

    private fun navigateS(isAuthorized: Boolean, isRemoteAccountSelected: Boolean = false): Observable<Navigate> {
        val no = Observable.just(false)
        val yes = Observable.just(true)
        return navigationAppModel(
            eventS, Observable.never(), Observable.just(isAuthorized), Observable.just(isRemoteAccountSelected),
            Observable.never(), authFlagS, no, no, no, no, no, no, no, no, no, no, no, no, no, no,
            refreshDataResultS, Observable.never(), yes, yes, yes, no, no, no, no, no, scheduler, 100
        ).first
    }

    private fun resumeSplash() {
        eventS.accept(AppEvent.System.Lifecycle(Screen.SPLASH, LifecycleCallbackType.RESUME))
        scheduler.advanceTimeBy(100, TimeUnit.MILLISECONDS)
    }

    /** With a stored token the splash gives way to Home, leaving nothing to go back to. */
    @Test
    fun splashOpensHomeWithAToken() {
        val navigations = navigateS(isAuthorized = true).test()
        resumeSplash()
        navigations.assertValue(Navigate(Screen.HOME, false, true))
    }

    /** Without a token the splash gives way to Welcome. */
    @Test
    fun splashOpensWelcomeWithoutAToken() {
        val navigations = navigateS(isAuthorized = false).test()
        resumeSplash()
        navigations.assertValue(Navigate(Screen.WELCOME, false, true))
    }

    /**
     * After a login, the login's data decides whatever the database has reloaded yet: a selected
     * membership leads home, none to finding one.
     */
    @Test
    fun loginDataDecidesHomeOrMembership() {
        val navigations = navigateS(isAuthorized = true, isRemoteAccountSelected = false).test()
        fun loginData(isSelected: Boolean) =
            FetchLoginDataSuccess(AllData(remoteAccounts = listOf(DbRemoteAccount(1, 0, false, 1, 11, isSelected, 3))))

        authFlagS.accept(true)
        navigations.assertNoValues()
        refreshDataResultS.accept(loginData(isSelected = true))
        authFlagS.accept(true)
        refreshDataResultS.accept(loginData(isSelected = false))

        navigations.assertValues(Navigate(Screen.HOME, false, true), Navigate(Screen.MEMBERSHIP, false, true))
    }

    /** When the login's data can't be fetched, the stored state decides: no membership, so find one. */
    @Test
    fun loginWithoutMembershipOpensMembership() {
        val navigations = navigateS(isAuthorized = true, isRemoteAccountSelected = false).test()

        authFlagS.accept(true)
        navigations.assertNoValues()
        refreshDataResultS.accept(FetchLoginDataFailure("offline", null))

        navigations.assertValue(Navigate(Screen.MEMBERSHIP, false, true))
    }

    /** A user event that opens a screen opens it on top of the current one. */
    @Test
    fun chooseLoginOpensTheLoginScreen() {
        val navigations = navigateS(isAuthorized = false).test()
        eventS.accept(AppEvent.User.Auth.ChooseLogin)
        navigations.assertValue(Navigate(Screen.LOGIN, true, false))
    }
}

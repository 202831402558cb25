package com.talsatro.perfectgym.membership

import com.talsatro.perfectgym.AppDriver
import com.talsatro.perfectgym.home.HomeActivity
import com.talsatro.perfectgym.membership.find.companies.FindMembershipCompaniesActivity
import com.talsatro.perfectgym.membership.find.confirm.FindMembershipConfirmEmailActivity
import com.talsatro.perfectgym.membership.find.email.FindMembershipEmailActivity
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class FindMembershipAppStartTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun serve() {
            AppDriver.serve()
        }
    }

    /**
     * A member with no membership finds none in a gym under the account's email, then one under
     * another email; once its emailed link is opened it is theirs to choose.
     */
    @Test
    fun `a membership found under another email is chosen once its emailed link is opened`() {
        AppDriver().signIn("newcomer@example.com")
            .settle { activity is MembershipActivity && "Use another email" in texts }
            .tapText("Use another email").settle { activity is FindMembershipCompaniesActivity && "Harbour Gym" in texts }
            .tapText("Harbour Gym").settle { activity is FindMembershipEmailActivity && "newcomer@example.com" in texts }
            // None under the account's own email: the API's answer is shown.
            .tap("findMembershipFindMembershipButton")
            .settle { ShadowToast.getTextOfLatestToast() == "No membership under newcomer@example.com in this gym" }
            .settle(quietMs = 600) // past the button's throttle, as a user typing
            .type("emailEditText", "alex.kim@harbour.example").tap("findMembershipFindMembershipButton")
            .settle { activity is FindMembershipConfirmEmailActivity }
            .openEmailedLink()
            .tap("confirmEmailContinue").settle { activity is MembershipActivity && "Harbour Gym" in texts }
            .tapText("Harbour Gym").settle { activity is HomeActivity && "Harbour Docks" in texts }
            .close()
    }
}

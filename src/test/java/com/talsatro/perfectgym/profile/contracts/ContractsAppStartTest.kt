/*
 * Drives the signed-in app through the gym memberships screen in two parts. Paying a contract's
 * charges starts an outside intent, and browser() brings the member back to details that read
 * paid. Buying a new contract goes through a plan dialog whose intent carries "CreateContract",
 * and the list then shows both contracts.
 */
package com.talsatro.perfectgym.profile.contracts

import com.talsatro.perfectgym.AppDriver
import com.talsatro.perfectgym.profile.ProfileActivity
import com.talsatro.perfectgym.profile.contracts.details.ContractDetailsActivity
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ContractsAppStartTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun serve() {
            AppDriver.serve()
        }
    }

    @Test
    fun `a contract's charges are paid and a contract bought on the gym's pages, seen back in the app`() {
        val app = AppDriver().startSignedIn()
        // Rejecting "No contract" keeps the empty-list screen from passing just because it opened.
        app.tapText("Profile").settle { activity is ProfileActivity }
            .tapText("Gym memberships").settle { activity is ContractsActivity && "Monthly open" in texts && "No contract" !in texts }
            .tapText("Monthly open").settle { activity is ContractDetailsActivity && "Pay now" in texts }
            .tapText("Pay now").settle { "Payment in progress…" in texts && outside.isNotEmpty() }
            .browser().settle { activity is ContractDetailsActivity && "Paid, thank you." in texts && "Pay now" !in texts }
        // Back from the details returns to the contracts list, where the buying part starts.
        app.activity.onBackPressed()
        // Two plans: the member picks one in the app's dialog; the gym's page makes the contract.
        app.settle { activity is ContractsActivity }.tap("buyContractButton").settle { "Choose a payment plan" in dialogTexts }
            .tapText("Annual, 399.00 EUR").settle { dialog == null && outside.any { "CreateContract" in it.dataString.orEmpty() } }
            .browser().settle { activity is ContractsActivity && "Annual" in texts && "Monthly open" in texts }
            .close()
    }
}

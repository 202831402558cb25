/*
 * Drives the signed-in app through buying products. A search narrows the home club's products to a
 * pass at the member's price, with the club's price beside it. The club filter then switches to
 * another club, and buying opens a browser intent to the served API's payment link. The return
 * shows the product bought at that club.
 */
package com.talsatro.perfectgym.profile.products

import android.content.Intent
import android.os.Looper
import android.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import com.talsatro.perfectgym.AppDriver
import com.talsatro.perfectgym.profile.products.filter.FilterClubActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ProductsAppStartTest {

    companion object {
        /**
         * Set by serve before any test, so the payment link can be checked against the served
         * API's address.
         */
        lateinit var apiUrl: String

        @BeforeClass
        @JvmStatic
        fun serve() {
            apiUrl = AppDriver.serve().url
        }
    }

    @Test
    fun `products of a club are searched at the member's price, bought at the payment link, and show bought on the return`() {
        val app = AppDriver().startSignedIn()
        app.tapText("Buy products").settle { activity is ProductsActivity && "Riverside Central" in texts && "Passes" in texts }
        app.view<SearchView>("productsSearchView").setQuery("pass", false)
        // The main looper's clock moves 400 ms, so any delayed handling of the query runs before
        // the check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        // The query leaves only the pass, at 89.10 EUR with 99.00 EUR beside it, and the Passes
        // category no longer lists.
        app.settle { "10-entry pass" in texts && "89.10 EUR" in texts && "99.00 EUR" in texts && "Passes" !in texts }

        app.tap("productsAvailableClubSelector").settle { activity is FilterClubActivity && "Riverside North" in texts }
            .tapText("Riverside North")
            .settle { activity is ProductsActivity && "Riverside North" in texts && "80.10 EUR" in texts }

        app.tap("productsAvailableItemBuyButton").settle { outside.isNotEmpty() }
        val browser = app.outside.single()
        assertEquals(Intent.ACTION_VIEW, browser.action)
        // The link itself is the failure message.
        assertTrue(browser.dataString, browser.dataString!!.startsWith("${apiUrl}Links/Payment/"))

        // The payment page pays and sends the member back: the order is paid, the product bought at that club.
        app.tapText("Bought").settle { "Payment in progress" in texts }
        // Two items in the bought list are expected once the payment has settled.
        app.browser().settle { activity is ProductsActivity && "Payment in progress" !in texts && view<RecyclerView>("productsBoughtRecycler").adapter?.itemCount == 2 }
        // Without the native text metrics an item fills the screen: the new one, last, is scrolled to.
        app.view<RecyclerView>("productsBoughtRecycler").scrollToPosition(1)
        app.settle { "Riverside North" in texts }
        // Looks up the row by both texts, the pass and the club it was bought at.
        app.item("10-entry pass", "Riverside North")
        app.close()
    }
}

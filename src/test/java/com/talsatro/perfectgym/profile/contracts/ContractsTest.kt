/*
 * Tests three models apart from the app: the contracts list, a contract's details and the
 * products' club filter. Each model takes plain Observables and a relay of screen events and
 * returns a pair of its state stream and its app-event stream. The tests read the latest state and
 * assert which app events the screen events produce. The fixtures share ids: account 2001, plan
 * 81, contract 2101 and club 11.
 */
package com.talsatro.perfectgym.profile.contracts

import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.DbClub
import com.talsatro.perfectgym.data.DbContractCharge
import com.talsatro.perfectgym.data.DbPaymentPlan
import com.talsatro.perfectgym.data.PaymentStatus
import com.talsatro.perfectgym.data.RemoteAccountContract
import com.talsatro.perfectgym.data.RemoteAccountDetails
import com.talsatro.perfectgym.data.Units
import com.talsatro.perfectgym.profile.contracts.details.ContractDetails
import com.talsatro.perfectgym.profile.contracts.details.contractDetailsModelImpl
import com.talsatro.perfectgym.profile.products.filter.FilterClub
import com.talsatro.perfectgym.profile.products.filter.filterClubModelImpl
import com.talsatro.perfectgym.util.Optional
import com.talsatro.perfectgym.widget.ContractCharges.PaymentState
import io.reactivex.Observable
import org.junit.Assert.assertEquals
import org.junit.Test
import org.threeten.bp.Instant

class ContractsTest {

    /**
     * Only the club's name, "Club <id>", and its company are read by these tests; the other fields
     * are blanks.
     */
    private fun club(id: Long, companyId: Long) = DbClub(id, 0, companyId, "Club $id", 0.0, 0.0, false, false, null, null, null, null, null, null)
    /**
     * Account 2001 lists club 11 of company 1; contract 2101 points to this account and contract
     * 2102 to account 2002, which no account here has.
     */
    private val account = RemoteAccountDetails(2001, 3001, 1, 11, true, "Company", null, listOf(club(11, 1)))
    /**
     * Plan 81, "Monthly open" at 39.90 EUR, which contracts link to by id and carry as their plan.
     */
    private val plan = DbPaymentPlan(81, 1, "Monthly open", "39.90", "EUR", 0, 0, 1, 0, 0, false)
    /**
     * A "Current" contract on plan 81; the tests vary only its id, its account and, by copy, its
     * status.
     */
    private fun contract(id: Long, remoteAccountId: Long) = RemoteAccountContract(id, "Current", null, null, null, 1, remoteAccountId, 81, plan)
    private fun charge(id: Long, dueDate: String, toPay: String) =
        DbContractCharge(id, dueDate, toPay, "EUR", toPay, "EUR", null, "Membership", 2101, 1001, 1, 2001, 0, false)

    /** Only the selected membership's contracts are listed; choosing one opens its details. */
    @Test
    fun contractsOfTheSelectedMembershipOpenTheirDetails() {
        val events = PublishRelay.create<Contracts.Event>()
        val (stateS, appEventS) = contractsModelImpl(
            Observable.just(listOf(contract(2101, 2001), contract(2102, 2002))), Observable.just(Optional(account)), Observable.just(false), events
        )
        val appEvents = appEventS.test()
        // Contract 2102 belongs to account 2002 rather than the selected 2001, so only 2101 is
        // listed, named after its plan.
        assertEquals(listOf(Contracts.Item(2101, "Monthly open")), stateS.blockingFirst().contracts)
        events.accept(Contracts.Event.ChooseContract(2101))
        // assertValue also proves that choosing emits nothing but this one event with the
        // contract's id.
        appEvents.assertValue(AppEvent.User.Account.Contract.ChooseContractDetails(2101))
    }

    /**
     * Without a current contract the screen says so; buying on the company's one plan sends it, among
     * several the member picks one in the dialog, which the pick closes.
     */
    @Test
    fun contractBoughtOnAPlanOfTheMembershipsCompany() {
        val events = PublishRelay.create<Contracts.Event>()
        // A BehaviorRelay lets the test replace the account later, giving the company a second
        // plan.
        val accountS = BehaviorRelay.createDefault(Optional(account.copy(companyPaymentPlans = listOf(plan))))
        val (stateS, appEventS) = contractsModelImpl(
            Observable.just(listOf(contract(2101, 2001).copy(status = "Finished"))), accountS, Observable.just(false), events
        )
        val states = stateS.test()
        val appEvents = appEventS.test()
        // The only contract is "Finished", so there is no current one.
        assertEquals(false, states.values().last().hasCurrentContract)
        events.accept(Contracts.Event.Buy)
        // With a single plan Buy sends it at once, without opening the plan choice.
        appEvents.assertValue(AppEvent.User.Account.Contract.Buy(81))
        accountS.accept(Optional(account.copy(companyPaymentPlans = listOf(plan, plan.copy(id = 82, name = "Annual")))))
        events.accept(Contracts.Event.Buy)
        // With two plans Buy opens the plan choice instead of sending.
        assertEquals(true, states.values().last().isChoosingPlan)
        events.accept(Contracts.Event.ChoosePlan(82))
        assertEquals(false, states.values().last().isChoosingPlan)
        // The pick sends the chosen plan 82, after the earlier 81.
        appEvents.assertValues(AppEvent.User.Account.Contract.Buy(81), AppEvent.User.Account.Contract.Buy(82))
    }

    /**
     * Charges due by now are outstanding, later ones upcoming; a pending payment shows in progress,
     * a paid charge stays listed as paid; paying asks for the upcoming ones only from their view.
     */
    @Test
    fun chargesSplitByDueDateWithTheirPayment() {
        val events = PublishRelay.create<ContractDetails.Event>()
        // "Now" is 2020-03-01, so charges 1 and 2 are due and charges 3 and 4 are later.
        val charges = listOf(charge(1, "2020-01-01T00:00:00Z", "10.00"), charge(2, "2020-02-01T00:00:00Z", "5.50"), charge(3, "2020-04-01T00:00:00Z", "0"),
            charge(4, "2020-05-01T00:00:00Z", "39.90"))
        val (stateS, appEventS) = contractDetailsModelImpl(
            Observable.just(2101L), Observable.just(listOf(contract(2101, 2001))), Observable.just(listOf(account)), Observable.just(charges),
            Observable.just(mapOf(1L to PaymentStatus.PENDING, 3L to PaymentStatus.PAID)), Observable.just(false),
            Observable.just(Instant.parse("2020-03-01T00:00:00Z")), events
        )
        val appEvents = appEventS.test()
        val state = stateS.blockingLast()
        // Outstanding sums 10.00 + 5.50 = 15.50 EUR, and charge 1's pending payment makes the
        // group in progress.
        assertEquals(ContractDetails.Charges(PaymentState.IN_PROGRESS, "15.50 EUR"), state.outstanding)
        // Upcoming sums 0 + 39.90 = 39.90 EUR, and the group takes PAID from charge 3's status.
        assertEquals(ContractDetails.Charges(PaymentState.PAID, "39.90 EUR"), state.upcoming)
        // The next payment is charge 4, with its amount and due date; charge 3, which is paid and
        // owes 0, is passed over.
        assertEquals("39.90 EUR" to "2020-05-01T00:00:00Z", state.nextPayment)
        // The club name comes through contract 2101's account 2001, whose club 11 is named "Club
        // 11".
        assertEquals("Club 11", state.club)
        events.accept(ContractDetails.Event.Pay(withUpcoming = true))
        // The Pay event's withUpcoming flag reaches the app event unchanged.
        appEvents.assertValue(AppEvent.User.Account.Contract.PayCharges(true))
    }

    /** The clubs of the products' company are offered; choosing one shows its products and closes the screen. */
    @Test
    fun clubPickedForProducts() {
        val events = PublishRelay.create<FilterClub.Event>()
        val (stateS, appEventS) = filterClubModelImpl(
            Observable.just(Optional(club(11, 1))), Observable.just(listOf(club(11, 1), club(12, 1), club(21, 2))), Observable.just(emptySet()),
            Observable.just(Optional(null)), Observable.just(Units()), events
        )
        val states = stateS.test()
        val appEvents = appEventS.test()
        // Club 21 belongs to company 2, not to company 1 of the current club 11, so only 11 and 12
        // are offered.
        assertEquals(listOf(11L, 12L), states.values().last().clubs.map { it.id })
        events.accept(FilterClub.Event.ChooseClub(12))
        appEvents.assertValue(AppEvent.User.Products.SelectClub(12))
        // The state turns isChosen true once a club is picked.
        assertEquals(true, states.values().last().isChosen)
    }
}

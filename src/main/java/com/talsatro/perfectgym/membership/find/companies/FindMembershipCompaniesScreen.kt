/*
 * A view with a search box and a list of companies. Each text change is sent as a Search event and
 * each row tap as a Choose event. render copies the state's companies into the list that the
 * adapter reads.
 */
package com.talsatro.perfectgym.membership.find.companies

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.SearchView
import com.jakewharton.rxrelay2.PublishRelay
import com.talsatro.perfectgym.PGView
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.data.DbCompany
import com.talsatro.perfectgym.databinding.FindMembershipCompaniesScreenBinding
import com.talsatro.perfectgym.databinding.FindMembershipCompanyItemBinding
import com.talsatro.perfectgym.util.ViewHolderBinder
import com.talsatro.perfectgym.util.basicAdapterWithConstructors
import com.talsatro.perfectgym.util.loadImageWithSpinner
import com.talsatro.perfectgym.util.replaceWith

class FindMembershipCompaniesScreen(context: Context) : FrameLayout(context), PGView<FindMembershipCompanies.State, FindMembershipCompanies.Event> {

    override val events: PublishRelay<FindMembershipCompanies.Event> = PublishRelay.create()
    private val binding = FindMembershipCompaniesScreenBinding.inflate(LayoutInflater.from(context), this)
    /**
     * The adapter holds this same list object, so render must change its contents in place.
     */
    private val items = mutableListOf<DbCompany>()
    val toolbar get() = binding.toolbar

    init {
        binding.findMembershipCompaniesList.adapter = basicAdapterWithConstructors<DbCompany>(items) { R.layout.find_membership_company_item to ::Holder }
        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Returning false on submit leaves the default submit handling to the SearchView.
            override fun onQueryTextSubmit(query: String) = false
            // Every change, including clearing the box, emits a Search; returning true marks the
            // change as handled.
            override fun onQueryTextChange(query: String) = true.also { events.accept(FindMembershipCompanies.Event.Search(query)) }
        })
    }

    override fun render(state: FindMembershipCompanies.State?) {
        items.replaceWith(state?.companies.orEmpty())
        // Every row is redrawn on each render.
        binding.findMembershipCompaniesList.adapter?.notifyDataSetChanged()
    }

    private inner class Holder(itemView: View) : ViewHolderBinder<DbCompany>(itemView) {
        private val row = FindMembershipCompanyItemBinding.bind(itemView)

        override fun bind(item: DbCompany) {
            row.companyName.text = item.name
            row.companyLogo.loadImageWithSpinner(item.photoUrl, R.drawable.ic_company)
            // The listener is set again on each bind, so a recycled row reports the company it now
            // shows.
            itemView.setOnClickListener { events.accept(FindMembershipCompanies.Event.Choose(item.id)) }
        }
    }
}

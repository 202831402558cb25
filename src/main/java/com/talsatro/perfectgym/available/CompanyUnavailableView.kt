/*
 * An Android dialog for the company-unavailable state. It inflates its layout once, emits Ok for
 * each throttled press of its button, and shows or dismisses the dialog on each render.
 */
package com.talsatro.perfectgym.available

import android.content.Context
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.PGView
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.databinding.DialogCompanyUnavailableBinding
import com.talsatro.perfectgym.util.throttledClicks
import io.reactivex.Observable

/**
 * A dialog over the screen that hosts it, shown while the state says so.
 */
class CompanyUnavailableView(context: Context) : PGView<CompanyUnavailable.State, CompanyUnavailable.Event> {

    private val binding = DialogCompanyUnavailableBinding.inflate(LayoutInflater.from(context))
    /**
     * The dialog is not cancelable, so pressing back or tapping outside does not close it. Only a
     * render with isVisible false dismisses it.
     */
    private val dialog = AlertDialog.Builder(context).setView(binding.root).setCancelable(false).create()

    override val events: Observable<CompanyUnavailable.Event> =
        binding.companyUnavailableOkButton.throttledClicks().map { CompanyUnavailable.Event.Ok }

    override fun render(state: CompanyUnavailable.State?) {
        // A null state or a null company name is formatted as an empty string.
        binding.companyUnavailableDescription.text = DI.translate(R.string.android_company_unavailable_description).format(state?.companyName.orEmpty())
        // A null state counts as hidden.
        if (state?.isVisible == true) dialog.show() else dialog.dismiss()
    }
}

/*
 * Shows one tracking service: its name, description and logo, and its activities as checkboxes. It
 * also has one button that emits Connect or Disconnect depending on the last rendered state.
 * Checkbox changes emit SwitchActivity. render stores isConnected before drawing, because the rows
 * and the button both read it.
 */
package com.talsatro.perfectgym.profile.integrations.details

import android.app.Activity
import android.content.Context
import android.widget.LinearLayout
import com.jakewharton.rxrelay2.PublishRelay
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.PGView
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.databinding.ActivityConfigurationItemBinding
import com.talsatro.perfectgym.databinding.IntegrationDetailsScreenBinding
import com.talsatro.perfectgym.profile.activities.ActivityType
import com.talsatro.perfectgym.profile.holder
import com.talsatro.perfectgym.profile.showItems
import com.talsatro.perfectgym.util.inflate
import com.talsatro.perfectgym.util.loadImageWithSpinner
import com.talsatro.perfectgym.util.setVisible
import com.talsatro.perfectgym.util.throttledClicks
import io.reactivex.Observable

class IntegrationDetailsScreen(context: Context) : LinearLayout(context), PGView<IntegrationDetails.State, IntegrationDetails.Event> {

    /**
     * The layout must be inflated before binding binds it, and initializers run in declaration
     * order.
     */
    init {
        orientation = VERTICAL
        inflate(R.layout.integration_details_screen, true)
    }

    private val binding = IntegrationDetailsScreenBinding.bind(this).apply {
        // Requires the view's context to be an Activity, or the cast throws.
        integrationDetailsBackButton.setOnClickListener { (context as Activity).onBackPressed() }
        integrationDetailsActivitiesHeader.text = DI.translate(R.string.integration_details_activities)
    }

    private val switchS = PublishRelay.create<IntegrationDetails.Event>()
    /**
     * Holds the value from the last render; a button click reads it to choose between Disconnect
     * and Connect.
     */
    private var isConnected = false

    /**
     * Each row gets its activity paired with the connection flag, so the checkbox can be disabled
     * while the service is not connected.
     */
    private val showActivities = binding.integrationDetailsActivitiesRecycler.showItems(R.layout.activity_configuration_item) { view ->
        val item = ActivityConfigurationItemBinding.bind(view)
        holder<Pair<IntegrationDetails.Activity, Boolean>>(view) { (activity, isConnected) ->
            item.activityConfigurationItemName.text = ActivityType.of(activity.activityType)?.let { DI.translate(it.title) } ?: activity.activityType.toString()
            // The old listener is removed before isChecked is set, so neither the recycled row's
            // state nor the programmatic check emits a SwitchActivity.
            item.activityConfigurationItemCheckbox.setOnCheckedChangeListener(null)
            item.activityConfigurationItemCheckbox.isChecked = activity.isTurnedOn
            item.activityConfigurationItemCheckbox.isEnabled = isConnected
            item.activityConfigurationItemCheckbox.setOnCheckedChangeListener { _, checked ->
                switchS.accept(IntegrationDetails.Event.SwitchActivity(activity.id, checked))
            }
        }
    }

    /**
     * Clicks on the button are throttled before they are mapped to Connect or Disconnect.
     */
    override val events: Observable<IntegrationDetails.Event> = Observable.merge(
        switchS,
        binding.integrationDetailsRemoveButton.throttledClicks()
            .map { if (isConnected) IntegrationDetails.Event.Disconnect else IntegrationDetails.Event.Connect }
    )

    override fun render(state: IntegrationDetails.State?) {
        // Set first, because the rows and the button text below read it.
        isConnected = state?.isConnected == true
        val service = state?.service?.trackingService
        binding.integrationDetailsName.text = service?.type
        binding.integrationDetailsDescription.text = service?.description
        binding.integrationDetailsLogo.loadImageWithSpinner(service?.logoUrl, R.drawable.ic_integration)
        showActivities(state?.activities.orEmpty().map { it to isConnected })
        binding.integrationDetailsRemoveButton.text = DI.translate(if (isConnected) R.string.integration_details_disconnect else R.string.integration_details_connect)
        // The button stays disabled until a service is loaded and while a call is running. The
        // non-null service also lets the compiler treat state as non-null here.
        binding.integrationDetailsRemoveButton.isEnabled = service != null && !state.isBusy
        // The loader is shown only while a call is running.
        binding.loader.root.setVisible(state?.isBusy == true)
    }
}

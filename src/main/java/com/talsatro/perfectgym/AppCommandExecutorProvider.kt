/*
 * Builds an AppCommandExecutor from collaborators that the DI provider functions return at call
 * time, so the application's DI bindings must already be installed before the first call.
 * Data-store properties are not handed over directly but wrapped in setter lambdas. Each lambda
 * fetches the data store once, while the executor is being built, and later assigns the value it
 * receives to one property. These setters are the write side of the same data-store properties
 * that RealAppModelProvider reads when it builds the app model.
 */
package com.talsatro.perfectgym

import com.talsatro.perfectgym.data.AppCommandExecutor

/**
 * Typed as a zero-argument function so it can be used wherever a () -> AppCommandExecutor factory
 * is expected; it holds no state and constructs a new executor on every invocation.
 */
internal object AppCommandExecutorProvider : () -> AppCommandExecutor {
    override fun invoke(): AppCommandExecutor {
        return AppCommandExecutor(
            appEvaluator = DI.provideAppEvaluator(),
            integrationAuthorizer = DI.provideIntegrationAuthorizer(),
            browser = DI.provideBrowser(),
            locationRequester = DI.provideLocationRequester(),
            navigator = DI.provideNavigator(),
            notifier = DI.provideNotifier(),
            emailOpenClient = DI.provideEmailOpenClient(),
            reminderManager = DI.provideReminderManager(),
            firebaseTokenRequester = DI.provideFirebaseTokenRequester(),
            permissionsRequester = DI.providePermissionsRequester(),
            photoRequester = DI.providePhotoRequester(),
            // Each setter writes straight into the persistent data store
            setDeviceTokenRegistrationId = DI.providePerfectGymDataStore().run { { deviceTokenRegistrationId = it } },
            setSelectedActivityTypes = DI.providePerfectGymDataStore().run { { selectedActivityTypes = it } },
            setSelectedClubsFilterType = DI.providePerfectGymDataStore().run { { selectedClubsFilter = it } },
            setSelectedClubsIds = DI.providePerfectGymDataStore().run { { selectedClubsIds = it } },
            setSelectedClubIdForProducts = DI.providePerfectGymDataStore().run { { selectedClubIdForProducts = it } },
            setToken = DI.providePerfectGymDataStore().run { { token = it } },
            setUnits = DI.providePerfectGymDataStore().run { { units = it } },
            sharer = DI.provideSharer(),
            dialogPresenter = DI.provideDialogPresenter(),
            boxNotifier = DI.provideBoxNotifier(),
            alertPresenter = DI.provideAlertPresenter()
        )
    }
}

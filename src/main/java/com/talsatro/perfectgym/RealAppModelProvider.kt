/*
 * Builds the production PGAppModelImpl from DI: the database, API, repository, QR utilities and
 * command executor, plus the Facebook login as a bound function reference. It also passes whatever
 * each data-store property returns at the moment of the call. The same properties are written by
 * the setter lambdas built in AppCommandExecutorProvider.
 */
package com.talsatro.perfectgym

/**
 * Stateless factory object; each invocation constructs a new model.
 */
internal object RealAppModelProvider: () -> PGAppModelImpl {

    override fun invoke(): PGAppModelImpl {
        return PGAppModelImpl(
            db = DI.providePerfectGymDb(),
            api = DI.providePerfectGymApi(),
            repo = DI.provideDataRepo(),
            qrCodeUtils = DI.providePerfectGymQrCodeUtils(),
            appCommandExecutor = DI.provideAppCommandExecutor(),
            startFacebookLogin = DI.provideFacebookAuthenticator()::login,
            token = DI.providePerfectGymDataStore().token,
            deviceTokenRegistrationId = DI.providePerfectGymDataStore().deviceTokenRegistrationId,
            selectedClubsFilterType = DI.providePerfectGymDataStore().selectedClubsFilter,
            selectedClubsIds = DI.providePerfectGymDataStore().selectedClubsIds,
            selectedClubIdForProducts = DI.providePerfectGymDataStore().selectedClubIdForProducts,
            selectedActivityTypesIds = DI.providePerfectGymDataStore().selectedActivityTypes,
            units = DI.providePerfectGymDataStore().units
        )
    }
}

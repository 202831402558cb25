/*
 * Implements PerfectGymApi over HTTP. Each override calls the Retrofit-generated Service, tags the
 * call with logApiCall, unwraps the ApiEnvelope reply and subscribes on a local thread pool. All
 * requests share one OkHttpClient, whose interceptors add fixed headers, performance tracing and
 * logging, and one Moshi instance parses the replies. The private helpers near the end turn a
 * failed service call into a PGApiException: a missing host, an HTTP error body, an unreadable
 * reply or an envelope that carries errors. Callers therefore receive either the mapped value or
 * that exception. Many list readers return an empty list without any request when no remote id is
 * given, and every list call also turns the NoAccount error code into an empty list.
 */
package com.talsatro.perfectgym.api

import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.config.Config
import com.talsatro.perfectgym.config.applicationType
import com.talsatro.perfectgym.data.AccountPrivacySettings
import com.talsatro.perfectgym.data.CreateGoalParam
import com.talsatro.perfectgym.data.DbChallenge
import com.talsatro.perfectgym.data.DbChallengeAttendance
import com.talsatro.perfectgym.data.DbChallengeJoin
import com.talsatro.perfectgym.data.DbChallengeParticipant
import com.talsatro.perfectgym.data.DbChallengeProgress
import com.talsatro.perfectgym.data.DbChallengeTrackingService
import com.talsatro.perfectgym.data.DbCompetition
import com.talsatro.perfectgym.data.DbCompetitionAttendance
import com.talsatro.perfectgym.data.DbCompetitionJoin
import com.talsatro.perfectgym.data.DbCompetitionParticipant
import com.talsatro.perfectgym.data.DbCompetitionProgress
import com.talsatro.perfectgym.data.DbCompetitionTrackingService
import com.talsatro.perfectgym.data.EmptyResponse
import com.talsatro.perfectgym.entitiesendpoint.AddAdditionalEmailParams
import com.talsatro.perfectgym.entitiesendpoint.ApiDiscoverRemoteAccountsParams
import com.talsatro.perfectgym.entitiesendpoint.ApiDropChallengeParams
import com.talsatro.perfectgym.entitiesendpoint.ApiDropCompetitionParams
import com.talsatro.perfectgym.entitiesendpoint.ApiJoinChallengeParams
import com.talsatro.perfectgym.entitiesendpoint.ApiJoinCompetitionParams
import com.talsatro.perfectgym.entitiesendpoint.AuthorizeWithFacebookParams
import com.talsatro.perfectgym.entitiesendpoint.BookClassParams
import com.talsatro.perfectgym.entitiesendpoint.CancelBookingParams
import com.talsatro.perfectgym.entitiesendpoint.ClassesTypeFavouriteParams
import com.talsatro.perfectgym.entitiesendpoint.ClientApplicationInfo
import com.talsatro.perfectgym.entitiesendpoint.ClubFavouriteParams
import com.talsatro.perfectgym.entitiesendpoint.ConnectOAuth1ServiceParams
import com.talsatro.perfectgym.entitiesendpoint.ConnectOAuth2ServiceParams
import com.talsatro.perfectgym.entitiesendpoint.DeleteTimelineElementParams
import com.talsatro.perfectgym.entitiesendpoint.DisconnectServiceParams
import com.talsatro.perfectgym.entitiesendpoint.DiscountedProductPriceParams
import com.talsatro.perfectgym.entitiesendpoint.DismissRatingParams
import com.talsatro.perfectgym.entitiesendpoint.EndGoalParam
import com.talsatro.perfectgym.entitiesendpoint.GenerateContractFreezeLinkParams
import com.talsatro.perfectgym.entitiesendpoint.GenerateCreateContractLinkParams
import com.talsatro.perfectgym.entitiesendpoint.GenerateFacilityBookingLinkParams
import com.talsatro.perfectgym.entitiesendpoint.GenerateFamilyBookingLinkParams
import com.talsatro.perfectgym.entitiesendpoint.GeneratePaymentLinkParams
import com.talsatro.perfectgym.entitiesendpoint.GeneratePersonalTrainingLinkParams
import com.talsatro.perfectgym.entitiesendpoint.GenerateStreamingLinkParams
import com.talsatro.perfectgym.entitiesendpoint.LogInWithEmailParams
import com.talsatro.perfectgym.entitiesendpoint.RateClassParams
import com.talsatro.perfectgym.entitiesendpoint.RegisterDeviceParams
import com.talsatro.perfectgym.entitiesendpoint.RequestPasswordResetLinkParams
import com.talsatro.perfectgym.entitiesendpoint.ResendEmailConfirmationLinkParams
import com.talsatro.perfectgym.entitiesendpoint.SelectMembershipContextParams
import com.talsatro.perfectgym.entitiesendpoint.SendTestPushParams
import com.talsatro.perfectgym.entitiesendpoint.ServiceActivityConfigurationParam
import com.talsatro.perfectgym.entitiesendpoint.SignUpWithEmailParams
import com.talsatro.perfectgym.entitiesendpoint.TrainerFavouriteParams
import com.talsatro.perfectgym.entitiesendpoint.UnregisterDeviceParams
import com.talsatro.perfectgym.entitiesendpoint.UpdateAccountNotificationsSettingsParams
import com.talsatro.perfectgym.entitiesendpoint.UpdateAccountParams
import com.talsatro.perfectgym.entitiesendpoint.UpdateDeviceRegistrationParams
import com.talsatro.perfectgym.entitiesendpoint.VerifyEmailParams
import com.talsatro.perfectgym.util.FirebasePerformanceInterceptor
import com.talsatro.perfectgym.util.InstantJsonAdapter
import com.talsatro.perfectgym.util.LocalDateJsonAdapter
import com.talsatro.perfectgym.util.LogLevel
import com.talsatro.perfectgym.util.log
import com.talsatro.perfectgym.util.logOnSubscribe
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException
import com.squareup.moshi.Moshi

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import java.io.EOFException
import java.io.File
import java.net.UnknownHostException
import java.util.Locale
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

import javax.net.ssl.HostnameVerifier
import javax.net.ssl.HttpsURLConnection

import okhttp3.ConnectionPool
import okhttp3.Dispatcher
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * Everything is built once, when the object is created: interceptors, pools, the client, Retrofit
 * and the Service proxy. Retrofit rejects a base url whose path does not end in '/', so
 * construction fails for such a url. performanceLogger joins the interceptor chain as given.
 * loggingLevel defaults to NONE, and at that level the logging interceptor writes nothing.
 */
class RetrofitPerfectGymApi(
    val url: String,
    private val userAgentHeader: String,
    private val preferredLanguage: String = DEFAULT_PREFERRED_LANGUAGE,
    private val additionalHeaders: Map<String, String> = emptyMap(),
    loggingLevel: HttpLoggingInterceptor.Level = HttpLoggingInterceptor.Level.NONE,
    performanceLogger: FirebasePerformanceInterceptor
) : PerfectGymApi {

    /**
     * This is added last of the three application interceptors, so the request it logs already
     * carries the headers that headersInterceptor added and whatever performanceLogger changed.
     */
    private val loggingInterceptor = HttpLoggingInterceptor().apply { level = loggingLevel }

    /**
     * Runs for every request the client sends. addHeader appends rather than replaces. If
     * additionalHeaders holds a name that is already set here, such as "Accept", the request
     * carries two values for that header instead of one overriding the other.
     */
    private val headersInterceptor = Interceptor {
        val request = it.request().newBuilder()
            .addHeader("Accept", "application/json")
            .addHeader("Content-Type", "application/json")
            .addHeader("User-Agent", userAgentHeader)
            .addHeader("Accept-Language", preferredLanguage)
            .apply { additionalHeaders.forEach { (name, value) -> addHeader(name, value) } }
            .build()
        // Hands the rebuilt request to the rest of the chain and returns its response unchanged.
        it.proceed(request)
    }

    /**
     * Keeps at most 64 idle connections and closes each one after it has been idle for 60 seconds.
     */
    private val pool = ConnectionPool(MAX_REQUESTS, KEEP_ALIVE_DURATION, TimeUnit.SECONDS)

    /**
     * Caps concurrent requests at 64 in total and 64 per host. Because both limits are equal, one
     * host may use the whole budget.
     */
    private val dispatcher = Dispatcher().apply {
        maxRequests = MAX_REQUESTS
        maxRequestsPerHost = MAX_REQUESTS
    }

    /**
     * Connect, read and write timeouts are separate limits of 60 seconds each, not one 60-second
     * total. Interceptors run in the order they are added: headers, then performance, then
     * logging. Host names are checked by handing each TLS session to the platform's default
     * HttpsURLConnection verifier.
     */
    private val client = OkHttpClient.Builder()
        .hostnameVerifier(HostnameVerifier { hostname, session ->
            HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session)
        })
        .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
        .readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
        .writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
        .connectionPool(pool)
        .addInterceptor(headersInterceptor)
        .addInterceptor(performanceLogger)
        .addInterceptor(loggingInterceptor)
        .dispatcher(dispatcher)
        .build()

    /**
     * The same Moshi instance converts responses and parses error bodies in parseApiErrors, so
     * both use the Instant and LocalDate adapters.
     */
    private val moshi = Moshi.Builder()
        .add(InstantJsonAdapter)
        .add(LocalDateJsonAdapter)
        .build()

    /**
     * The pool keeps 64 core threads and has no practical upper bound. A SynchronousQueue holds no
     * tasks, so when every thread is busy a new thread starts at once and the task never waits.
     * Only threads above the core 64 end after 60 idle seconds. Core threads stay, since core
     * timeout is not enabled.
     */
    private val retrofitExecutor = ThreadPoolExecutor(
        RETROFIT_CORE_POOL_SIZE, Integer.MAX_VALUE, RETROFIT_THREADS_KEEP_ALIVE_TIME,
        TimeUnit.SECONDS, SynchronousQueue()
    )
    /**
     * Passed to the Rx call adapter below, so each Single or Completable that Retrofit creates
     * runs its blocking HTTP call on a thread of this pool.
     */
    private val retrofitScheduler = Schedulers.from(retrofitExecutor)

    /**
     * The Moshi converter is lenient, so it accepts loosely formed JSON in replies rather than
     * failing on it. It also encodes request bodies. Because the adapter factory was built with
     * retrofitScheduler, every Service call returns an Rx type that already subscribes on that
     * scheduler.
     */
    private val retrofit = Retrofit.Builder()
        .baseUrl(url)
        .client(client)
        .addConverterFactory(MoshiConverterFactory.create(moshi).asLenient())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(retrofitScheduler))
        .build()

    /**
     * One proxy serves every override. Each call to it builds a new, cold Single or Completable,
     * and nothing is sent until that object is subscribed.
     */
    private val service = retrofit.create(Service::class.java)

    /**
     * The LinkedBlockingDeque is unbounded, and ThreadPoolExecutor only adds threads beyond the
     * core size when its queue refuses a task. Work therefore queues once 32 threads are busy, and
     * the pool does not grow toward 64. The 15-second keep-alive applies only to threads above the
     * core size.
     */
    private val executor = ThreadPoolExecutor(
        CORE_POOL_SIZE, JOB_POOL_HARD_LIMIT,
        KEEP_ALIVE_TIME, TimeUnit.SECONDS,
        LinkedBlockingDeque<Runnable>()
    )

    /**
     * Each public method ends with subscribeOn(scheduler), which decides the thread where
     * subscription starts. The subscribeOn that Retrofit added is nearer the source, so the HTTP
     * call itself still moves to retrofitScheduler, and results are emitted from that thread.
     */
    private val scheduler = Schedulers.from(executor)

    /**
     * Reads DI.config on every call, so a changed config takes effect on the next request.
     * Lowercasing with Locale.US keeps the result the same whatever the device locale is. Under a
     * Turkish default locale, for example, "I" would otherwise become a dotless ı.
     */
    private fun getAppInfo(
        config: Config
    ) = ClientApplicationInfo(
        config.applicationType.toLowerCase(Locale.US),
        config.whiteLabelId
    )

    /**
     * Needs no auth token, so it works before login. The service returns a Completable, so a
     * success carries no body and the caller receives an EmptyResponse.
     */
    override fun resetPassword(email: String) = service
        .resetPassword(RequestPasswordResetLinkParams(email, getAppInfo(DI.config)))
        .logApiCall(PerfectGymApi::resetPassword.name, email)
        .mapCallCompletable { EmptyResponse() }
        .subscribeOn(scheduler)

    /**
     * Authenticated, yet the request body is an empty ResendEmailConfirmationLinkParams. The token
     * is also passed to the call log.
     */
    override fun resendEmailConfirmationLink(token: String) = service
        .resendEmailConfirmationLink(token.auth, ResendEmailConfirmationLinkParams())
        .logApiCall(PerfectGymApi::resendEmailConfirmationLink.name, token)
        .mapCallCompletable { EmptyResponse() }
        .subscribeOn(scheduler)

    /**
     * The password goes into the request body but is logged as "***", so only the names and the
     * email appear in the call log. The envelope's data is returned as it is.
     */
    override fun register(
        firstName: String,
        lastName: String,
        email: String,
        password: String
    ) = service
        .register(
            SignUpWithEmailParams(
                email = email,
                plainPassword = password,
                client = getAppInfo(DI.config),
                firstName = firstName,
                lastName = lastName
            )
        ).logApiCall(PerfectGymApi::register.name, firstName, lastName, email, "***")
        .mapCallResult { it }
        .subscribeOn(scheduler)

    /**
     * Sends the application type and white-label id as two separate arguments rather than as a
     * ClientApplicationInfo body. orEmpty turns a null field into an empty string. getAppInfo runs
     * twice here, so the config is read twice.
     */
    override fun onlineJoin() = service
        .onlineJoin(
            applicationType = getAppInfo(DI.config).type.orEmpty(),
            whiteLabelId = getAppInfo(DI.config).whiteLabelId.orEmpty()
        )
        .logApiCall("online join")
        .mapCallResult { it }
        .subscribeOn(scheduler)

    /**
     * Only the action field of the reply is passed on. The rest of the verification data is
     * dropped after the envelope has been checked for errors.
     */
    override fun verifyEmail(email: String) = service
        .verifyEmail(
            VerifyEmailParams(
                email = email,
                client = getAppInfo(DI.config)
            )
        ).logApiCall("verify email", email)
        .mapCallResult { it.action }
        .subscribeOn(scheduler)

    /**
     * The password is masked in the log, as in register. Email login and Facebook login call the
     * same Service name, and the parameter type picks the overload.
     */
    override fun loginWithEmail(email: String, password: String) = service
        .login(
            LogInWithEmailParams(
                email = email,
                plainPassword = password,
                client = getAppInfo(DI.config)
            )
        ).logApiCall("login", email, "***")
        .mapCallResult { it }
        .subscribeOn(scheduler)

    /**
     * Same Service name as email login, with AuthorizeWithFacebookParams choosing the other
     * overload. The Facebook token is passed to the call log as given.
     */
    override fun loginWithFacebook(facebookToken: String) = service
        .login(
            AuthorizeWithFacebookParams(
                facebookToken = facebookToken,
                client = getAppInfo(DI.config)
            )
        ).logApiCall("login", facebookToken)
        .mapCallResult { it }
        .subscribeOn(scheduler)

    /**
     * Completable call with a token and no body. A failure still goes through toEnvelopeWithError
     * and reaches the caller as a PGApiException.
     */
    override fun sendNewUserStarted(token: String) = service
        .startApplication(token.auth)
        .logApiCall("startApplication", token)
        .mapCallCompletable { EmptyResponse() }
        .subscribeOn(scheduler)

    /**
     * Same Completable pattern as sendNewUserStarted.
     */
    override fun sendRefreshUserData(token: String) = service
        .refreshUserData(token.auth)
        .logApiCall(PerfectGymApi::sendRefreshUserData.name, token)
        .mapCallCompletable { EmptyResponse() }
        .subscribeOn(scheduler)

    /**
     * timestamp is forwarded to the service unchanged. Like every mapCallResultList call, an error
     * whose code is NoAccount yields an empty list rather than an error.
     */
    override fun getAccounts(token: String, timestamp: Long) = service
        .getAccounts(token.auth, timestamp)
        .logApiCall(PerfectGymApi::getAccounts.name, token, timestamp)
        .mapCallResultList { it }
        .subscribeOn(scheduler)

    /**
     * Returns a list, although a single account has one notification setting set, because the
     * reply goes through mapCallResultList.
     */
    override fun getAccountNotificationsSettings(token: String, timestamp: Long) = service
        .getAccountNotificationsSettings(token.auth, timestamp)
        .logApiCall(PerfectGymApi::getAccountNotificationsSettings.name, token, timestamp)
        .mapCallResultList { it }
        .subscribeOn(scheduler)

    /**
     * The params object is sent as it is and logged under a fixed label. The reply has no body.
     */
    override fun updateAccountNotificationsSettings(
        token: String,
        accountNotificationsSettings: UpdateAccountNotificationsSettingsParams
    ) = service
        .updateAccountNotificationsSettings(token.auth, accountNotificationsSettings)
        .logApiCall("updateAccountNotificationSettings", token, accountNotificationsSettings)
        .mapCallCompletable { EmptyResponse() }
        .subscribeOn(scheduler)

    /**
     * Takes no timestamp, unlike most readers, but still treats NoAccount as an empty list.
     */
    override fun getAccountPrivacySettings(token: String) = service
        .getAccountPrivacySettings(token.auth)
        .logApiCall(PerfectGymApi::getAccountPrivacySettings.name, token)
        .mapCallResultList { it }
        .subscribeOn(scheduler)

    /**
     * Sends the whole AccountPrivacySettings object and returns EmptyResponse on success.
     */
    override fun updateAccountPrivacySettings(
        token: String,
        accountPrivacySettings: AccountPrivacySettings
    ) = service
        .updateAccountPrivacySettings(token.auth, accountPrivacySettings)
        .logApiCall(PerfectGymApi::updateAccountPrivacySettings.name, token, accountPrivacySettings)
        .mapCallCompletable { EmptyResponse() }
        .subscribeOn(scheduler)

    /**
     * Unlike the other update calls, this one returns the envelope's data, so an envelope without
     * data fails with EmptyData.
     */
    override fun updateAccount(
        token: String,
        updateAccountParams: UpdateAccountParams
    ) = service
        .updateAccount(token.auth, updateAccountParams)
        .logApiCall(PerfectGymApi::updateAccount.name, token, updateAccountParams)
        .mapCallResult { it }
        .subscribeOn(scheduler)

    /**
     * With a null remoteId the result is an immediate empty list: no request, no log entry and no
     * scheduler hop. Otherwise remoteId appears only in the log arguments, and the request itself
     * carries just the token and the timestamp.
     */
    override fun getFeatureSettings(token: String, remoteId: Long?, timestamp: Long) = when {
        remoteId == null -> Single.just(emptyList())
        else -> service
            .getFeatureSettings(token.auth, timestamp)
            .logApiCall(PerfectGymApi::getFeatureSettings.name, token, remoteId, timestamp)
            .mapCallResultList { it }
            .subscribeOn(scheduler)
    }

    /**
     * Uploads one multipart part named "content" under the file's own name, always typed
     * image/jpeg whatever the file holds. The file is read only when the request body is written,
     * so it must still exist when the Single is subscribed.
     */
    override fun updateAccountPhoto(token: String, photoFile: File) = service
        .updateAccountPhoto(
            token.auth, MultipartBody.Part.createFormData(
                "content", photoFile.name, RequestBody.create(MediaType.parse("image/jpeg"), photoFile)
            )
        ).logApiCall(PerfectGymApi::updateAccountPhoto.name, token, photoFile)
        .mapCallResult { it }
        .subscribeOn(scheduler)

    /**
     * Same list pattern as getAccounts. The account id is taken from the token on the server side,
     * since none is sent.
     */
    override fun getRemoteAccounts(token: String, timestamp: Long) = service
        .getRemoteAccounts(token.auth, timestamp)
        .logApiCall(PerfectGymApi::getRemoteAccounts.name, token, timestamp)
        .mapCallResultList { it }
        .subscribeOn(scheduler)

    /**
     * Wraps the id in SelectMembershipContextParams. The reply has no body.
     */
    override fun selectRemoteAccount(token: String, remoteAccountId: Long) = service
        .selectRemoteAccount(token.auth, SelectMembershipContextParams(remoteAccountId))
        .logApiCall(PerfectGymApi::selectRemoteAccount.name, token, remoteAccountId)
        .mapCallCompletable { EmptyResponse() }
        .subscribeOn(scheduler)

    /**
     * Sends a single email in AddAdditionalEmailParams and returns EmptyResponse on success.
     */
    override fun addNewEmail(token: String, email: String) = service
        .addNewEmail(token.auth, AddAdditionalEmailParams(email))
        .logApiCall(PerfectGymApi::addNewEmail.name, token, email)
        .mapCallCompletable { EmptyResponse() }
        .subscribeOn(scheduler)

    /**
     * Gated on remoteId like getFeatureSettings. Here remoteId is not even logged.
     */
    override fun getRemoteAccountContracts(token: String, remoteId: Long?, timestamp: Long) =
        when {
            remoteId == null -> Single.just(emptyList())
            else -> service
                .getRemoteAccountContracts(token.auth, timestamp)
                .logApiCall(PerfectGymApi::getRemoteAccountContracts.name, token, timestamp)
                .mapCallResultList { it }
                .subscribeOn(scheduler)
        }

    /**
     * ApiDiscoverRemoteAccountsParams takes the email first and the companyId second, the reverse
     * of this method's parameter order.
     */
    override fun discoverRemoteAccount(token: String, companyId: Long, email: String) = service
        .discoverRemoteAccount(token.auth, ApiDiscoverRemoteAccountsParams(email, companyId))
        .logApiCall(PerfectGymApi::discoverRemoteAccount.name, token, email, companyId)
        .mapCallCompletable { EmptyResponse() }
        .subscribeOn(scheduler)

    /**
     * Logged under the label "getRemotePaymentPlans" rather than the method's own name.
     */
    override fun getPaymentPlans(token: String, timestamp: Long) = service
        .getRemotePaymentPlans(token.auth, timestamp)
        .logApiCall("getRemotePaymentPlans", token, timestamp)
        .mapCallResultList { it }
        .subscribeOn(scheduler)

    /**
     * With a null remoteId it returns an empty list without a request. Otherwise it returns the
     * charges for the token's account at the given timestamp.
     */
    override fun getContractCharges(token: String, remoteId: Long?, timestamp: Long) = when {
        remoteId == null -> Single.just(emptyList())
        else -> service
            .getContractCharges(token.auth, timestamp)
            .logApiCall(PerfectGymApi::getContractCharges.name, token, timestamp)
            .mapCallResultList { it }
            .subscribeOn(scheduler)
    }

    /**
     * Company-wide readers such as this one are not gated on a remote id, so they run even before
     * a remote account is chosen.
     */
    override fun getCompanies(token: String, timestamp: Long) = service
        .getCompanies(token.auth, timestamp)
        .logApiCall(PerfectGymApi::getCompanies.name, token, timestamp)
        .mapCallResultList { it }
        .subscribeOn(scheduler)

    /**
     * Same ungated list pattern as getCompanies.
     */
    override fun getClubs(token: String, timestamp: Long) = service
        .getClubs(token.auth, timestamp)
        .logApiCall(PerfectGymApi::getClubs.name, token, timestamp)
        .mapCallResultList { it }
        .subscribeOn(scheduler)

    /**
     * companyId is forwarded between the token and the timestamp, and all three appear in the log.
     */
    override fun getOpeningHours(token: String, companyId: Long, timestamp: Long) = service
        .getOpeningHours(token.auth, companyId, timestamp)
        .logApiCall(PerfectGymApi::getOpeningHours.name, token, companyId, timestamp)
        .mapCallResultList { it }
        .subscribeOn(scheduler)

    /**
     * Same shape as getOpeningHours, for the exceptions list.
     */
    override fun getOpeningHoursExceptions(token: String, companyId: Long, timestamp: Long) = service
        .getOpeningHoursExceptions(token.auth, companyId, timestamp)
        .logApiCall(PerfectGymApi::getOpeningHoursExceptions.name, token, companyId, timestamp)
        .mapCallResultList { it }
        .subscribeOn(scheduler)


    /**
     * This reader and the company-scoped readers after it log the token and companyId but not the
     * timestamp, although the timestamp is still sent.
     */
    override fun getUrls(token: String, companyId: Long, timestamp: Long) = service
        .getUrls(token.auth, companyId, timestamp)
        .logApiCall(PerfectGymApi::getUrls.name, token, companyId)
        .mapCallResultList { it }
        .subscribeOn(scheduler)

    /**
     * Company-scoped list reader. The timestamp is sent but not logged.
     */
    override fun getEquipment(token: String, companyId: Long, timestamp: Long) = service
        .getEquipment(token.auth, companyId, timestamp)
        .logApiCall(PerfectGymApi::getEquipment.name, token, companyId)
        .mapCallResultList { it }
        .subscribeOn(scheduler)

    /**
     * Company-scoped list reader, same pattern as getUrls.
     */
    override fun getContacts(token: String, companyId: Long, timestamp: Long) = service
        .getContacts(token.auth, companyId, timestamp)
        .logApiCall(PerfectGymApi::getContacts.name, token, companyId)
        .mapCallResultList { it }
        .subscribeOn(scheduler)

    /**
     * Company-scoped list reader, same pattern as getUrls.
     */
    override fun getClubsPhotos(token: String, companyId: Long, timestamp: Long) = service
        .getClubsPhotos(token.auth, companyId, timestamp)
        .logApiCall(PerfectGymApi::getClubsPhotos.name, token, companyId)
        .mapCallResultList { it }
        .subscribeOn(scheduler)

    /**
     * Company-scoped list reader, same pattern as getUrls.
     */
    override fun getTrainers(token: String, companyId: Long, timestamp: Long) = service
        .getTrainers(token.auth, companyId, timestamp)
        .logApiCall(PerfectGymApi::getTrainers.name, token, companyId)
        .mapCallResultList { it }
        .subscribeOn(scheduler)

    /**
     * Company-scoped list reader, same pattern as getUrls.
     */
    override fun getTrainersClubs(token: String, companyId: Long, timestamp: Long) = service
        .getTrainersClubs(token.auth, companyId, timestamp)
        .logApiCall(PerfectGymApi::getTrainersClubs.name, token, companyId)
        .mapCallResultList { it }
        .subscribeOn(scheduler)

    /**
     * Not scoped to a company. Only the token is logged.
     */
    override fun getClassesTags(token: String, timestamp: Long) = service
        .getClassesTags(token.auth, timestamp)
        .logApiCall(PerfectGymApi::getClassesTags.name, token)
        .mapCallResultList { it }
        .subscribeOn(scheduler)

    /**
     * Same shape as getClassesTags.
     */
    override fun getClassesTypesRatingSummaries(token: String, timestamp: Long) = service
        .getClassesTypesRatingSummaries(token.auth, timestamp)
        .logApiCall(PerfectGymApi::getClassesTypesRatingSummaries.name, token)
        .mapCallResultList { it }
        .subscribeOn(scheduler)

    /**
     * Company-scoped again, with companyId logged and the timestamp omitted from the log.
     */
    override fun getClassesTypes(token: String, companyId: Long, timestamp: Long) = service
        .getClassesTypes(token.auth, companyId, timestamp)
        .logApiCall(PerfectGymApi::getClassesTypes.name, token, companyId)
        .mapCallResultList { it }
        .subscribeOn(scheduler)

    /**
     * Same shape as getClassesTags.
     */
    override fun getClassesTypeTags(token: String, timestamp: Long) = service
        .getClassesTypeTags(token.auth, timestamp)
        .logApiCall(PerfectGymApi::getClassesTypeTags.name, token)
        .mapCallResultList { it }
        .subscribeOn(scheduler)

    /**
     * Gated on remoteId. A null id gives an empty list without a request.
     */
    override fun getClassesRatings(token: String, remoteId: Long?, timestamp: Long) = when {
        remoteId == null -> Single.just(emptyList())
        else -> service
            .getClassesRatings(token.auth, timestamp)
            .logApiCall(PerfectGymApi::getClassesRatings.name, token, timestamp)
            .mapCallResultList { it }
            .subscribeOn(scheduler)
    }

    /**
     * Same remoteId gate and pattern as getClassesRatings.
     */
    override fun getClassesVisits(token: String, remoteId: Long?, timestamp: Long) = when {
        remoteId == null -> Single.just(emptyList())
        else -> service
            .getClassesVisits(token.auth, timestamp)
            .logApiCall(PerfectGymApi::getClassesVisits.name, token, timestamp)
            .mapCallResultList { it }
            .subscribeOn(scheduler)
    }

    /**
     * Uses mapCallResult rather than mapCallCompletable, so the reply must be an envelope with
     * non-null data. If it has none, open throws EmptyData even though the caller only receives an
     * EmptyResponse.
     */
    override fun rateClass(
        token: String,
        rateClassParams: RateClassParams
    ) = service
        .rateClass(token.auth, rateClassParams)
        .logApiCall(PerfectGymApi::rateClass.name, token, rateClassParams)
        .mapCallResult { EmptyResponse() }
        .subscribeOn(scheduler)

    /**
     * Unlike rateClass, this is a Completable call, so a success without a body is enough.
     */
    override fun dismissClassRating(token: String, classesId: Long) = service
        .dismissClassRating(token.auth, DismissRatingParams(classesId))
        .logApiCall(PerfectGymApi::dismissClassRating.name, token, classesId)
        .mapCallCompletable { EmptyResponse() }
        .subscribeOn(scheduler)

    /**
     * Makes no request. Each subscription emits an empty list and writes the fixed message under
     * the category "challenges". The token and timestamp are ignored.
     */
    override fun getChallenges(token: String, timestamp: Long) = Single
        .just(emptyList<DbChallenge>())
        .logOnSubscribe("Disabled in release 1.0", category = "challenges")

    /**
     * Same no-request stub as getChallenges, under its own log category.
     */
    override fun getChallengesTrackingServices(token: String, timestamp: Long) = Single
        .just(emptyList<DbChallengeTrackingService>())
        .logOnSubscribe("Disabled in release 1.0", category = "challenges tracking services")

    /**
     * Same no-request stub as getChallenges, under its own log category.
     */
    override fun getChallengesJoins(token: String, timestamp: Long) = Single
        .just(emptyList<DbChallengeJoin>())
        .logOnSubscribe("Disabled in release 1.0", category = "challenges joins")

    /**
     * Same no-request stub as getChallenges, under its own log category.
     */
    override fun getChallengesProgresses(token: String, timestamp: Long) = Single
        .just(emptyList<DbChallengeProgress>())
        .logOnSubscribe("Disabled in release 1.0", category = "challenges progresses")

    /**
     * Same no-request stub as getChallenges, under its own log category.
     */
    override fun getChallengesParticipants(token: String, timestamp: Long) = Single
        .just(emptyList<DbChallengeParticipant>())
        .logOnSubscribe("Disabled in release 1.0", category = "challenges participants")

    /**
     * Same no-request stub as getChallenges, under its own log category.
     */
    override fun getChallengesAttendances(token: String, timestamp: Long) = Single
        .just(emptyList<DbChallengeAttendance>())
        .logOnSubscribe("Disabled in release 1.0", category = "challenges attendances")

    /**
     * Sends a real request even though the challenge readers above return nothing. A null
     * trackingServiceId is placed in the params as null.
     */
    override fun joinChallenge(
        token: String,
        challengeId: Long,
        trackingServiceId: Long?
    ) = service
        .joinChallenge(token.auth, ApiJoinChallengeParams(challengeId, trackingServiceId))
        .logApiCall(
            PerfectGymApi::joinChallenge.name,
            token,
            challengeId,
            trackingServiceId
        ).mapCallResult { it }
        .subscribeOn(scheduler)

    /**
     * Takes the id of the join record, not of the challenge, and wraps it in
     * ApiDropChallengeParams.
     */
    override fun dropChallenge(
        token: String,
        challengeJoinId: Long
    ) = service
        .dropChallenge(token.auth, ApiDropChallengeParams(challengeJoinId))
        .logApiCall(PerfectGymApi::dropChallenge.name, token, challengeJoinId)
        .mapCallCompletable { EmptyResponse() }
        .subscribeOn(scheduler)

    /**
     * Same no-request stub as getChallenges, under the category "competitions".
     */
    override fun getCompetitions(token: String, timestamp: Long) = Single
        .just(emptyList<DbCompetition>())
        .logOnSubscribe("Disabled in release 1.0", category = "competitions")

    /**
     * No request. Each subscription emits an empty list and logs under its own category.
     */
    override fun getCompetitionsTrackingServices(token: String, timestamp: Long) = Single
        .just(emptyList<DbCompetitionTrackingService>())
        .logOnSubscribe("Disabled in release 1.0", category = "competitions tracking services")

    /**
     * No request. Each subscription emits an empty list and logs under its own category.
     */
    override fun getCompetitionsJoins(token: String, timestamp: Long) = Single
        .just(emptyList<DbCompetitionJoin>())
        .logOnSubscribe("Disabled in release 1.0", category = "competitions joins")

    /**
     * No request. Each subscription emits an empty list and logs under its own category.
     */
    override fun getCompetitionsProgresses(token: String, timestamp: Long) = Single
        .just(emptyList<DbCompetitionProgress>())
        .logOnSubscribe("Disabled in release 1.0", category = "competitions progresses")

    /**
     * No request. Each subscription emits an empty list and logs under its own category.
     */
    override fun getCompetitionsParticipants(token: String, timestamp: Long) = Single
        .just(emptyList<DbCompetitionParticipant>())
        .logOnSubscribe("Disabled in release 1.0", category = "competitions participants")

    /**
     * No request. Each subscription emits an empty list and logs under its own category.
     */
    override fun getCompetitionsAttendances(token: String, timestamp: Long) = Single
        .just(emptyList<DbCompetitionAttendance>())
        .logOnSubscribe("Disabled in release 1.0", category = "competitions attendances")

    /**
     * Mirrors joinChallenge: it sends a request and returns the envelope's data.
     */
    override fun joinCompetition(
        token: String,
        competitionId: Long,
        trackingServiceId: Long?
    ) = service
        .joinCompetition(token.auth, ApiJoinCompetitionParams(competitionId, trackingServiceId))
        .logApiCall(
            PerfectGymApi::joinCompetition.name,
            token,
            competitionId,
            trackingServiceId
        ).mapCallResult { it }
        .subscribeOn(scheduler)

    /**
     * Takes the competition join id, sent in ApiDropCompetitionParams. The reply has no body.
     */
    override fun leaveCompetition(
        token: String,
        competitionJoinId: Long
    ) = service
        .leaveCompetition(token.auth, ApiDropCompetitionParams(competitionJoinId))
        .logApiCall(PerfectGymApi::leaveCompetition.name, token, competitionJoinId)
        .mapCallCompletable { EmptyResponse() }
        .subscribeOn(scheduler)

    /**
     * Company-scoped, and the timestamp is logged too.
     */
    override fun getClasses(token: String, companyId: Long, timestamp: Long) = service
        .getClasses(token.auth, companyId, timestamp)
        .logApiCall(PerfectGymApi::getClasses.name, token, companyId, timestamp)
        .mapCallResultList { it }
        .subscribeOn(scheduler)

    /**
     * With a null remoteId it returns an empty list. Otherwise it returns the bookings for the
     * token's account.
     */
    override fun getBookings(token: String, remoteId: Long?, timestamp: Long) = when {
        remoteId == null -> Single.just(emptyList())
        else -> service
            .getBookings(token.auth, timestamp)
            .logApiCall(PerfectGymApi::getBookings.name, token, timestamp)
            .mapCallResultList { it }
            .subscribeOn(scheduler)
    }

    /**
     * Same remoteId gate and pattern as getBookings.
     */
    override fun getClassesParticipants(token: String, remoteId: Long?, timestamp: Long) = when {
        remoteId == null -> Single.just(emptyList())
        else -> service
            .getClassesParticipants(token.auth, timestamp)
            .logApiCall(PerfectGymApi::getClassesParticipants.name, token, timestamp)
            .mapCallResultList { it }
            .subscribeOn(scheduler)
    }

    /**
     * Ungated list reader. Both token and timestamp are logged.
     */
    override fun getTimelineActivities(token: String, timestamp: Long) = service
        .getTimelineActivities(token.auth, timestamp)
        .logApiCall(PerfectGymApi::getTimelineActivities.name, token, timestamp)
        .mapCallResultList { it }
        .subscribeOn(scheduler)

    /**
     * Same pattern as getTimelineActivities.
     */
    override fun getTimelineActivitiesStats(token: String, timestamp: Long) = service
        .getTimelineActivitiesStats(token.auth, timestamp)
        .logApiCall(PerfectGymApi::getTimelineActivitiesStats.name, token, timestamp)
        .mapCallResultList { it }
        .subscribeOn(scheduler)

    /**
     * Wraps the activity id in DeleteTimelineElementParams and returns EmptyResponse on success.
     */
    override fun deleteTimelineActivity(
        token: String,
        activityId: Long
    ) = service
        .deleteTimelineActivity(token.auth, DeleteTimelineElementParams(activityId))
        .logApiCall(PerfectGymApi::deleteTimelineActivity.name, token, activityId)
        .mapCallCompletable { EmptyResponse() }
        .subscribeOn(scheduler)

    /**
     * Returns the envelope's data, so the booking record created on the server reaches the caller.
     */
    override fun bookClasses(
        token: String,
        classesId: Long
    ) = service
        .bookClasses(token.auth, BookClassParams(classesId))
        .logApiCall(PerfectGymApi::bookClasses.name, token, classesId)
        .mapCallResult { it }
        .subscribeOn(scheduler)

    /**
     * Takes the booking id rather than the classes id. Like rateClass, it opens the envelope, so a
     * reply without data fails with EmptyData.
     */
    override fun unbookClasses(
        token: String,
        classesBookingId: Long
    ) = service
        .unbookClasses(token.auth, CancelBookingParams(classesBookingId))
        .logApiCall(PerfectGymApi::unbookClasses.name, token, classesBookingId)
        .mapCallResult { EmptyResponse() }
        .subscribeOn(scheduler)

    /**
     * Only the token is logged. The timestamp is sent.
     */
    override fun getTrackingServices(token: String, timestamp: Long) = service
        .getTrackingServices(token.auth, timestamp)
        .logApiCall(PerfectGymApi::getTrackingServices.name, token)
        .mapCallResultList { it }
        .subscribeOn(scheduler)

    /**
     * Ungated list reader. Both token and timestamp are logged.
     */
    override fun getTrackingServicesConnections(token: String, timestamp: Long) = service
        .getTrackingServicesConnections(token.auth, timestamp)
        .logApiCall(PerfectGymApi::getTrackingServicesConnections.name, token, timestamp)
        .mapCallResultList { it }
        .subscribeOn(scheduler)

    /**
     * Same pattern as getTrackingServicesConnections.
     */
    override fun getTrackingServicesActivities(token: String, timestamp: Long) = service
        .getTrackingServicesActivities(token.auth, timestamp)
        .logApiCall(PerfectGymApi::getTrackingServicesActivities.name, token, timestamp)
        .mapCallResultList { it }
        .subscribeOn(scheduler)

    /**
     * Same pattern as getTrackingServicesConnections.
     */
    override fun getActivitiesConfigurations(token: String, timestamp: Long) = service
        .getActivitiesConfigurations(token.auth, timestamp)
        .logApiCall(PerfectGymApi::getActivitiesConfigurations.name, token, timestamp)
        .mapCallResultList { it }
        .subscribeOn(scheduler)

    /**
     * Returns the envelope's data for the given tracking service. The Service method is named
     * getRequestToken.
     */
    override fun getRequestTokenForOAuth1Service(token: String, trackingServiceId: Long) = service
        .getRequestToken(token.auth, trackingServiceId)
        .logApiCall(PerfectGymApi::getRequestTokenForOAuth1Service.name, token, trackingServiceId)
        .mapCallResult { it }
        .subscribeOn(scheduler)

    /**
     * The registration type is always the literal "AndroidFcm". The device token is sent in
     * RegisterDeviceParams.
     */
    override fun registerDeviceForFirebase(userToken: String, deviceToken: String) = service
        .registerDevice(userToken.auth, RegisterDeviceParams(deviceToken, "AndroidFcm"))
        .logApiCall(PerfectGymApi::registerDeviceForFirebase.name, userToken, deviceToken)
        .mapCallResult { it }
        .subscribeOn(scheduler)

    /**
     * The fields are mapped across: deviceToken is sent as registrationId, and this method's
     * registrationId is sent as expirationId, with the type fixed to "AndroidFcm". Keep this
     * mapping when changing either side.
     */
    override fun updateDeviceRegistrationForFirebase(
        userToken: String,
        deviceToken: String,
        registrationId: String
    ) = service
        .updateDeviceRegistration(
            authorization = userToken.auth,
            updateDeviceRegistrationParams = UpdateDeviceRegistrationParams(
                registrationId = deviceToken,
                type = "AndroidFcm",
                expirationId = registrationId
            )
        )
        .logApiCall(
            PerfectGymApi::updateDeviceRegistrationForFirebase.name,
            userToken,
            deviceToken,
            registrationId
        )
        .mapCallCompletable { EmptyResponse() }
        .subscribeOn(scheduler)

    /**
     * Only the registration id is sent. The reply has no body.
     */
    override fun unregisterDeviceForFirebase(
        userToken: String,
        registrationId: String
    ) = service
        .unregisterDevice(userToken.auth, UnregisterDeviceParams(registrationId))
        .logApiCall(PerfectGymApi::unregisterDeviceForFirebase.name, userToken, registrationId)
        .mapCallCompletable { EmptyResponse() }
        .subscribeOn(scheduler)

    /**
     * objectId is widened from Int to Long, and a null stays null. objectType and objectId are
     * sent but not logged.
     */
    override fun sendTestPush(
        userToken: String,
        recipientId: Long,
        title: String,
        content: String,
        objectType: String?,
        objectId: Int?
    ) = service
        .sendTestPush(
            authorization = userToken.auth,
            sendTestPushParams = SendTestPushParams(
                recipient = recipientId,
                title = title,
                content = content,
                objectType = objectType,
                objectId = objectId?.toLong()
            )
        )
        .logApiCall(PerfectGymApi::sendTestPush.name, userToken, recipientId, title, content)
        .mapCallCompletable { EmptyResponse() }
        .subscribeOn(scheduler)

    /**
     * All four values, including the verifier, go into ConnectOAuth1ServiceParams and the call
     * log.
     */
    override fun connectOAuth1Service(
        token: String,
        trackingServiceId: Long,
        requestToken: String,
        verifier: String
    ) = service
        .connectOAuth1Service(
            token.auth,
            ConnectOAuth1ServiceParams(trackingServiceId, requestToken, verifier)
        )
        .logApiCall(
            PerfectGymApi::connectOAuth1Service.name,
            token,
            trackingServiceId,
            requestToken,
            verifier
        )
        .mapCallResult { it }
        .subscribeOn(scheduler)

    /**
     * Sends the tracking service id and the authorization code, and returns the envelope's data.
     */
    override fun connectOAuth2Service(
        token: String,
        trackingServiceId: Long,
        authCode: String
    ) = service
        .connectOAuth2Service(
            token.auth,
            ConnectOAuth2ServiceParams(trackingServiceId, authCode)
        )
        .logApiCall(
            PerfectGymApi::connectOAuth2Service.name,
            token,
            trackingServiceId,
            authCode
        )
        .mapCallResult { it }
        .subscribeOn(scheduler)

    /**
     * Takes the connection id, not the tracking service id. The reply has no body.
     */
    override fun disconnectTrackingService(
        token: String,
        trackingServiceConnectionId: Long
    ) = service
        .disconnectTrackingService(
            token.auth,
            DisconnectServiceParams(trackingServiceConnectionId)
        )
        .logApiCall(
            PerfectGymApi::disconnectTrackingService.name,
            token,
            trackingServiceConnectionId
        )
        .mapCallCompletable { EmptyResponse() }
        .subscribeOn(scheduler)

    /**
     * Switches one tracking-service activity on or off according to isTurnedOn. The reply has no
     * body.
     */
    override fun updateActivityConfiguration(
        token: String,
        trackingServiceActivityId: Long,
        isTurnedOn: Boolean
    ) = service
        .updateActivityConfiguration(
            token.auth,
            ServiceActivityConfigurationParam(trackingServiceActivityId, isTurnedOn)
        )
        .logApiCall(
            PerfectGymApi::updateActivityConfiguration.name,
            token,
            trackingServiceActivityId,
            isTurnedOn
        )
        .mapCallCompletable { EmptyResponse() }
        .subscribeOn(scheduler)

    /**
     * Ungated list reader.
     */
    override fun getGoals(token: String, timestamp: Long) = service
        .getGoals(token.auth, timestamp)
        .logApiCall(PerfectGymApi::getGoals.name, token, timestamp)
        .mapCallResultList { it }
        .subscribeOn(scheduler)

    /**
     * Same pattern as getGoals.
     */
    override fun getGoalsProgresses(token: String, timestamp: Long) = service
        .getGoalsProgresses(token.auth, timestamp)
        .logApiCall(PerfectGymApi::getGoalsProgresses.name, token, timestamp)
        .mapCallResultList { it }
        .subscribeOn(scheduler)

    /**
     * Sends the CreateGoalParam as it is and returns the created data.
     */
    override fun createGoal(
        token: String,
        createGoalParam: CreateGoalParam
    ) = service
        .createGoal(token.auth, createGoalParam)
        .logApiCall(PerfectGymApi::createGoal.name, token, createGoalParam)
        .mapCallResult { it }
        .subscribeOn(scheduler)

    /**
     * Unlike the other end or drop calls, this returns the envelope's data rather than
     * EmptyResponse.
     */
    override fun endGoal(token: String, goalId: Long) = service
        .endGoal(token.auth, EndGoalParam(goalId))
        .logApiCall(PerfectGymApi::endGoal.name, token, goalId)
        .mapCallResult { it }
        .subscribeOn(scheduler)

    /**
     * The club id is passed directly rather than wrapped in a params object.
     */
    override fun generateQrCode(token: String, clubId: Long) = service
        .generateQrCode(token.auth, clubId)
        .logApiCall(PerfectGymApi::generateQrCode.name, token, clubId)
        .mapCallResult { it }
        .subscribeOn(scheduler)

    /**
     * No parameters beyond the token. Returns the envelope's data.
     */
    override fun generateReferral(token: String) = service
        .generateReferral(token.auth)
        .logApiCall(PerfectGymApi::generateReferral.name, token)
        .mapCallResult { it }
        .subscribeOn(scheduler)

    /**
     * Ungated list reader.
     */
    override fun getReferrals(token: String, timestamp: Long) = service
        .getReferrals(token.auth, timestamp)
        .logApiCall(PerfectGymApi::getReferrals.name, token, timestamp)
        .mapCallResultList { it }
        .subscribeOn(scheduler)

    /**
     * With a null remoteId it returns an empty list without a request. Otherwise it reads the
     * rules at the timestamp.
     */
    override fun getReferralsRules(token: String, remoteId: Long?, timestamp: Long) = when {
        remoteId == null -> Single.just(emptyList())
        else -> service
            .getReferralsRules(token.auth, timestamp)
            .logApiCall(PerfectGymApi::getReferralsRules.name, token, timestamp)
            .mapCallResultList { it }
            .subscribeOn(scheduler)
    }

    /**
     * Same remoteId gate as getReferralsRules.
     */
    override fun getReferralsPrizes(token: String, remoteId: Long?, timestamp: Long) = when {
        remoteId == null -> Single.just(emptyList())
        else -> service
            .getReferralsPrizes(token.auth, timestamp)
            .logApiCall(PerfectGymApi::getReferralsPrizes.name, token, timestamp)
            .mapCallResultList { it }
            .subscribeOn(scheduler)
    }

    /**
     * Neither gated nor given a timestamp, so every call fetches the full list.
     */
    override fun getPerfectScores(token: String) = service
        .getPerfectScores(token.auth)
        .logApiCall(PerfectGymApi::getPerfectScores.name, token)
        .mapCallResultList { it }
        .subscribeOn(scheduler)

    /**
     * Gated on remoteId. Only the token is logged.
     */
    override fun getPerfectScoreLevels(token: String, remoteId: Long?, timestamp: Long) = when {
        remoteId == null -> Single.just(emptyList())
        else -> service
            .getPerfectScoreLevels(token.auth, timestamp)
            .logApiCall(PerfectGymApi::getPerfectScoreLevels.name, token)
            .mapCallResultList { it }
            .subscribeOn(scheduler)
    }

    /**
     * Gated on remoteId. remoteId is logged but is not part of the request.
     */
    override fun getProducts(token: String, remoteId: Long?, timestamp: Long) = when {
        remoteId == null -> Single.just(emptyList())
        else -> service
            .getProducts(token.auth, timestamp)
            .logApiCall(PerfectGymApi::getProducts.name, token, remoteId, timestamp)
            .mapCallResultList { it }
            .subscribeOn(scheduler)
    }

    /**
     * Logged under the label "getProductCategories". The same remoteId gate applies.
     */
    override fun getProductsCategories(token: String, remoteId: Long?, timestamp: Long) = when {
        remoteId == null -> Single.just(emptyList())
        else -> service
            .getProductsCategories(token.auth, timestamp)
            .logApiCall("getProductCategories", token, remoteId, timestamp)
            .mapCallResultList { it }
            .subscribeOn(scheduler)
    }

    /**
     * Gated on remoteId. The timestamp is logged but remoteId is not.
     */
    override fun getProductProductCategories(token: String, remoteId: Long?, timestamp: Long) =
        when {
            remoteId == null -> Single.just(emptyList())
            else -> service
                .getProductProductCategories(token.auth, timestamp)
                .logApiCall(PerfectGymApi::getProductProductCategories.name, token, timestamp)
                .mapCallResultList { it }
                .subscribeOn(scheduler)
        }

    /**
     * Same remoteId gate and logging as getProducts.
     */
    override fun getProductsClubs(token: String, remoteId: Long?, timestamp: Long) = when {
        remoteId == null -> Single.just(emptyList())
        else -> service
            .getProductsClubs(token.auth, timestamp)
            .logApiCall(PerfectGymApi::getProductsClubs.name, token, remoteId, timestamp)
            .mapCallResultList { it }
            .subscribeOn(scheduler)
    }

    /**
     * Not gated, and logged under the label "accountProducts".
     */
    override fun getAccountProducts(token: String, timestamp: Long) = service
        .getAccountProducts(token.auth, timestamp)
        .logApiCall("accountProducts", token, timestamp)
        .mapCallResultList { it }
        .subscribeOn(scheduler)

    /**
     * Unpacks the params object: the product id list and the club id are passed as separate
     * arguments and logged separately.
     */
    override fun getDiscountedProductPrice(
        token: String,
        params: DiscountedProductPriceParams
    ) = service
        .getDiscountedProductPrices(
            authorization = token.auth,
            productIds = params.productsIds,
            clubId = params.clubId
        ).logApiCall(
            PerfectGymApi::getDiscountedProductPrice.name,
            token,
            params.productsIds,
            params.clubId
        ).mapCallResultList { it }
        .subscribeOn(scheduler)

    /**
     * Sends the params object whole and returns the generated link data.
     */
    override fun generatePaymentLink(
        token: String,
        params: GeneratePaymentLinkParams
    ) = service
        .generatePaymentLink(token.auth, params)
        .logApiCall(
            PerfectGymApi::generatePaymentLink.name,
            token,
            params
        ).mapCallResult { it }
        .subscribeOn(scheduler)

    /**
     * The payment id is a String, unlike the Long ids elsewhere.
     */
    override fun getPaymentStatus(token: String, paymentId: String) = service
        .getPaymentStatus(token.auth, paymentId)
        .logApiCall(
            PerfectGymApi::getPaymentStatus.name,
            token,
            paymentId
        ).mapCallResult { it }
        .subscribeOn(scheduler)

    /**
     * Wraps the class id in GenerateStreamingLinkParams.
     */
    override fun generateStreamingLink(
        token: String, classId: Long
    ) = service
        .generateStreamingLink(token.auth, GenerateStreamingLinkParams(classId))
        .logApiCall(
            PerfectGymApi::generateStreamingLink.name,
            token,
            classId
        ).mapCallResult { it }
        .subscribeOn(scheduler)

    /**
     * Although named a count, the reply goes through mapCallResultList and comes back as a list.
     */
    override fun getWhoIsInClubCount(token: String) = service
        .getWhoIsInCount(token.auth)
        .logApiCall("getWhoIsInClubCount", token)
        .mapCallResultList { it }
        .subscribeOn(scheduler)

    /**
     * Company-scoped, and logged under the label "getClubLimits".
     */
    override fun getClubsLimits(token: String, companyId: Long, timestamp: Long) = service
        .getClubsLimits(token.auth, companyId, timestamp)
        .logApiCall("getClubLimits", token, companyId, timestamp)
        .mapCallResultList { it }
        .subscribeOn(scheduler)

    /**
     * Calls the Service method generatePersonalTrainingsLink with the params object as it is.
     */
    override fun generatePersonalTrainingLink(
        token: String, params: GeneratePersonalTrainingLinkParams
    ) = service
        .generatePersonalTrainingsLink(token.auth, params)
        .logApiCall(
            PerfectGymApi::generatePersonalTrainingLink.name,
            token,
            params
        ).mapCallResult { it }
        .subscribeOn(scheduler)

    /**
     * Sends the params object whole and returns the generated link data.
     */
    override fun generateFacilityBookingLink(
        token: String,
        params: GenerateFacilityBookingLinkParams
    ) = service
        .generateFacilityBookingLink(token.auth, params)
        .logApiCall(PerfectGymApi::generateFacilityBookingLink.name, token, params)
        .mapCallResult { it }
        .subscribeOn(scheduler)

    /**
     * Logged under a fixed label with no arguments, so neither token nor timestamp appears in the
     * log.
     */
    override fun getPushNotifications(token: String, timestamp: Long) = service
        .getPushNotifications(token.auth, timestamp)
        .logApiCall("getPushNotificationsHistory")
        .mapCallResultList { it }
        .subscribeOn(scheduler)

    /**
     * contractId is sent in the invoiceId field, together with the callback url.
     */
    override fun generateContractFreezeLink(
        token: String,
        contractId: Long,
        callbackUrl: String
    ) = service
        .generateContractFreezeLink(
            authorization = token.auth,
            generateContractFreezeLinkParams = GenerateContractFreezeLinkParams(
                invoiceId = contractId,
                callbackUrl = callbackUrl
            )
        ).logApiCall(
            PerfectGymApi::generateContractFreezeLink.name,
            token,
            contractId,
            callbackUrl
        ).mapCallResult { it }
        .subscribeOn(scheduler)

    /**
     * With a null remoteId it returns an empty list without a request.
     */
    override fun getFavouriteClubs(token: String, remoteId: Long?, timestamp: Long) = when {
        remoteId == null -> Single.just(emptyList())
        else -> service
            .getFavouriteClubs(token.auth, timestamp)
            .logApiCall(
                PerfectGymApi::getFavouriteClubs.name,
                token,
                timestamp
            ).mapCallResultList { it }
            .subscribeOn(scheduler)
    }

    /**
     * The add and remove calls for clubs share ClubFavouriteParams. Only the Service method
     * differs.
     */
    override fun addClubToFavourites(token: String, clubId: Long) = service
        .addClubToFavourites(token.auth, ClubFavouriteParams(clubId))
        .logApiCall(PerfectGymApi::addClubToFavourites.name, token, clubId)
        .mapCallCompletable { EmptyResponse() }
        .subscribeOn(scheduler)

    /**
     * Same params type as addClubToFavourites, sent to the remove endpoint.
     */
    override fun removeClubFromFavourites(token: String, clubId: Long) = service
        .removeClubFromFavourites(token.auth, ClubFavouriteParams(clubId))
        .logApiCall(PerfectGymApi::removeClubFromFavourites.name, token, clubId)
        .mapCallCompletable { EmptyResponse() }
        .subscribeOn(scheduler)

    /**
     * Same remoteId gate as getFavouriteClubs.
     */
    override fun getFavouriteTrainers(token: String, remoteId: Long?, timestamp: Long) = when {
        remoteId == null -> Single.just(emptyList())
        else -> service
            .getFavouriteTrainers(token.auth, timestamp)
            .logApiCall(
                PerfectGymApi::getFavouriteTrainers.name,
                token,
                timestamp
            ).mapCallResultList { it }
            .subscribeOn(scheduler)
    }

    /**
     * Trainer add and remove share TrainerFavouriteParams.
     */
    override fun addTrainerToFavourites(token: String, trainerId: Long) = service
        .addTrainerToFavourites(token.auth, TrainerFavouriteParams(trainerId))
        .logApiCall(PerfectGymApi::addTrainerToFavourites.name, token, trainerId)
        .mapCallCompletable { EmptyResponse() }
        .subscribeOn(scheduler)

    /**
     * Same params type as addTrainerToFavourites, sent to the remove endpoint.
     */
    override fun removeTrainerFromFavourites(token: String, trainerId: Long) = service
        .removeTrainerFromFavourites(token.auth, TrainerFavouriteParams(trainerId))
        .logApiCall(PerfectGymApi::removeTrainerFromFavourites.name, token, trainerId)
        .mapCallCompletable { EmptyResponse() }
        .subscribeOn(scheduler)

    /**
     * Same remoteId gate as getFavouriteClubs.
     */
    override fun getFavouriteClassesTypes(token: String, remoteId: Long?, timestamp: Long) = when {
        remoteId == null -> Single.just(emptyList())
        else -> service
            .getFavouriteClassesTypes(token.auth, timestamp)
            .logApiCall(
                PerfectGymApi::getFavouriteClassesTypes.name,
                token,
                timestamp
            ).mapCallResultList { it }
            .subscribeOn(scheduler)
    }

    /**
     * Classes-type add and remove share ClassesTypeFavouriteParams.
     */
    override fun addClassesTypeToFavourites(token: String, classesTypeId: Long) = service
        .addClassesTypeToFavourites(token.auth, ClassesTypeFavouriteParams(classesTypeId))
        .logApiCall(PerfectGymApi::addClassesTypeToFavourites.name, token, classesTypeId)
        .mapCallCompletable { EmptyResponse() }
        .subscribeOn(scheduler)

    /**
     * Same params type as addClassesTypeToFavourites, sent to the remove endpoint.
     */
    override fun removeClassesTypeFromFavourites(token: String, classesTypeId: Long) = service
        .removeClassesTypeFromFavourites(token.auth, ClassesTypeFavouriteParams(classesTypeId))
        .logApiCall(PerfectGymApi::removeClassesTypeFromFavourites.name, token, classesTypeId)
        .mapCallCompletable { EmptyResponse() }
        .subscribeOn(scheduler)

    /**
     * Only the method name is logged. Neither the token nor the params appear in the log.
     */
    override fun generateFamilyBookingLink(token: String, params: GenerateFamilyBookingLinkParams) =
        service
            .generateFamilyBookingLink(token.auth, params)
            .logApiCall(
                PerfectGymApi::generateFamilyBookingLink.name
            ).mapCallResult { it }
            .subscribeOn(scheduler)

    /**
     * Unlike generateFamilyBookingLink, this logs both the token and the params.
     */
    override fun generateCreateContractLink(token: String, params: GenerateCreateContractLinkParams) =
        service
            .generateCreateContractLink(token.auth, params)
            .logApiCall(PerfectGymApi::generateCreateContractLink.name, token, params)
            .mapCallResult { it }
            .subscribeOn(scheduler)

    /**
     * Turns any upstream error into an ApiEnvelope that carries errors, so the later open()
     * rethrows it in a single form. An UnknownHostException becomes "No network connection". For
     * any other error, the HTTP error body is parsed. When there is no body, because the error is
     * not an HttpException, the fallback is "Server error", with the original throwable kept as
     * the cause.
     */
    private fun <T> Single<ApiEnvelope<T>>.toEnvelopeWithError() = onErrorReturn { error ->
        val errors = when (error) {
            is UnknownHostException -> listOf(ApiError("No network connection", cause = error))
            else -> error.getErrorBody()?.parseApiErrors()
                ?: listOf(ApiError("Server error", cause = error))
        }

        ApiEnvelope<T>(errors = errors)
    }

    /**
     * First folds errors into the envelope, then opens it inside map. A thrown PGApiException
     * therefore surfaces as this Single's error. The mapper sees only non-null data.
     */
    private fun <T, R> Single<ApiEnvelope<T>>.mapCallResult(mapper: (T) -> R) = toEnvelopeWithError()
        .map { mapper(it.open()) }

    /**
     * Turns a successful completion into an envelope built with Unit and null. That envelope has
     * data, so open() succeeds.
     */
    private fun Completable.toSingleDefault() = toSingleDefault(ApiEnvelope(Unit, null))

    /**
     * Routes a Completable through the same open path, so its errors become PGApiException and a
     * completion yields the mapper's value.
     */
    private fun <R> Completable.mapCallCompletable(mapper: () -> R) = toSingleDefault()
        .mapCallResult { mapper() }

    /**
     * Applies the mapper to each element, then recovers from NoAccount. The recovery sits after
     * the map, so it catches the exception that open throws. Example: an envelope whose first
     * error has code "NoAccount" makes open throw PGApiException("NoAccount"), which becomes an
     * empty list. Any other code still fails.
     */
    private fun <T, R> Single<ApiEnvelope<List<T>>>.mapCallResultList(mapper: (T) -> R) =
        mapCallResult { it.map { mapper(it) } }.onNoAccountReturnEmptyList()

    // A missing account yields an empty list instead of an error.
    private fun <T> Single<List<T>>.onNoAccountReturnEmptyList() = onErrorResumeNext { error ->
        if (error is PGApiException && error.code == "NoAccount") Single.just(emptyList<T>())
        else Single.error<List<T>>(error)
    }

    /**
     * Only an HttpException can yield a body. Any other throwable, or a missing body, gives null.
     * string() reads the body stream through, so the body can be read only once.
     */
    private fun Throwable.getErrorBody() = ((this as? HttpException)?.response()?.errorBody())?.string()

    /**
     * Errors take priority over data: if any error is present, the first one is thrown, even when
     * data is also set.
     */
    private fun <T> ApiEnvelope<out T>.open(): T {
        // A null errors list skips this block. An empty list logs nothing and throws nothing, so
        // the result then depends only on data.
        errors?.apply {
            // Every error is logged, although only the first one is thrown.
            forEach { log(it, LogLevel.ERROR, "api error") }
            // Copies the first error's code, message and cause into the exception, so a network
            // failure keeps its UnknownHostException as the cause.
            firstOrNull()?.apply { throw PGApiException(code, message, cause) }
        }

        // An envelope with neither errors nor data fails here. For example, an error body of
        // {"errors":[]} parses to an empty list, which passes the check above and then ends with
        // code "EmptyData".
        return data ?: throw PGApiException(code = "EmptyData")
    }

    /**
     * The elvis operator covers the whole try expression. A null parse result, a null errors field
     * and each of the three caught exceptions all fall back to one ApiError. That error carries
     * the raw body text as its message and "IncorrectErrorBody" as its code. An HTML error page,
     * for example, ends up as that fallback.
     */
    private fun String.parseApiErrors() = try {
        moshi.adapter(ApiErrors::class.java).fromJson(this)?.errors
    } catch (m: JsonEncodingException) {
        null
    } catch (m: JsonDataException) {
        null
    } catch (m: EOFException) {
        null
    } ?: listOf(ApiError(this, code = "IncorrectErrorBody"))

    /**
     * Every failure leaving the helpers above takes this form. code is nullable because it is
     * copied from ApiError, which may have none. Being a data class, two exceptions with the same
     * code, message and cause compare equal.
     */
    data class PGApiException(
        val code: String?,
        override val message: String? = null,
        override val cause: Throwable? = null
    ) : RuntimeException(message, cause)

    /**
     * Sizes and times shared by the connection pool, dispatcher, executors and client timeouts.
     * All times are in seconds.
     */
    companion object {
        // Idle time after which a pooled connection is closed.
        private const val KEEP_ALIVE_DURATION: Long = 60L
        // Idle time after which a thread above the core size of executor ends.
        private const val KEEP_ALIVE_TIME = 15L
        // Shared by the connection pool's idle limit and both dispatcher caps.
        private const val MAX_REQUESTS = 64
        // Core thread count of executor. Because its queue is unbounded, this is also the most
        // threads it runs.
        private const val CORE_POOL_SIZE = 32
        // The maximum pool size of executor, which works out to 64.
        private const val JOB_POOL_HARD_LIMIT = CORE_POOL_SIZE * 2
        // Core thread count of the pool that runs Retrofit's blocking calls.
        private const val RETROFIT_CORE_POOL_SIZE = 64
        // Idle time after which threads above the Retrofit pool's core size end.
        private const val RETROFIT_THREADS_KEEP_ALIVE_TIME = 60L
        // Used separately for the connect, read and write timeouts.
        private const val DEFAULT_TIMEOUT = 60L
        // Sent as Accept-Language when no preferred language is given.
        private const val DEFAULT_PREFERRED_LANGUAGE = "en"
    }
}

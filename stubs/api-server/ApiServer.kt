// Stand-in for the gym's HTTP API (the server behind api/Service.kt), which can't be had here: a small HTTP
// server on localhost answering the endpoints of Service.kt that the app calls, in the envelope that
// RetrofitPerfectGymApi decodes. It keeps its state in memory, seeded from stubs/api-server/seed.json.
package com.talsatro.perfectgym.apiserver

import com.squareup.moshi.Moshi
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.math.BigDecimal
import java.math.RoundingMode
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.Duration
import java.time.Instant
import java.time.LocalTime
import java.time.ZoneOffset
import java.time.temporal.ChronoUnit
import java.util.UUID

private typealias Row = MutableMap<String, Any?>
private typealias Rows = MutableList<Row>

const val DEFAULT_SEED = "stubs/api-server/seed.json"

/**
 * The gym's API on 127.0.0.1 (port 0 picks a free one); [url] is the base URL the app's Retrofit uses.
 *
 * Every answer is `{"data": …, "errors": null}`; a failure is a non-2xx status with
 * `{"errors": [{"code", "message"}]}` (401 "Unauthorized" without a known `Authorization: Bearer <token>`).
 * Rows are the Room entities' JSON. Each change stamps its row's `timestamp` with the server clock, so a list
 * asked with `timestamp` returns only the rows changed after it. The seed's `"now±Nd±Nh±Nm@HH:mm"` strings
 * become ISO-8601 instants (UTC) at load, so classes and the other dates stay around the present.
 */
class ApiServer(seedFile: File = File(DEFAULT_SEED), port: Int = 0, private val log: (String) -> Unit = {}) {

    /** A member of the app: its password (none when made at the club or with Facebook), its Facebook link. */
    private class Member(
        val password: String?,
        val facebookToken: String?,
        val discountPercent: Long,
        val tables: MutableMap<String, Rows>
    ) {
        val account get() = tables.getValue("accounts")[0]
        val remoteAccounts get() = table("remoteAccounts").filter { it["isDeleted"] != true }
        fun table(name: String) = tables.getOrPut(name) { mutableListOf() }
    }

    private class Payment(val member: Member, val params: Map<String, Any?>, var status: String = "PENDING")

    /** A generated link's page: where it sends the browser back (null: nowhere), and what its first opening does. */
    private class Page(val callbackUrl: String?, var action: (() -> Unit)?)

    private class Call(
        val path: String,
        val query: Map<String, List<String>>,
        val body: Map<String, Any?>,
        val token: String?,
        val raw: String
    ) {
        fun param(name: String) = body[name] ?: query[name]?.firstOrNull()
        fun long(name: String) = param(name).let { it as? Long ?: (it as? String)?.toLongOrNull() }
            ?: fail(400, "InvalidParams", "$name is required")
        fun str(name: String) = param(name) as? String ?: fail(400, "InvalidParams", "$name is required")
    }

    private val json = Moshi.Builder().build().adapter(Any::class.java).serializeNulls()
    private val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
    val url get() = "http://127.0.0.1:${http.address.port}/"

    private var clock = System.currentTimeMillis()
    private var lastId = 100_000L
    @Suppress("UNCHECKED_CAST")
    private val seed = normalise(json.fromJson(seedFile.readText()), true) as Map<String, Any?>
    @Suppress("UNCHECKED_CAST")
    private val shared = seed["tables"] as Map<String, Rows>
    @Suppress("UNCHECKED_CAST")
    private val members = (seed["members"] as List<Map<String, Any?>>).mapTo(mutableListOf()) {
        Member(
            it["password"] as String?, it["facebookToken"] as String?, it["discountPercent"] as Long,
            it["tables"] as MutableMap<String, Rows>
        )
    }
    private val tokens = mutableMapOf<String, Member>()
    private val devices = mutableMapOf<String, String>()
    private val payments = mutableMapOf<String, Payment>()
    private val pages = mutableMapOf<String, Page>()
    /** OAuth 1 request tokens by tracking service; the codes a service's page gave, to its id and request token. */
    private val requestTokens = mutableMapOf<String, Any?>()
    private val grants = mutableMapOf<String, Pair<Any?, String>>()
    /** Membership links sent by email, each to the member and the gym's account it adds. */
    private val confirmations = mutableMapOf<String, Pair<Member, Row>>()
    private val photos = mutableMapOf<String, ByteArray>()

    fun start() = apply { http.start() }

    fun stop() = http.stop(0)

    init {
        http.createContext("/") { exchange -> synchronized(this) { answer(exchange) } }
    }

    private fun answer(exchange: HttpExchange) {
        val path = exchange.requestURI.path.trimStart('/')
        pages[path]?.let { return openPage(exchange, path, it) }
        var type = "application/json; charset=utf-8"
        val (status, body) = try {
            val raw = String(exchange.requestBody.readBytes(), Charsets.ISO_8859_1)
            val text = String(raw.toByteArray(Charsets.ISO_8859_1))
            val call = Call(
                path,
                exchange.requestURI.rawQuery.orEmpty().split('&').filter { it.isNotEmpty() }
                    .map { it.split('=', limit = 2).map { part -> URLDecoder.decode(part, "UTF-8") } }
                    .groupBy({ it[0] }, { it.getOrElse(1) { "" } }),
                if (text.isBlank() || !text.trimStart().startsWith("{")) emptyMap()
                else @Suppress("UNCHECKED_CAST") (normalise(json.fromJson(text), false) as Map<String, Any?>),
                exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer "),
                raw
            )
            when (val result = route(call)) {
                is Redirect -> 302.also { exchange.responseHeaders.add("Location", result.location) } to ""
                is ByteArray -> 200.also { type = "image/jpeg" } to String(result, Charsets.ISO_8859_1)
                else -> 200 to json.toJson(mapOf("data" to result, "errors" to null))
            }
        } catch (e: Exception) {
            val error = e as? ApiError ?: ApiError(500, "ServerError", e.toString())
            val errors = listOf(mapOf("code" to error.code, "message" to error.message))
            error.status to json.toJson(mapOf("errors" to errors))
        }
        log("${exchange.requestMethod} /$path -> $status")
        val bytes = body.toByteArray(if (type.startsWith("image")) Charsets.ISO_8859_1 else Charsets.UTF_8)
        exchange.responseHeaders.add("Content-Type", type)
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun route(call: Call): Any? {
        lists[call.path]?.let { return list(call, it) }
        photos[call.path]?.let { return it }
        val action = actions[call.path] ?: fail(404, "NotFound", "No endpoint ${call.path}")
        return action(call).takeUnless { it == null || it == Unit } ?: emptyMap<String, Any>()
    }

    /**
     * List endpoints by path, each naming its table: the member's own where the member has it, else
     * the shared one. "n:" ones need a membership (else the "NoAccount" error that the app reads as an
     * empty list); "c:" ones are filtered by the `companyId` asked.
     */
    private val lists = mapOf(
        "Accounts/Account" to "accounts",
        "Accounts/AccountNotificationsSettings" to "accountNotificationsSettings",
        "Accounts/AccountPrivacySettings" to "accountPrivacySettings",
        "Clubs/Clubs" to "clubs",
        "Clubs/Favourites" to "n:favouriteClubs",
        "Clubs/Limits" to "c:clubsLimits",
        "Clubs/OpeningHours" to "c:openingHours",
        "Clubs/OpeningHoursExceptions" to "c:openingHoursExceptions",
        "Clubs/Contacts" to "c:contacts",
        "Clubs/Urls" to "c:urls",
        "Clubs/Photos" to "c:clubsPhotos",
        "Clubs/Equipment" to "c:equipment",
        "Clubs/WhoIsInCount" to "whoIsInCount",
        "Companies/Companies" to "companies",
        "Classes/Classes" to "c:classes",
        "Classes/Favourites" to "n:favouriteClassesTypes",
        "Classes/Bookings" to "n:bookings",
        "Classes/ClassesTypes" to "c:classesTypes",
        "Classes/ClassesVisits" to "n:classesVisits",
        "Classes/ClassesTypesTags" to "classesTypesTags",
        "Classes/Tags" to "classesTags",
        "Classes/ClassesRatings" to "n:classesRatings",
        "Classes/ClassesTypesRatingSummaries" to "classesTypesRatingSummaries",
        "Classes/WhoIsIn" to "classesParticipants",
        "Goals/Goals" to "goals",
        "Goals/GoalsProgresses" to "goalsProgresses",
        "Instructors/Instructors" to "c:trainers",
        "Instructors/Favourites" to "n:favouriteTrainers",
        "Instructors/InstructorsClubs" to "c:trainersClubs",
        "Products/Products" to "products",
        "Products/ProductsProductsCategories" to "productProductCategories",
        "Products/ProductsCategories" to "productsCategories",
        "Products/AccountProducts" to "n:accountProducts",
        "Products/ProductsClubs" to "productsClubs",
        "Timeline/Timeline" to "timelineActivities",
        "Timeline/TimelineElementsDetails" to "timelineActivityStats",
        "PushNotifications/Notifications" to "pushNotifications",
        "PerfectScore/PerfectScore" to "n:perfectScores",
        "PerfectScore/PerfectScoreLevels" to "n:perfectScoreLevels",
        "RemoteAccounts/Accounts" to "remoteAccounts",
        "RemoteAccounts/ContractsCharges" to "n:contractCharges",
        "RemoteAccounts/Contracts" to "n:remoteAccountContracts",
        "RemoteAccounts/PaymentPlans" to "paymentPlans",
        "TrackingServices/Services" to "trackingServices",
        "TrackingServices/ServicesConnections" to "trackingServicesConnections",
        "TrackingServices/ServicesActivitiesConfigurations" to "activitiesConfigurations",
        "TrackingServices/ServicesActivities" to "trackingServicesActivities",
        "FeaturesSettings/FeaturesSettings" to "n:featureSettings",
        "Referrals/Referrals" to "n:referrals",
        "Referrals/ReferralRule" to "referralsRules",
        "Referrals/ReferralsPrizes" to "referralsPrizes"
    )

    private fun list(call: Call, spec: String): List<Row> {
        val scope = spec.substringBefore(':', "")
        val name = spec.substringAfter(':')
        val member = member(call).also { if (scope == "n") membership(it) }
        val rows = member.tables[name] ?: shared[name].orEmpty()
        val timestamp = call.query["timestamp"]?.let { call.long("timestamp") }
        val companyId = if (scope == "c") call.long("companyId") else null
        return rows.filter {
            (timestamp == null || (it["timestamp"] as? Long ?: Long.MAX_VALUE) > timestamp) &&
                (companyId == null || it["companyId"] == companyId)
        }
    }

    private val actions: Map<String, (Call) -> Any?> = mapOf(
        "Authorize/LogInWithEmail" to { call ->
            val member = find(call.str("email"))
            if (member == null || member.password != call.str("plainPassword"))
                fail(400, "InvalidCredentials", "Incorrect email or password")
            authorize(member)
        },
        "Authorize/SignUpWithEmail" to { call ->
            val email = call.str("email")
            val password = call.str("plainPassword")
            if (find(email) != null) fail(400, "EmailAlreadyUsed", "An account with this email already exists")
            if (password.isBlank() || call.str("firstName").isBlank())
                fail(400, "InvalidParams", "Name and password are required")
            val name = arrayOf("firstName" to call.str("firstName"), "lastName" to call.str("lastName"))
            authorize(newMember(password, null, "email" to email, *name).also(::sendConfirmationLink))
        },
        // The token stands for a Facebook account: its linked member, or a new account, confirmed by
        // Facebook, with no email or name (Facebook's profile can't be had here).
        "Authorize/AuthorizeWithFacebook" to { call ->
            val token = call.str("facebookToken")
            if (!token.matches(Regex("[\\w.-]+"))) fail(400, "InvalidParams", "The Facebook login could not be verified")
            authorize(members.find { it.facebookToken == token } ?: newMember(null, token, "isEmailConfirmed" to true))
        },
        // How the email's owner gets in: with its password, by setting a first one (an account made at the
        // club), through Facebook (an account made with it), by joining online (a prospect), or by registering.
        "Authorize/VerifyEmail" to { call ->
            val email = call.str("email")
            if (!email.matches(Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+"))) fail(400, "InvalidParams", "Enter a valid email address")
            val member = find(email)
            mapOf("action" to when {
                member?.password != null -> "LOGIN"
                member?.facebookToken != null -> "FACEBOOK"
                member != null -> "NO_PASSWORD"
                shared["prospects"].orEmpty().any { (it["email"] as String).equals(email, ignoreCase = true) } -> "ONLINE_JOIN"
                else -> "REGISTER"
            })
        },
        "Authorize/OnlineJoining" to { call ->
            call.str("applicationType")
            call.str("whiteLabelId")
            seed["onlineJoiningUrl"]
        },
        "PasswordReset/RequestPasswordResetLink" to { call ->
            find(call.str("email")) ?: fail(404, "AccountNotFound", "No account with this email")
            log("password reset link sent to ${call.str("email")}")
        },
        "ApplicationLifetime/ApplicationStarted" to { call -> member(call); null },
        "ApplicationLifetime/ApplicationNeedsRefreshedUserData" to { call -> member(call); null },
        "Accounts/ResendEmailConfirmationLink" to { call -> sendConfirmationLink(member(call)) },
        "Accounts/UpdateAccount" to { call -> mapOf("accountId" to merge(member(call).account, call.body)["id"]) },
        "Accounts/UpdateAccountPhoto" to { call ->
            val account = member(call).account
            val photo = call.raw.substringAfter("name=\"content\"", "").substringAfter("\r\n\r\n").substringBeforeLast("\r\n--")
            if (photo.isEmpty()) fail(400, "InvalidParams", "content is required")
            val path = "Photos/${account["id"]}-${++lastId}.jpg"
            photos[path] = photo.toByteArray(Charsets.ISO_8859_1)
            mapOf("accountId" to touch(account).apply { this["photoUrl"] = url + path }["id"])
        },
        "Accounts/UpdateAccountNotificationsSettings" to { call ->
            merge(member(call).table("accountNotificationsSettings")[0], call.body)
        },
        "Accounts/UpdateAccountPrivacySettings" to { call ->
            member(call).table("accountPrivacySettings").apply { clear(); add(call.body.toMutableMap()) }
            null
        },
        "Accounts/SelectMembershipContext" to { call ->
            val accounts = member(call).remoteAccounts
            val id = call.long("remoteAccountId")
            accounts.find { it["id"] == id } ?: fail(404, "NotFound", "No remote account $id")
            accounts.forEach { touch(it)["isSelected"] = it["id"] == id }
        },
        "RemoteAccounts/DiscoverRemoteAccount" to { call ->
            val member = member(call)
            val email = call.str("email")
            val companyId = row("companies", call.long("companyId"))["id"]
            val account = shared["gymAccounts"].orEmpty()
                .find { it["companyId"] == companyId && (it["email"] as String).equals(email, ignoreCase = true) }
                ?: fail(404, "RemoteAccountNotFound", "No membership under $email in this gym")
            val code = UUID.randomUUID().toString().also { confirmations[it] = member to account }
            log("membership link sent to $email: ${url}Links/ConfirmMembership?code=$code")
        },
        "Links/ConfirmMembership" to ::confirmMembership,
        "Goals/CreateGoal" to ::createGoal,
        "Goals/EndGoal" to { call ->
            val id = call.long("goalId")
            val goal = member(call).table("goals").find { it["id"] == id && it["endDate"] == null }
                ?: fail(404, "NotFound", "No running goal $id")
            mapOf("goalId" to end(goal)["id"])
        },
        "Timeline/DeleteTimelineElement" to { call ->
            val id = call.long("activityId")
            val member = member(call)
            val activity = member.table("timelineActivities").find { it["id"] == id && it["isDeleted"] != true }
                ?: fail(404, "NotFound", "No activity $id")
            (member.table("timelineActivityStats").filter { it["activityId"] == id } + activity)
                .forEach { touch(it)["isDeleted"] = true }
        },
        "TrackingServices/GetRequestToken" to { call ->
            val service = row("trackingServices", call.long("trackingServiceId"))
            if (service["authMethod"] != "OAuth1") fail(400, "InvalidParams", "${service["type"]} does not use OAuth 1")
            val token = UUID.randomUUID().toString().also { requestTokens[it] = service["id"] }
            mapOf(
                "requestToken" to token,
                "authorizationUrl" to "${url}Links/Authorize?trackingServiceId=${service["id"]}&oauth_token=$token"
            )
        },
        "TrackingServices/ConnectOAuth1Service" to { call -> connect(call, call.str("requestToken"), call.str("verifier")) },
        "TrackingServices/ConnectOAuth2Service" to { call -> connect(call, "", call.str("authCode")) },
        "TrackingServices/DisconnectService" to { call ->
            val id = call.long("trackingServiceConnectionId")
            val connection = member(call).table("trackingServicesConnections")
                .find { it["id"] == id && it["isConnected"] == true } ?: fail(404, "NotFound", "No connection $id")
            touch(connection)["isConnected"] = false
        },
        "TrackingServices/ServiceActivityConfiguration" to { call ->
            val activity = row("trackingServicesActivities", call.long("trackingServiceActivityId"))
            val configuration = member(call).table("activitiesConfigurations").rowFor("trackingServiceActivityId", activity["id"])
            touch(configuration)["isTurnedOn"] = call.param("isTurnedOn") as? Boolean
                ?: fail(400, "InvalidParams", "isTurnedOn is required")
        },
        "Links/Authorize" to ::authorizePage,
        "Clubs/AddToFavourites" to { call -> favourite(call, clubFavourites, true) },
        "Clubs/RemoveFromFavourites" to { call -> favourite(call, clubFavourites, false) },
        "Instructors/AddToFavourites" to { call -> favourite(call, trainerFavourites, true) },
        "Instructors/RemoveFromFavourites" to { call -> favourite(call, trainerFavourites, false) },
        "Classes/AddToFavourites" to { call -> favourite(call, classesTypeFavourites, true) },
        "Classes/RemoveFromFavourites" to { call -> favourite(call, classesTypeFavourites, false) },
        "Classes/Book" to ::book,
        "Classes/CancelBooking" to ::cancelBooking,
        "Classes/RateClass" to { call -> rate(call, call.long("rating")) },
        "Classes/DismissClassRating" to { call -> rate(call, null) },
        "Classes/GenerateStreamingLink" to { call ->
            val classes = row("classes", call.long("classId"))
            if (classes["isStreamingAvailable"] != true)
                fail(400, "StreamingNotAvailable", "This class is not streamed")
            mapOf("link" to link("Streaming", classes["id"]))
        },
        "Classes/GenerateFamilyBookingLink" to { call -> homeClubLink(call, "FamilyBooking") },
        "PersonalTrainings/GeneratePersonalTrainingsLink" to { call -> homeClubLink(call, "PersonalTraining") },
        "FacilityBooking/GenerateFacilityBookingLink" to { call -> homeClubLink(call, "FacilityBooking") },
        "RemoteAccounts/GenerateCreateContractLink" to { call ->
            val plan = row("paymentPlans", call.long("paymentPlanId"))
            val member = membership(member(call))
            val remote = member.remoteAccounts.find { it["companyId"] == plan["companyId"] }
                ?: fail(400, "NoAccount", "No membership in this payment plan's company")
            // The page makes the contract on the plan, as the gym's page does once the member signs.
            mapOf("link" to link("CreateContract", UUID.randomUUID(), call.str("callbackUrl")) {
                member.table("remoteAccountContracts") += touch(mutableMapOf(
                    "id" to ++lastId, "isDeleted" to false, "status" to "Current", "startDate" to now().toString(),
                    "cancelDate" to null, "endDate" to null, "companyId" to plan["companyId"],
                    "paymentPlanId" to plan["id"], "remoteAccountId" to remote["id"]
                ))
            })
        },
        "RemoteAccounts/GenerateContractFreezeLink" to { call ->
            val id = call.long("invoiceId")
            membership(member(call)).table("remoteAccountContracts").find { it["id"] == id }
                ?: fail(404, "NotFound", "No contract $id")
            mapOf("link" to link("ContractFreeze", id, call.str("callbackUrl")))
        },
        "Referrals/GenerateReferral" to { call ->
            mapOf("link" to link("Referral", membership(member(call)).account["id"]))
        },
        "AccessControl/GenerateQrCode" to { call ->
            val club = row("clubs", call.long("clubId"))
            val remote = membership(member(call)).remoteAccounts.find { it["companyId"] == club["companyId"] }
                ?: fail(400, "NoAccount", "No membership in this club's company")
            mapOf("qrCode" to "${remote["remoteId"]}:${club["id"]}:${now().epochSecond}")
        },
        "Products/DiscountedProductPrice" to ::discountedPrices,
        "Payments/GeneratePaymentLink" to ::paymentLink,
        "Payments/GetPaymentStatus" to { call ->
            val id = call.str("paymentId")
            (payments[id]?.takeIf { it.member == member(call) } ?: fail(404, "NotFound", "No payment $id")).status
        },
        "PushNotifications/RegisterDevice" to { call ->
            member(call)
            val id = UUID.randomUUID().toString()
            devices[id] = call.str("registrationId")
            mapOf("registrationId" to id)
        },
        "PushNotifications/UpdateDeviceRegistration" to { call ->
            member(call)
            val id = call.str("expirationId")
            if (id !in devices) fail(404, "NotFound", "No device registration $id")
            devices[id] = call.str("registrationId")
        },
        "PushNotifications/UnregisterDevice" to { call ->
            member(call)
            if (devices.remove(call.str("registrationId")) == null) fail(404, "NotFound", "No device registration")
        }
    )

    private fun book(call: Call): Row {
        val member = membership(member(call))
        val classes = row("classes", call.long("classesId"))
        if (member.remoteAccounts.none { it["companyId"] == classes["companyId"] })
            fail(400, "NoAccount", "No membership in this class's company")
        if (Instant.parse(classes["startDate"] as String) < now())
            fail(400, "ClassStarted", "The class has already started")
        val bookings = member.table("bookings")
        if (bookings.any { it["classesId"] == classes["id"] && it["isCanceled"] != true })
            fail(400, "AlreadyBooked", "You are already signed up for this class")
        val limit = classes["attendeesLimit"] as Long?
        val standbyPosition = if (limit == null || (classes["attendeesCount"] as Long) < limit) null else {
            (participants(classes["id"]).count { it["isStandby"] == true } + 1L)
                .takeIf { it <= classes["attendeesStandbyLimit"] as Long }
                ?: fail(400, "ClassFull", "The class and its reserve list are full")
        }
        if (standbyPosition == null) touch(classes)["attendeesCount"] = classes["attendeesCount"] as Long + 1
        val id = ++lastId
        val account = member.account
        shared.getValue("classesParticipants") += touch(mutableMapOf(
            "id" to id, "isDeleted" to false, "firstName" to account["firstName"], "lastName" to account["lastName"],
            "photoUrl" to account["photoUrl"], "isStandby" to (standbyPosition != null), "isCanceled" to false,
            "classesId" to classes["id"]
        ))
        return touch(mutableMapOf(
            "id" to id, "classesId" to classes["id"], "isDeleted" to false, "isStandby" to (standbyPosition != null),
            "isCanceled" to false, "standbyPosition" to standbyPosition
        )).also { bookings += it }
    }

    /** Cancels the member's booking: the booking and its participant row are marked canceled and deleted. */
    private fun cancelBooking(call: Call) {
        val id = call.long("classesBookingId")
        val booking = member(call).table("bookings").find { it["id"] == id && it["isCanceled"] != true }
            ?: fail(404, "NotFound", "No booking $id")
        val classes = row("classes", booking["classesId"] as Long)
        if (booking["isStandby"] != true) touch(classes)["attendeesCount"] = classes["attendeesCount"] as Long - 1
        shared.getValue("classesParticipants").filter { it["id"] == id }.forEach { touch(it) += cancelled }
        touch(booking) += cancelled
    }

    private val cancelled = mapOf("isCanceled" to true, "isDeleted" to true)

    private fun participants(classesId: Any?) =
        shared.getValue("classesParticipants").filter { it["classesId"] == classesId && it["isCanceled"] != true }

    /** Rates a visited class, or dismisses its rating (a null rating). */
    private fun rate(call: Call, rating: Long?) {
        val id = call.long("classVisitId")
        val member = membership(member(call))
        val visit = member.table("classesVisits").find { it["id"] == id } ?: fail(404, "NotFound", "No class visit $id")
        val ratings = member.table("classesRatings")
        val row = ratings.find { it["classVisitId"] == id }
            ?: mutableMapOf<String, Any?>("id" to ++lastId, "classVisitId" to id, "companyId" to visit["companyId"])
                .also { ratings += it }
        touch(row) += mapOf("rating" to rating, "isDeleted" to false)
    }

    /** The member's row whose [key] is [value], a new one when there is none. */
    private fun Rows.rowFor(key: String, value: Any?) =
        find { it[key] == value } ?: mutableMapOf<String, Any?>("id" to ++lastId, key to value, "isDeleted" to false).also { add(it) }

    /** The membership link's page: the gym's account found for the email becomes the member's membership. */
    private fun confirmMembership(call: Call): Map<String, Any?> {
        val (member, account) = confirmations.remove(call.str("code")) ?: fail(404, "NotFound", "Unknown or used link")
        val isFirst = member.remoteAccounts.none { it["isSelected"] == true }
        touch(member.table("remoteAccounts").rowFor("id", account["id"])) +=
            account.filterKeys { it != "email" } + mapOf("isDeleted" to false, "isSelected" to isFirst)
        return mapOf("page" to call.path, "status" to "CONFIRMED")
    }

    /** The activity types by the app's codes (1 to 5), which name a goal. */
    private val activityTypes = listOf("Running", "Cycling", "Walking", "Swimming", "Workout")

    /**
     * Sets the member's goal, ending the running one; it is counted on the connected service that
     * tracks its activity, if any.
     */
    private fun createGoal(call: Call): Map<String, Any?> {
        val member = member(call)
        val type = call.long("activityType")
        val name = activityTypes.getOrNull(type.toInt() - 1) ?: fail(400, "InvalidParams", "No activity type $type")
        if (call.long("targetValue") <= 0 || call.long("targetActivityGoal") !in 1..4)
            fail(400, "InvalidParams", "A goal needs a kind (1 to 4) and a positive target")
        val goals = member.table("goals")
        goals.filter { it["endDate"] == null }.forEach(::end)
        val tracker = member.table("trackingServicesConnections").filter { it["isConnected"] == true }
            .map { it["trackingServiceId"] }
            .find { id -> shared["trackingServicesActivities"].orEmpty().any { it["trackingServiceId"] == id && it["activityType"] == type } }
        val goal = touch(mutableMapOf(
            "id" to ++lastId, "isDeleted" to false, "name" to "$name goal", "status" to 0L,
            "targetActivityGoal" to call.long("targetActivityGoal"), "goalTimePeriod" to call.long("goalTimePeriod"),
            "activityType" to type, "targetValue" to call.long("targetValue"), "startDate" to now().toString(),
            "endDate" to null, "trackingServiceId" to tracker
        ))
        goals += goal
        return mapOf("goalId" to goal["id"])
    }

    /** An ended goal is no longer the member's: it is stamped with its end and marked deleted. */
    private fun end(goal: Row) = touch(goal).apply { this += mapOf("endDate" to now().toString(), "isDeleted" to true) }

    /**
     * The tracking service's authorization page: the member allows the gym to read the service, and
     * the page sends the browser back to the service's redirect URL (the app's callback) with a
     * verifier for the request token (OAuth 1) or a code (OAuth 2), which connect it.
     */
    private fun authorizePage(call: Call): Any {
        val service = row("trackingServices", call.long("trackingServiceId"))
        val token = call.query["oauth_token"]?.firstOrNull()
        if (token != null && requestTokens.remove(token) != service["id"]) fail(400, "InvalidToken", "Unknown request token")
        val code = UUID.randomUUID().toString().also { grants[it] = service["id"] to token.orEmpty() }
        val callback = service["redirectUrl"] as String? ?: return mapOf("page" to call.path, "code" to code)
        return Redirect(callback + if (token != null) "?oauth_token=$token&oauth_verifier=$code" else "?code=$code")
    }

    /** Connects the service whose page gave [verifier] (to [requestToken] for OAuth 1): the member's connection is on. */
    private fun connect(call: Call, requestToken: String, verifier: String): Map<String, Any?> {
        val id = row("trackingServices", call.long("trackingServiceId"))["id"]
        if (grants.remove(verifier) != id to requestToken) fail(400, "InvalidGrant", "The service gave no such code")
        val connection = member(call).table("trackingServicesConnections").rowFor("trackingServiceId", id)
        touch(connection) += mapOf("isConnected" to true, "isDeleted" to false)
        return mapOf("trackingServiceConnectionId" to connection["id"])
    }

    /** A kind of favourite: its table, the id's name in the request and in the row, the table it names. */
    private class Favourites(val table: String, val param: String, val key: String, val target: String)

    private val clubFavourites = Favourites("favouriteClubs", "clubId", "clubId", "clubs")
    private val trainerFavourites = Favourites("favouriteTrainers", "trainerId", "trainerId", "trainers")
    private val classesTypeFavourites =
        Favourites("favouriteClassesTypes", "classesTypeId", "classTypeId", "classesTypes")

    /** Adds a favourite (a new row, or its deleted row again) or removes it (marked deleted). */
    private fun favourite(call: Call, kind: Favourites, add: Boolean): Row {
        val id = row(kind.target, call.long(kind.param))["id"]
        val rows = membership(member(call)).table(kind.table)
        val row = rows.find { it[kind.key] == id }
            ?: if (add) mutableMapOf<String, Any?>(kind.key to id).also { rows += it }
            else fail(404, "NotFound", "Not a favourite: $id")
        return touch(row).apply { this["isDeleted"] = !add }
    }

    /** Prices of the products asked at the club asked, less the member's discount. */
    private fun discountedPrices(call: Call): List<Map<String, Any?>> {
        val member = membership(member(call))
        val clubId = row("clubs", call.long("clubId"))["id"]
        return call.query["productsIds"].orEmpty().mapNotNull { id ->
            val product = row("products", id.toLongOrNull() ?: fail(400, "InvalidParams", "productsIds: $id"))
            shared["productsClubs"].orEmpty()
                .find { it["productId"] == product["id"] && it["clubId"] == clubId && it["isDeleted"] != true }
                ?.let {
                    val value = BigDecimal(it["value"] as String? ?: product["value"] as String) *
                        BigDecimal(100 - member.discountPercent)
                    mapOf(
                        "productId" to product["id"],
                        "value" to value.divide(BigDecimal(100), 2, RoundingMode.HALF_UP).toPlainString(),
                        "currencyIso" to (it["currencyIso"] ?: product["currencyIso"])
                    )
                }
        }
    }

    /** A payment for a product (productId, clubId) or for contract charges (chargesIds), paid at its link. */
    private fun paymentLink(call: Call): Map<String, Any?> {
        val member = membership(member(call))
        if (call.body["productId"] != null) {
            row("products", call.long("productId"))
            row("clubs", call.long("clubId"))
        } else {
            @Suppress("UNCHECKED_CAST")
            val ids = call.body["chargesIds"] as? List<Long>
                ?: fail(400, "InvalidParams", "productId or chargesIds is required")
            ids.forEach { id ->
                member.table("contractCharges").find { it["id"] == id } ?: fail(404, "NotFound", "No charge $id")
            }
        }
        val id = UUID.randomUUID().toString()
        val payment = Payment(member, call.body).also { payments[id] = it }
        // Opening the page pays, as the gym's payment gate does: the product is bought, or the charges paid.
        return mapOf("paymentId" to id, "paymentLink" to link("Payment", id, call.str("callbackUrl")) {
            val params = payment.params
            if (params["productId"] != null) member.table("accountProducts") += touch(mutableMapOf(
                "id" to ++lastId, "isDeleted" to false, "purchaseDateUtc" to now().toString(), "expireDateUtc" to null,
                "productId" to params["productId"], "clubId" to params["clubId"],
                "initialQuantity" to null, "currentQuantity" to null
            )) else member.table("contractCharges").filter { it["id"] in params["chargesIds"] as List<*> }
                .forEach { touch(it)["toPayValue"] = "0.00" }
            payment.status = "PAID"
        })
    }

    /** A link to a page of the member's home club, which sends the member back to callbackUrl. */
    private fun homeClubLink(call: Call, kind: String): Map<String, Any?> {
        val remote = membership(member(call)).remoteAccounts.let { all ->
            all.find { it["isSelected"] == true } ?: all[0]
        }
        return mapOf("link" to link(kind, remote["homeClubId"], call.str("callbackUrl")))
    }

    /** Adds a member made from the seed's "newMember" tables, its account holding [account]. */
    private fun newMember(password: String?, facebookToken: String?, vararg account: Pair<String, Any?>): Member {
        val id = ++lastId
        @Suppress("UNCHECKED_CAST")
        val tables = normalise(seed["newMember"], false) as MutableMap<String, Rows>
        tables.values.flatten().filter { "id" in it }.forEach { touch(it)["id"] = id }
        tables.getValue("accounts")[0] += account
        return Member(password, facebookToken, 0, tables).also { members += it }
    }

    /** Emails the member a link whose page confirms the account's email. */
    private fun sendConfirmationLink(member: Member) {
        val link = link("ConfirmEmail", UUID.randomUUID()) { touch(member.account)["isEmailConfirmed"] = true }
        log("confirmation link sent to ${member.account["email"]}: $link")
    }

    /** The URL of a page; its [action] runs when it is first opened, and a [callbackUrl] is where it sends the browser. */
    private fun link(kind: String, id: Any?, callbackUrl: String? = null, action: (() -> Unit)? = null) =
        "Links/$kind/$id".also { pages[it] = Page(callbackUrl, action) }.let { url + it }

    /**
     * Opens a page as the browser asks it: its action runs the first time, then a page with a callbackUrl
     * sends the browser back there (a redirect), as the gym's pages do; the others just show (an empty page).
     */
    private fun openPage(exchange: HttpExchange, path: String, page: Page) {
        page.action?.invoke()
        page.action = null
        val status = if (page.callbackUrl != null) 303 else 200
        log("${exchange.requestMethod} /$path -> $status")
        page.callbackUrl?.let { exchange.responseHeaders.add("Location", it) }
        exchange.sendResponseHeaders(status, -1)
        exchange.close()
    }

    private fun authorize(member: Member) = mapOf(
        "token" to UUID.randomUUID().toString().also { tokens[it] = member },
        "isEmailConfirmed" to member.account["isEmailConfirmed"],
        "action" to null
    )

    private fun find(email: String) =
        members.find { (it.account["email"] as String).equals(email, ignoreCase = true) }

    private fun member(call: Call) = tokens[call.token] ?: fail(401, "Unauthorized", "Missing or unknown token")

    private fun membership(member: Member) =
        member.takeIf { it.remoteAccounts.isNotEmpty() } ?: fail(400, "NoAccount", "No gym membership on this account")

    private fun row(table: String, id: Long) =
        shared[table]?.find { it["id"] == id && it["isDeleted"] != true } ?: fail(404, "NotFound", "No $table $id")

    /** Sets the fields given that the row has, all but its id. */
    private fun merge(row: Row, values: Map<String, Any?>) =
        touch(row).apply { putAll(values.filterKeys { it in row && it != "id" && it != "timestamp" }) }

    private fun touch(row: Row) = row.apply {
        clock = maxOf(System.currentTimeMillis(), clock + 1)
        this["timestamp"] = clock
    }

    /**
     * Copies parsed JSON into mutable maps and lists, with whole numbers as Longs; for the seed, also
     * stamps rows with the load time and turns its "now…" dates into instants.
     */
    private fun normalise(value: Any?, seed: Boolean): Any? = when (value) {
        is Map<*, *> -> value.entries.associateTo(LinkedHashMap<String, Any?>()) { (k, v) ->
            k as String to if (seed && k == "timestamp") clock else normalise(v, seed)
        }
        is List<*> -> value.mapTo(mutableListOf()) { normalise(it, seed) }
        is Double -> if (value % 1.0 == 0.0) value.toLong() else value
        is String -> if (seed) relativeDate(value.replace("{api}/", url)) else value
        else -> value
    }

    private fun relativeDate(text: String): String {
        val match = Regex("now((?:[+-]\\d+[dhm])*)(?:@(\\d\\d:\\d\\d))?").matchEntire(text) ?: return text
        var time = now().truncatedTo(ChronoUnit.MINUTES)
        Regex("([+-]\\d+)([dhm])").findAll(match.groupValues[1]).forEach {
            val n = it.groupValues[1].toLong()
            time += when (it.groupValues[2]) {
                "d" -> Duration.ofDays(n)
                "h" -> Duration.ofHours(n)
                else -> Duration.ofMinutes(n)
            }
        }
        match.groups[2]?.let { time = time.atZone(ZoneOffset.UTC).with(LocalTime.parse(it.value)).toInstant() }
        return time.toString()
    }
}

private fun now() = Instant.now().truncatedTo(ChronoUnit.SECONDS)

/** An answer that sends the browser on to [location]. */
private class Redirect(val location: String)

private class ApiError(val status: Int, val code: String, message: String) : Exception(message)

private fun fail(status: Int, code: String, message: String): Nothing = throw ApiError(status, code, message)

/** Starts the stand-in for the README's command: arguments [port (8080)] [seed file]. */
fun main(args: Array<String>) {
    val port = args.getOrNull(0)?.toInt() ?: 8080
    val server = ApiServer(File(args.getOrElse(1) { DEFAULT_SEED }), port, ::println).start()
    println("Gym API stand-in at ${server.url}")
}

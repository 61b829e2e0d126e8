// Stand-in for the app's backend server, which can't be had here: a small HTTP server on
// 127.0.0.1 that serves every ApiInterface call with in-memory state (users, one-time codes,
// regions, configurations, ratings, logs, plans and subscriptions), in the request and answer
// shapes of the app's parameter and model classes. Errors come back as a non-zero responseCode
// with a message, as the app expects.
package com.wireguard.android.stubs

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import com.wireguard.crypto.Key
import com.wireguard.crypto.KeyPair
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.SecureRandom
import java.time.LocalDateTime
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicLong

object BackendServer {
    class User(val id: Long, var fullName: String, val email: String, var password: String) {
        var otp = newOtp()
        var verified = false
        var temporaryPassword = false
        val customerId = "cus_$id"
        val subscriptionId: String? = null
        var subscriptionStatus = "Free"
    }

    class Region(val id: Long, val name: String, val endPoint: String)

    class Configuration(val id: Long, val userId: Long, val regionId: Long, val keys: KeyPair, val presharedKey: String) {
        var inUse = false
    }

    class Plan(val code: String, val name: String, val price: Double, val intervalUnit: String)

    class Rating(val userId: String, val rating: Double, val remarks: String)

    class Log(val userId: String, val remarks: String, val file: ByteArray)

    private val gson = Gson()
    private val random = SecureRandom()
    private val ids = AtomicLong(1)
    private var server: HttpServer? = null

    val users = ConcurrentHashMap<Long, User>()
    val regions = CopyOnWriteArrayList(listOf(Region(ids.getAndIncrement(), "Local A", "127.0.0.1"),
        Region(ids.getAndIncrement(), "Local B", "127.0.0.1")))
    val configurations = ConcurrentHashMap<Long, Configuration>()
    val ratings = CopyOnWriteArrayList<Rating>()
    val logs = CopyOnWriteArrayList<Log>()
    val plans = listOf(Plan("monthly", "Monthly", 4.99, "months"), Plan("yearly", "Yearly", 39.99, "years"))
    private val serverKeys = ConcurrentHashMap<Long, KeyPair>()

    /**
     * Each call's method and path, in the order they came.
     */
    val calls = CopyOnWriteArrayList<String>()

    /**
     * Set by a test's own call: every call is answered with HTTP 503, as by a backend that is down.
     */
    @Volatile
    var down = false

    /**
     * Starts the server once (it serves two regions whose endpoints are on this machine) and points
     * the app's ApiClient at it through the "getvpn.baseUrl" setting.
     */
    @Synchronized
    fun start(): String {
        val running = server ?: HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).also {
            it.createContext("/api/") { exchange -> exchange.use { answer(it) } }
            it.start()
            server = it
        }
        val baseUrl = "http://127.0.0.1:${running.address.port}/"
        System.setProperty("getvpn.baseUrl", baseUrl)
        // Robolectric runs on the JVM; Retrofit and OkHttp choose their Android platform, which
        // answers on the main thread as on a device, from the VM name the Android host reports.
        System.setProperty("java.vm.name", "Dalvik")
        return baseUrl
    }

    private fun answer(exchange: HttpExchange) {
        val path = exchange.requestURI.path.removePrefix("/api/")
        val query = exchange.requestURI.rawQuery.orEmpty().split("&").filter { it.contains("=") }
            .associate { it.substringBefore("=") to URLDecoder.decode(it.substringAfter("="), "UTF-8") }
        val raw = exchange.requestBody.readBytes()
        calls += "${exchange.requestMethod} $path"
        if (down) return exchange.sendResponseHeaders(503, -1)
        val body by lazy { JsonParser.parseString(String(raw)).asJsonObject }
        val reply = when ("${exchange.requestMethod} $path") {
            "POST User/SignUp" -> signUp(body)
            "POST User/SignIn" -> signIn(body)
            "POST User/ForgotPassword" -> forgotPassword(body)
            "POST User/VerifyOTP" -> verifyOtp(body)
            "POST User/RegenerateOTP" -> regenerateOtp(body)
            "POST User/ChangePassword" -> changePassword(body)
            "POST User/Update" -> withUser(body.text("UserId")) { it.fullName = body.text("FullName"); ok(null) }
            "POST User/Delete" -> userByEmail(body.text("Email"))?.let { users.remove(it.id); ok(null) }
                ?: error("No account for this email")
            "GET Regions" -> regions(query["userId"].orEmpty())
            "GET Configurations" -> configuration(query["regionId"].orEmpty(), query["userId"] ?: "0")
            "POST Configurations/Update" -> updateConfiguration(body)
            "POST Logs" -> sendLog(exchange.requestHeaders.getFirst("Content-Type").orEmpty(), raw)
            "GET Ratings" -> ok(obj("feedback" to ratings.any { it.userId == query["userId"] }))
            "POST Ratings" -> rate(body)
            "GET Subscriptions/User" -> userSubscription(query["customerId"].orEmpty())
            "GET Subscriptions/Plans" -> allPlans()
            "POST Subscriptions/PaymentUrl" -> paymentUrl(body)
            "POST Subscriptions/Cancel" -> cancel(query["customerId"].orEmpty())
            else -> null
        }
        val bytes = (reply ?: error("Unknown call")).toString().toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(if (reply == null) 404 else 200, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    private fun signUp(body: JsonObject): JsonObject {
        val email = body.text("Email")
        if (!email.contains("@")) return error("Enter a valid email address")
        if (userByEmail(email) != null) return error("This email is already registered")
        val user = User(ids.getAndIncrement(), body.text("FullName"), email, body.text("Password"))
        users[user.id] = user
        return ok(userJson(user))
    }

    private fun signIn(body: JsonObject): JsonObject {
        val user = userByEmail(body.text("Email"))
        if (user == null || user.password != body.text("Password")) return error("Invalid email or password")
        return ok(userJson(user))
    }

    private fun forgotPassword(body: JsonObject): JsonObject {
        val user = userByEmail(body.text("Email")) ?: return error("No account for this email")
        user.password = (1..10).map { "abcdefghjkmnpqrstuvwxyz23456789"[random.nextInt(31)] }.joinToString("")
        user.temporaryPassword = true
        return ok(null)
    }

    private fun verifyOtp(body: JsonObject) = withUser(body.text("UserId")) { user ->
        if (user.otp != body.text("OTP")) return@withUser error("The code does not match")
        user.verified = true
        ok(obj("codeRegenerate" to false, "customerId" to user.customerId,
            "subscriptionId" to user.subscriptionId, "encryptedUserId" to encrypted(user)))
    }

    private fun regenerateOtp(body: JsonObject) = withUser(body.text("UserId")) { user ->
        if (user.email != body.text("Email")) return@withUser error("The email does not match the account")
        user.otp = newOtp()
        ok(null)
    }

    private fun changePassword(body: JsonObject) = withUser(body.text("userId")) { user ->
        if (user.password != body.text("OldPassword")) return@withUser error("The old password is wrong")
        user.password = body.text("NewPassword")
        user.temporaryPassword = false
        ok(null)
    }

    private fun regions(userId: String): JsonObject {
        val user = userId.toLongOrNull()?.let { users[it] }
        val list = regions.map { region ->
            val existing = configurations.values.firstOrNull { it.regionId == region.id && it.userId == user?.id && it.inUse }
            obj("id" to region.id, "name" to region.name, "icon" to "", "active" to true, "deleted" to false,
                "createdAt" to "2026-01-01T00:00:00", "createdBy" to 0, "modifyAt" to "2026-01-01T00:00:00",
                "modifyBy" to 0, "ping" to "", "pingDSort" to 0.0, "endPoint" to region.endPoint,
                "existingConfiguration" to obj("status" to (existing != null), "id" to (existing?.id ?: 0)))
        }
        return ok(obj("regions" to list, "subscription" to subscriptionJson(user)))
    }

    /**
     * Each call makes a configuration with a fresh key pair for the user in the region; the peer
     * is the region's own key pair, made on first use.
     */
    private fun configuration(regionId: String, userId: String): JsonObject {
        val region = regions.firstOrNull { it.id.toString() == regionId } ?: return error("No such region")
        val peer = serverKeys.getOrPut(region.id) { KeyPair() }
        val preshared = Key.fromBytes(ByteArray(32).also { random.nextBytes(it) }).toBase64()
        val configuration = Configuration(ids.getAndIncrement(), userId.toLongOrNull() ?: 0, region.id, KeyPair(), preshared)
        configurations[configuration.id] = configuration
        return ok(configurationJson(configuration, peer))
    }

    private fun updateConfiguration(body: JsonObject): JsonObject {
        val configuration = configurations[body.text("vpnId").toLongOrNull()] ?: return error("No such configuration")
        configuration.inUse = body.get("status").asBoolean
        return ok(configurationJson(configuration, serverKeys.getValue(configuration.regionId)))
    }

    private fun sendLog(contentType: String, raw: ByteArray): JsonObject {
        val boundary = contentType.substringAfter("boundary=", "").ifEmpty { return error("Expected a multipart upload") }
        val parts = String(raw, Charsets.ISO_8859_1).split("--$boundary").drop(1).dropLast(1).associate { part ->
            val (headers, content) = part.removePrefix("\r\n").split("\r\n\r\n", limit = 2)
            Regex("name=\"([^\"]*)\"").find(headers)!!.groupValues[1] to content.removeSuffix("\r\n")
        }
        val file = parts["file"] ?: return error("The log file is missing")
        logs += Log(parts["userId"].orEmpty(), parts["remarks"].orEmpty(), file.toByteArray(Charsets.ISO_8859_1))
        return ok(null)
    }

    private fun rate(body: JsonObject): JsonObject {
        val rating = body.get("rating").asDouble
        if (rating < 1 || rating > 5) return error("The rating must be from 1 to 5")
        ratings += Rating(body.text("userId"), rating, body.text("remarks"))
        return ok(null)
    }

    private fun userSubscription(customerId: String): JsonObject {
        val user = users.values.firstOrNull { it.customerId == customerId } ?: return error("No such customer")
        return ok(obj("planName" to "Free", "trialDays" to "0", "amount" to "0",
            "status" to user.subscriptionStatus, "expiryDate" to "", "cardStatus" to "none"))
    }

    private fun allPlans() = ok(obj("code" to 0, "message" to "success", "plans" to plans.map { plan ->
        obj("plan_code" to plan.code, "plan_id" to plan.code, "name" to plan.name, "billing_mode" to "prepaid",
            "description" to plan.name, "status" to "active", "product_id" to plan.code, "is_taxable" to false,
            "trial_period" to 0, "setup_fee" to 0, "setup_fee_account_id" to "", "setup_fee_account_name" to "",
            "account_id" to "", "account" to "", "recurring_price" to plan.price, "unit" to "subscription",
            "interval" to 1, "interval_unit" to plan.intervalUnit, "billing_cycles" to -1, "product_type" to "service",
            "show_in_widget" to true, "store_description" to "", "store_markup_description" to "", "url" to "",
            "shipping_interval" to 1, "shipping_interval_unit" to plan.intervalUnit, "created_time" to "",
            "created_time_formatted" to "", "updated_time" to "", "updated_time_formatted" to "")
    }, "page_context" to obj("page" to 1, "per_page" to plans.size, "has_more_page" to false,
        "applied_filter" to "Status.All", "sort_column" to "name", "sort_order" to "A")))

    /**
     * The hosted payment page of the plan, which returns to the app's redirect URL.
     */
    private fun paymentUrl(body: JsonObject): JsonObject {
        val plan = plans.firstOrNull { it.code == body.text("subscription_id") } ?: return error("No such plan")
        return ok(obj("url" to "${System.getProperty("getvpn.baseUrl")}pay/${plan.code}?redirect=${body.text("redirect_url")}"))
    }

    private fun cancel(customerId: String): JsonObject {
        val user = users.values.firstOrNull { it.customerId == customerId } ?: return error("No such customer")
        if (user.subscriptionStatus != "Active") return error("No active subscription")
        user.subscriptionStatus = "Canceled"
        return ok(null)
    }

    private fun withUser(userId: String, action: (User) -> JsonObject): JsonObject =
        userId.toLongOrNull()?.let { users[it] }?.let(action) ?: error("No such user")

    private fun userByEmail(email: String) = users.values.firstOrNull { it.email.equals(email, ignoreCase = true) }

    private fun newOtp() = (1000 + random.nextInt(9000)).toString()

    private fun encrypted(user: User) = Key.fromBytes(ByteArray(32).also { it[0] = user.id.toByte() }).toBase64()

    private fun userJson(user: User) = obj("userId" to user.id, "fullName" to user.fullName, "email" to user.email,
        "password" to "", "verified" to user.verified, "active" to true, "deleted" to false,
        "createdAt" to LocalDateTime.now().toString(), "isTemporaryPassword" to user.temporaryPassword,
        "customerId" to user.customerId, "subscriptionId" to user.subscriptionId,
        "encryptedUserId" to encrypted(user), "subscription" to subscriptionJson(user))

    private fun subscriptionJson(user: User?) = obj("status" to (user?.subscriptionStatus ?: "Free"),
        "first_activation_date" to "", "current_activation_date" to "", "expiry_date" to "",
        "amount" to "0", "plan" to "Free")

    private fun configurationJson(configuration: Configuration, peer: KeyPair) = obj(
        "id" to configuration.id, "privateKey" to configuration.keys.privateKey.toBase64(),
        "publicKey" to peer.publicKey.toBase64(), "presharedKey" to configuration.presharedKey,
        "address" to "10.8.0.${configuration.id % 250 + 2}/32", "dns" to "127.0.0.1",
        "endpoint" to "${regions.first { it.id == configuration.regionId }.endPoint}:51820",
        "allowedIPs" to "0.0.0.0/0", "userId" to configuration.userId, "regionId" to configuration.regionId,
        "status" to configuration.inUse, "active" to true, "deleted" to false,
        "createdAt" to LocalDateTime.now().toString(), "createdBy" to 0,
        "modifyAt" to LocalDateTime.now().toString(), "modifyBy" to 0)

    private fun ok(result: JsonElement?) = envelope(0, "Success", result)

    private fun error(message: String) = envelope(1, message, null)

    private fun envelope(code: Int, message: String, result: JsonElement?) = JsonObject().apply {
        add("response", obj("responseCode" to code, "responseMessage" to message))
        add("result", result)
    }

    private fun obj(vararg fields: Pair<String, Any?>): JsonObject = gson.toJsonTree(mapOf(*fields)).asJsonObject

    private fun JsonObject.text(name: String): String = get(name)?.takeIf { !it.isJsonNull }?.asString.orEmpty()
}

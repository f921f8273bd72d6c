/*
 * A stand-in for the app's REST backend, for tests and the run host: a small HTTP server on
 * 127.0.0.1 that answers the calls of app.focus.coroutines.ApiService (and the ip-api location
 * lookup, at ip-api/json) from what it keeps in memory (Store). Start it, point the system property
 * backend.url at the URL that start returns, and stop it at the end.
 */
package backend

import com.google.gson.Gson
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.BindException
import java.net.InetSocketAddress

object BackendServer {
    private var server: HttpServer? = null
    private var boundPort: Int? = null
    /**
     * Off from a stop to the next start: the server stays bound and cuts each call off (as a stopped server's fails),
     * so no other process (another build's tests) takes the port meanwhile, which this process's app keeps calling.
     */
    @Volatile
    private var answering = false

    /** What the running server holds; a new start begins with an empty store. */
    @JvmStatic
    var store = Store()
        private set

    /** Starts the server on [port] (0: the port of backend.url, else any free one) and returns its base URL, ending in "/". */
    @JvmStatic
    @JvmOverloads
    @Synchronized
    fun start(port: Int = 0): String {
        store = Store()
        // The app reads backend.url once per process: port 0 takes the port this process bound
        // before, else the one backend.url names (else, if that one is taken, any free one), so
        // every start in one process answers at the address the app already holds.
        val fixed = System.getProperty("backend.url")?.let { Regex(":(\\d+)").find(it)?.groupValues?.get(1)?.toInt() }
        val wanted = if (port == 0) boundPort ?: fixed ?: 0 else port
        val address = InetAddress.getLoopbackAddress()
        // The port is let go only here, for the moment the new server takes to bind it.
        server?.stop(0)
        server = null
        val http = try {
            HttpServer.create(InetSocketAddress(address, wanted), 0)
        } catch (e: BindException) {
            if (port != 0 || boundPort != null) throw e
            HttpServer.create(InetSocketAddress(address, 0), 0)
        }
        boundPort = http.address.port
        // No executor: one thread answers the calls one after another, so the store needs no locks.
        http.createContext("/") { exchange -> if (answering) Router.handle(exchange, store) else exchange.close() }
        http.start()
        server = http
        answering = true
        return "http://127.0.0.1:${http.address.port}/"
    }

    @JvmStatic
    @Synchronized
    fun stop() {
        answering = false
    }
}

/** The refusal of a call: the HTTP code and a message for the body. */
class Refusal(val code: Int, message: String) : Exception(message)

class Reply(val code: Int, val body: Any?, val contentType: String = "application/json; charset=utf-8")

/** The usual answer: {"data": ..., "message": "success", "status": 200}; a null data is left out. */
fun ok(data: Any? = null, message: String = "success") =
    Reply(200, mapOf("data" to data, "message" to message, "status" to 200))

object Router {
    private val gson = Gson()

    private val routes: Map<String, (Store, Request) -> Reply> = mapOf(
        // users, profile, friends (UserRoutes.kt)
        "POST users/signup" to Store::signUp,
        "POST users/v1/device" to Store::setDeviceInfo,
        "GET ip-api/json" to Store::locationByIp,
        "GET users/profile" to Store::userProfile,
        "DELETE users" to Store::deleteUser,
        "POST users/premium" to Store::purchasePremium,
        "POST referral/validate" to Store::validateReferral,
        "POST users/v1/invitation" to Store::sendInvitation,
        "GET users/v1/friends" to Store::friends,
        "GET users/v1/friends-screentime" to Store::friendsScreenTime,
        "POST users/v1/contacts" to Store::storeContacts,
        "POST user/mixpanel" to Store::mixpanel,
        "POST users/feedback" to Store::submitFeedback,
        "GET users/v1/screentime-limit" to Store::screenTimeLimit,
        // community (CommunityRoutes.kt)
        "POST community/posts/upload" to Store::uploadPost,
        "POST community/users/block" to Store::blockUser,
        "GET community/tags" to Store::tags,
        "GET community/posts" to Store::communityPosts,
        "GET community/post" to Store::communityPost,
        "POST community/posts/report" to Store::reportPost,
        "POST community/posts/like" to Store::likePost,
        "POST community/posts/comments" to Store::comment,
        "POST community/comments/report" to Store::reportComment,
        "GET files/{id}" to Store::file,
        // group focus rooms (RoomRoutes.kt)
        "POST v1/room" to Store::createRoom,
        "GET v1/room" to Store::room,
        "POST v1/join-room" to Store::joinRoom,
        "POST v1/leave-room" to Store::leaveRoom,
        "POST v1/room-status" to Store::roomStatus,
        "POST v1/room-winner" to Store::roomWinner,
        // coins, streaks, screen time, social challenge (CoinRoutes.kt)
        "GET user/v2/coin-history" to Store::coinHistory,
        "GET leaderboard/v1" to Store::leaderboard,
        "POST coins/v1/purchase" to Store::purchaseCoins,
        "POST v1/coins/deduct" to Store::deductCoins,
        "POST sessions/v2/rewards" to Store::sessionRewards,
        "POST purchases/v1/donation" to Store::donateCoffee,
        "POST streak/v1/daily-screentime" to Store::dailyScreenTime,
        "POST streak/v1/reset" to Store::resetStreak,
        "POST streak/v2/reset" to Store::resetStreak,
        "POST streak/v1/restore" to Store::restoreStreak,
        "POST user/v1/device/screentime" to Store::pushScreenTime,
        "POST screentime/v2/sessions" to Store::pushSession,
        "PUT screentime/v2/sessions/{id}" to Store::pushSession,
        "GET screentime/v2/sessions/active" to Store::activeSessions,
        "POST v1/social/client-popup" to Store::socialClientPopup,
        "GET v1/social/user-status" to Store::socialStatus,
        "POST v1/social/upload-screenshot" to Store::socialScreenshot,
    )

    fun handle(exchange: HttpExchange, store: Store) {
        val reply = try {
            val request = Request(exchange)
            val handler = routes["${request.method} ${request.path}"]
                ?: routes["${request.method} ${request.path.substringBeforeLast('/')}/{id}"]
                ?: throw Refusal(404, "no route ${request.method} /${request.path}")
            handler(store, request)
        } catch (refusal: Refusal) {
            Reply(refusal.code, mapOf("message" to refusal.message, "status" to refusal.code))
        } catch (e: RuntimeException) {
            Reply(400, mapOf("message" to e.toString(), "status" to 400))
        }
        val bytes = if (reply.body is ByteArray) reply.body else gson.toJson(reply.body).toByteArray()
        exchange.responseHeaders.set("Content-Type", reply.contentType)
        exchange.sendResponseHeaders(reply.code, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }
}

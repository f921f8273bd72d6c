/*
 * What the backend stand-in (BackendServer.kt) holds in memory: users with their coins, streaks,
 * friends and blocks, community posts and comments, group focus rooms, pushed sessions, uploaded
 * files, feedback and donations. The *Routes.kt files answer the calls from it.
 */
package backend

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.util.Locale

class User(val uid: String, val createdAt: Long) {
    var username: String? = null
    var email: String? = null
    var country: String? = null
    var referralCode: String = uid.filter { it.isLetterOrDigit() }.take(8).uppercase()
    var coins = 0
    val transactions = mutableListOf<Transaction>()
    var lastStreakReset: Long? = null
    /** The reset before the last one, which a restore puts back. */
    var restorableStreakReset: Long? = null
    var screentimeLimit: Long? = null
    val friends = linkedSetOf<String>()
    var inviteCount = 0
    var referredCount = 0
    val blocked = mutableSetOf<String>()
    var premiumPlan: String? = null
    var mixpanelId: String? = null
    var device: JsonObject? = null
    var contacts: JsonElement? = null
    /** The last daily screen-time push: totalScreenTime, topApps, utcTime. */
    var screenTime: JsonObject? = null
    /** Social challenge by app ("instagram"): screenshot sent (verified), popup shown (clientInformed). */
    val verified = mutableSetOf<String>()
    val clientInformed = mutableSetOf<String>()

    val name: String get() = username ?: email ?: uid
}

class Transaction(val type: String, val reason: String, val coins: Int, val time: Long)

class Comment(val id: String, val postId: String, val uid: String, val username: String, val text: String, val time: Long) {
    val reports = mutableSetOf<String>()
}

class Post(
    val postId: String, val uid: String, val username: String, val type: String?, val title: String?,
    val description: String?, val backgroundColor: String?, val tags: List<String>, val assetUrl: String?, val time: Long,
) {
    val likes = mutableSetOf<String>()
    val reports = mutableSetOf<String>()
    val comments = mutableListOf<Comment>()
    var views = 0
}

class Room(
    val roomId: String, val creator: String, val stakeAmount: Int?, val rewardAmount: Int?, val appsBlocked: List<String>,
    val intention: String?, val duration: Long?, val createdAt: Long,
) {
    val members = linkedSetOf(creator)
    val winners = linkedSetOf<String>()
    var active = true
}

class StoredFile(val contentType: String, val bytes: ByteArray)

class Store {
    val users = linkedMapOf<String, User>()
    /** Users deleted (deleteUser): a later call of theirs finds no user, as on the real backend, rather than making it again. */
    val deleted = mutableSetOf<String>()
    /** Tokens handed out at sign-up, to find the caller of a call that sends only its token. */
    val tokens = mutableMapOf<String, String>()
    val posts = mutableListOf<Post>()
    val rooms = linkedMapOf<String, Room>()
    val sessions = linkedMapOf<String, JsonObject>()
    val files = mutableMapOf<String, StoredFile>()
    val feedback = mutableListOf<JsonObject>()
    val donations = mutableListOf<JsonObject>()
    /** The country the ip-api lookup reports; blank answers as ip-api does for a private address. */
    var countryCode: String = Locale.getDefault().country
    private var nextId = 1

    fun newId(prefix: String) = prefix + (nextId++)

    fun now() = System.currentTimeMillis()

    fun user(uid: String) = users.getOrPut(uid) { User(uid, now()) }

    /**
     * The user a call is made for: the uid in its body, query or header, else the one its token was
     * handed out to. The token is not checked.
     */
    fun caller(request: Request): User {
        val uid = listOf(request.string("uid"), request.string("Uid"), request.query("uid"), request.header("uid"))
            .firstOrNull { !it.isNullOrBlank() }
            ?: tokens[request.header("token")]
            ?: throw Refusal(400, "no uid")
        if (uid in deleted) throw Refusal(404, "user not found")
        return user(uid)
    }

    fun existing(uid: String?): User = users[uid] ?: throw Refusal(404, "user not found")

    fun credit(user: User, coins: Int, reason: String, time: Long = now()) {
        user.coins += coins
        user.transactions.add(0, Transaction("earned", reason, coins, time))
    }

    fun debit(user: User, coins: Int, reason: String) {
        if (coins > user.coins) throw Refusal(400, "not enough coins")
        user.coins -= coins
        user.transactions.add(0, Transaction("spent", reason, coins, now()))
    }

    /** Everyone by coins, most first; the leaderboard and the profile's rank read it. */
    fun ranking(): List<User> = users.values.sortedWith(compareByDescending<User> { it.coins }.thenBy { it.createdAt })

    fun rank(user: User) = ranking().indexOf(user) + 1
}

/** One page (1-based) of [size] items; page 0 or less gives the first. */
fun <T> List<T>.page(page: Int, size: Int): List<T> = drop((maxOf(page, 1) - 1) * size).take(size)

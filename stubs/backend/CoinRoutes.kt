/*
 * The backend stand-in's answers for coins, streaks and screen time (BackendServer.kt): balance
 * changes (purchases, session rewards, deductions, streak resets and restores), the coin history
 * and leaderboard (pages of 20, numbered from 1), daily screen-time pushes, focus sessions and the
 * social challenge.
 */
package backend

import com.google.gson.JsonObject

private const val ITEMS_PER_PAGE = 20

/**
 * The history of the caller's coins, newest first by their time (a session reward claimed later
 * keeps the time it was earned); a type other than "all" keeps "earned" or "spent" ones.
 */
fun Store.coinHistory(r: Request): Reply {
    val user = caller(r)
    val page = r.query("page")?.toIntOrNull() ?: 1
    val type = r.query("type") ?: "all"
    val shown = user.transactions.filter { type == "all" || it.type == type }.sortedByDescending { it.time }.page(page, ITEMS_PER_PAGE)
    return ok(mapOf("uid" to user.uid, "page" to page, "type" to type, "transactions" to shown.map {
        mapOf("type" to it.type, "reason" to it.reason, "coins" to it.coins, "time" to it.time)
    }))
}

/** Users by coins; a country code keeps that country's users, a blank or "all"/"global" keeps everyone. */
fun Store.leaderboard(r: Request): Reply {
    val page = r.query("page")?.toIntOrNull() ?: 1
    val country = r.query("country").orEmpty()
    val everyone = country.isBlank() || country.equals("all", true) || country.equals("global", true)
    val ranked = ranking().filter { everyone || it.country.equals(country, true) }
    return ok(mapOf("country" to country, "count" to ranked.size, "page" to page, "users" to
        ranked.withIndex().toList().page(page, ITEMS_PER_PAGE).map { (index, user) ->
            mapOf("uid" to user.uid, "username" to user.name, "country" to user.country, "coins" to user.coins,
                "rank" to index + 1)
        }))
}

fun Store.purchaseCoins(r: Request): Reply {
    val coins = r.int("coins")?.takeIf { it > 0 } ?: throw Refusal(400, "no coins")
    credit(caller(r), coins, "purchase ${r.string("plan").orEmpty()}".trim())
    return ok(mapOf("info" to "coins added"))
}

fun Store.deductCoins(r: Request): Reply {
    val coins = r.int("requiredCoins")?.takeIf { it > 0 } ?: throw Refusal(400, "no coins")
    debit(caller(r), coins, r.string("reason") ?: r.string("type") ?: "deduction")
    return ok(mapOf("info" to "coins deducted"))
}

fun Store.sessionRewards(r: Request): Reply {
    val user = caller(r)
    r.field("rewards")?.asJsonArray?.map { it.asJsonObject }?.forEach { reward ->
        val coins = reward.get("coins")?.asInt ?: 0
        val reason = reward.get("name")?.asString?.takeIf { it.isNotBlank() } ?: reward.get("type")?.asString ?: "session"
        if (coins > 0) credit(user, coins, reason, reward.get("time")?.asLong?.takeIf { it > 0 } ?: now())
    }
    return ok(mapOf("info" to "rewards added"))
}

fun Store.donateCoffee(r: Request): Reply {
    caller(r)
    donations.add(r.bodyObject())
    return ok(mapOf("info" to "thank you"))
}

/** The day's screen-time limit (newLimit) goes into the profile. */
fun Store.dailyScreenTime(r: Request): Reply {
    val user = caller(r)
    r.long("newLimit")?.let { user.screentimeLimit = it }
    return ok(mapOf("info" to "screen time saved"))
}

/** Starts the streak again at endTime (or now), at the cost of requiredCoins; the old start can be restored. */
fun Store.resetStreak(r: Request): Reply {
    val user = caller(r)
    r.int("requiredCoins")?.takeIf { it > 0 }?.let { debit(user, it, "streak reset") }
    user.restorableStreakReset = user.lastStreakReset ?: user.createdAt
    user.lastStreakReset = r.long("endTime") ?: now()
    r.long("newLimit")?.let { user.screentimeLimit = it }
    return ok(mapOf("info" to "streak reset"))
}

/** Puts the streak's start back to before the last reset, for the coins sent. */
fun Store.restoreStreak(r: Request): Reply {
    val user = caller(r)
    val restored = user.restorableStreakReset ?: throw Refusal(400, "nothing to restore")
    r.int("coins")?.takeIf { it > 0 }?.let { debit(user, it, "streak restore") }
    user.lastStreakReset = restored
    user.restorableStreakReset = null
    return ok(mapOf("info" to "streak restored"))
}

fun Store.pushScreenTime(r: Request): Reply {
    caller(r).screenTime = r.bodyObject()
    return ok(mapOf("info" to "screen time saved"))
}

/** Stores a focus session by its id (the path's on PUT, else sessionId); a later push adds to it. */
fun Store.pushSession(r: Request): Reply {
    val user = caller(r)
    val id = if (r.method == "PUT") r.id else r.string("sessionId") ?: newId("session")
    val session = sessions.getOrPut(id) { JsonObject() }
    r.bodyObject().entrySet().forEach { (key, value) -> session.add(key, value) }
    session.addProperty("sessionId", id)
    session.addProperty("uid", user.uid)
    return ok(mapOf("info" to "session saved", "sessionId" to id))
}

fun Store.socialClientPopup(r: Request): Reply {
    caller(r).clientInformed.add(r.string("app") ?: "instagram")
    return ok(mapOf("info" to "popup saved"))
}

fun Store.socialStatus(r: Request): Reply {
    val user = caller(r)
    val app = r.query("app") ?: "instagram"
    return ok(mapOf("verified" to (app in user.verified), "clientInformed" to (app in user.clientInformed)))
}

/** Keeps the screenshot under files/<id>; the stand-in takes every screenshot as proof. */
fun Store.socialScreenshot(r: Request): Reply {
    val user = caller(r)
    val file = r.parts["file"] ?: throw Refusal(400, "no file")
    val id = newId("screenshot")
    files[id] = StoredFile(file.contentType ?: "image/*", file.bytes)
    user.verified.add(r.string("app") ?: "instagram")
    return ok(mapOf("info" to "screenshot saved", "imageURL" to "${r.baseUrl}files/$id"))
}

/** The caller's pushed sessions without a finish, deletion or completion time: name and start time. */
fun Store.activeSessions(r: Request): Reply {
    val uid = caller(r).uid
    val open = sessions.values.filter { s ->
        s.get("uid")?.asString == uid && listOf("finishedAt", "deletedAt", "completedAt").none { s.has(it) && !s.get(it).isJsonNull }
    }
    return ok(open.map { s ->
        mapOf(
            "name" to (s.get("sessionName") ?: s.get("scheduleName"))?.takeUnless { it.isJsonNull }?.asString.orEmpty(),
            "time" to (s.get("startTime")?.takeUnless { it.isJsonNull }?.asLong ?: 0L),
        )
    })
}

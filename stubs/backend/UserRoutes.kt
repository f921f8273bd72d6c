/*
 * The backend stand-in's answers about users (BackendServer.kt): sign-up, device, profile, delete,
 * premium, referral, invitations, friends, contacts, mixpanel id, feedback and the ip-api lookup.
 */
package backend

import java.util.Locale

fun Store.signUp(r: Request): Reply {
    val user = caller(r)
    r.string("Email")?.let { user.email = it }
    r.string("Username")?.let { user.username = it }
    r.string("countyCode")?.let { user.country = it }
    // A known referral code of someone else counts once for its owner.
    val referrer = users.values.firstOrNull { it.referralCode == r.string("ReferredBy") && it !== user }
    if (referrer != null) referrer.referredCount++
    val token = "token-${user.uid}"
    tokens[token] = user.uid
    return ok(mapOf("userInfo" to mapOf(
        "uid" to user.uid, "username" to user.name, "authToken" to token, "referralCode" to user.referralCode)))
}

fun Store.setDeviceInfo(r: Request): Reply {
    caller(r).device = r.bodyObject()
    return ok(mapOf("info" to "device saved"))
}

fun Store.userProfile(r: Request): Reply {
    val user = caller(r)
    return ok(mapOf("info" to "profile", "user" to mapOf(
        // The stand-in cannot check a store purchase, so a reported plan stays "pending".
        "premium" to user.premiumPlan?.let { mapOf("planName" to it, "status" to "pending") },
        "uid" to user.uid,
        "username" to user.name,
        "email" to user.email,
        "referredCount" to user.referredCount,
        "coins" to user.coins,
        // Before any reset the streak runs from sign-up, the start a restore puts back (resetStreak).
        "lastStreakReset" to (user.lastStreakReset ?: user.createdAt),
        "screentimeLimit" to user.screentimeLimit,
        "rank" to rank(user),
        "canRestore" to (user.restorableStreakReset != null),
        "friendCount" to user.friends.size,
        "inviteCount" to user.inviteCount,
    )))
}

fun Store.deleteUser(r: Request): Reply {
    val user = existing(r.header("uid"))
    val ownPosts = posts.filter { it.uid == user.uid }
    val ownComments = posts.flatMap { it.comments }.filter { it.uid == user.uid }
    users.remove(user.uid)
    deleted.add(user.uid)
    tokens.values.removeAll { it == user.uid }
    posts.removeAll(ownPosts)
    posts.forEach { post -> post.comments.removeAll { it.uid == user.uid } }
    users.values.forEach { it.friends.remove(user.uid) }
    val count = 1 + ownPosts.size + ownComments.size
    return ok(mapOf("info" to "user deleted", "count" to mapOf("count" to count)))
}

fun Store.purchasePremium(r: Request): Reply {
    val user = caller(r)
    user.premiumPlan = r.string("PlanName") ?: throw Refusal(400, "no plan")
    return ok(mapOf("data" to user.premiumPlan))
}

fun Store.validateReferral(r: Request): Reply {
    val code = r.string("code")
    val owner = users.values.firstOrNull { it.referralCode == code } ?: throw Refusal(404, "invalid referral code")
    return ok(mapOf("data" to owner.name))
}

fun Store.sendInvitation(r: Request): Reply {
    val user = caller(r)
    val inviter = users[r.string("inviterUid")]
        ?: users.values.firstOrNull { it.email != null && it.email == r.string("inviterEmail") }
        ?: throw Refusal(404, "inviter not found")
    if (inviter === user) throw Refusal(400, "cannot invite oneself")
    if (user.friends.add(inviter.uid)) {
        inviter.friends.add(user.uid)
        inviter.inviteCount++
    }
    return ok(mapOf("validInvitation" to true))
}

fun Store.friends(r: Request): Reply {
    val user = caller(r)
    return ok(mapOf("friends" to user.friends.mapNotNull { users[it] }.map { friend ->
        mapOf("rank" to rank(friend), "uid" to friend.uid, "username" to friend.name, "email" to friend.email,
            "lastStreakReset" to friend.lastStreakReset)
    }))
}

/** The friends' average of their last daily screen time; none pushed yet leaves it out. */
fun Store.friendsScreenTime(r: Request): Reply {
    val pushed = caller(r).friends.mapNotNull { users[it] }.filter { it.screenTime?.get("totalScreenTime") != null }
    val average = pushed.map { it.screenTime!!.get("totalScreenTime").asLong }.takeIf { it.isNotEmpty() }?.average()?.toLong()
    return ok(mapOf("averageScreentime" to average, "friends" to pushed.map { it.name }))
}

fun Store.storeContacts(r: Request): Reply {
    caller(r).contacts = r.field("contactList")
    return ok(mapOf("info" to "contacts saved"))
}

fun Store.mixpanel(r: Request): Reply {
    caller(r).mixpanelId = r.string("mixpanelId")
    return ok(mapOf("info" to "mixpanel id saved"))
}

fun Store.submitFeedback(r: Request): Reply {
    feedback.add(r.bodyObject())
    return ok(mapOf("info" to "feedback saved"))
}

/** ip-api's JSON for the store's country; a blank one answers like ip-api for a private address. */
fun Store.locationByIp(r: Request): Reply {
    val body = if (countryCode.isBlank()) {
        mapOf("status" to "fail", "message" to "private range", "query" to "127.0.0.1")
    } else {
        mapOf("status" to "success", "country" to Locale("", countryCode).getDisplayCountry(Locale.ENGLISH),
            "countryCode" to countryCode, "query" to "127.0.0.1")
    }
    return Reply(200, body)
}

/** The limit the server holds for the caller (set by the daily screen-time push), null when none. */
fun Store.screenTimeLimit(r: Request): Reply = ok(mapOf("ScreenTimeLimit" to caller(r).screentimeLimit))

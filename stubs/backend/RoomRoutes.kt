/*
 * The backend stand-in's answers for group focus rooms (BackendServer.kt): create (the code is
 * the room id), look up, join, leave, open/close and the winner, who gets the room's reward in
 * coins. A closed room, or a full one to a non-member, answers 400, an unknown one 404, as the app's callers expect.
 */
package backend

/**
 * A room is a duo, its creator and one friend (the app's focused duo and share pages show two players); a look-up or
 * join of a full room by a non-member is refused, which the app shows as room full.
 */
private const val MAX_MEMBERS = 2

private fun Store.findRoom(roomId: String?) = rooms[roomId] ?: throw Refusal(404, "room not found")

/** The app's JoinRoomResponse data: the room (with its members) and who created it. */
private fun Store.roomJson(room: Room) = mapOf(
    "room" to mapOf(
        "roomId" to room.roomId, "uid" to room.creator, "stakeAmount" to room.stakeAmount,
        "rewardAmount" to room.rewardAmount, "appsBlocked" to room.appsBlocked, "intention" to room.intention,
        "duration" to room.duration, "createdAt" to room.createdAt, "startedAt" to room.createdAt,
        "members" to room.members.toList(), "winners" to room.winners.toList(), "active" to room.active,
    ),
    "roomCreator" to mapOf("uid" to room.creator, "username" to users[room.creator]?.name),
)

fun Store.createRoom(r: Request): Reply {
    val user = caller(r)
    val code = generateSequence { (1..6).map { "ABCDEFGHJKLMNPQRSTUVWXYZ23456789".random() }.joinToString("") }
        .first { it !in rooms }
    rooms[code] = Room(code, user.uid, r.int("stakeAmount"), r.int("rewardAmount"), r.strings("appsBlocked"),
        r.string("intention"), r.long("duration"), now())
    return ok(mapOf("code" to code))
}

fun Store.room(r: Request): Reply {
    val room = findRoom(r.query("roomId"))
    if (!room.active || (tokens[r.header("token")] !in room.members && room.members.size >= MAX_MEMBERS)) throw Refusal(400, "room not active or full")
    return ok(roomJson(room))
}

fun Store.joinRoom(r: Request): Reply {
    val user = caller(r)
    val room = findRoom(r.string("code"))
    if (!room.active || (user.uid !in room.members && room.members.size >= MAX_MEMBERS)) {
        throw Refusal(400, "room not active or full")
    }
    room.members.add(user.uid)
    return ok(roomJson(room))
}

fun Store.leaveRoom(r: Request): Reply {
    val room = findRoom(r.string("roomId"))
    room.members.remove(caller(r).uid)
    return ok(mapOf("info" to "left room"))
}

fun Store.roomStatus(r: Request): Reply {
    val room = findRoom(r.string("roomId"))
    room.active = r.bool("active") ?: false
    return ok(mapOf("info" to if (room.active) "room active" else "room closed"))
}

/** Marks the caller a winner of the room; the first time, the room's reward goes to them. */
fun Store.roomWinner(r: Request): Reply {
    val user = caller(r)
    val room = findRoom(r.string("roomId"))
    if (user.uid !in room.members) throw Refusal(400, "not a member of the room")
    val reward = room.rewardAmount ?: 0
    if (room.winners.add(user.uid) && reward > 0) credit(user, reward, "room ${room.roomId} won")
    return ok(mapOf("info" to "winner saved"))
}

package app.ui

import android.net.Uri
import android.os.Build
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkInfo
import app.requests.RequestCompat
import app.requests.RequestCompats
import java.io.ByteArrayInputStream
import java.io.IOException
import java.io.ObjectInputStream

// WorkManager's column converters, moved here from LandingPageUiKt.kt (the landing page's
// composables), so that the work-spec reads that call them do not wait on that file.

/**
 * The stream holds an int count, then one UTF string and one boolean for each entry, in that
 * order.
 */
@Throws(IOException::class)
fun deserializeUriSet(bytes: ByteArray): LinkedHashSet<Constraints.ContentUriTrigger> {
    val set = LinkedHashSet<Constraints.ContentUriTrigger>()
    // Empty input returns an empty set without constructing ObjectInputStream, which reads a
    // stream header as soon as it is created.
    if (bytes.isEmpty()) return set
    ByteArrayInputStream(bytes).use { bais ->
        try {
            ObjectInputStream(bais).use { ois ->
                val size = ois.readInt()
                // A zero or negative count reads nothing and yields an empty set.
                repeat(size) {
                    val uriString = ois.readUTF()
                    val isStart = ois.readBoolean()
                    // LinkedHashSet keeps the read order. Entries that are equal appear only once.
                    set.add(Constraints.ContentUriTrigger(Uri.parse(uriString), isStart))
                }
            }
        } catch (e: IOException) {
            // An error part way through is logged, not rethrown, so the caller receives whatever
            // entries were read before it.
            e.printStackTrace()
        }
    }
    return set
}

/**
 * Only 0 and 1 are accepted. Any other id throws rather than falling back to a default.
 */
fun toBackoffPolicy(id: Int): BackoffPolicy = when (id) {
    0 -> BackoffPolicy.EXPONENTIAL
    1 -> BackoffPolicy.LINEAR
    else -> throw IllegalArgumentException( "Could not convert $id to BackoffPolicy")
}

/**
 * Ids 0 to 4 map on every API level. Changing a number here changes how an existing id is decoded.
 */
fun toNetworkType(id: Int): NetworkType = when (id) {
    0 -> NetworkType.NOT_REQUIRED
    1 -> NetworkType.CONNECTED
    2 -> NetworkType.UNMETERED
    3 -> NetworkType.NOT_ROAMING
    4 -> NetworkType.METERED
    else -> {
        // Id 5 maps to TEMPORARILY_UNMETERED only on API 30 and above. Below that, id 5 throws
        // like any other unknown id.
        if (Build.VERSION.SDK_INT < 30 || id != 5) {
            throw IllegalArgumentException( "Could not convert $id to NetworkType")
        }
        NetworkType.TEMPORARILY_UNMETERED
    }
}

/**
 * Only 0 and 1 are accepted. Any other id throws rather than falling back to a default.
 */
fun toOutOfQuotaPolicy(id: Int): OutOfQuotaPolicy = when (id) {
    0 -> OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST
    1 -> OutOfQuotaPolicy.DROP_WORK_REQUEST
    else -> throw IllegalArgumentException( "Could not convert $id to OutOfQuotaPolicy")
}

/**
 * Ids 0 to 5 map one-to-one to the states listed. Any other id throws, so the numbers must stay
 * stable for ids already in use.
 */
fun toWorkInfoState(id: Int): WorkInfo.State = when (id) {
    0 -> WorkInfo.State.ENQUEUED
    1 -> WorkInfo.State.RUNNING
    2 -> WorkInfo.State.SUCCEEDED
    3 -> WorkInfo.State.FAILED
    4 -> WorkInfo.State.BLOCKED
    5 -> WorkInfo.State.CANCELLED
    else -> throw IllegalArgumentException( "Could not convert $id to State")
}

@Throws(IOException::class)
fun deserializeBytes(bytes: ByteArray): RequestCompat = if (Build.VERSION.SDK_INT >= 28 && bytes.isNotEmpty()) {
    // Expected layout after the header: an int star count, that many ints, then an int glow count
    // and that many ints. For example, 2, 5, 7, 1, 3 gives stars [5, 7] and glows [3]. A short
    // stream throws EOFException, which is an IOException.
    val decoded = ByteArrayInputStream(bytes).use { bis ->
        ObjectInputStream(bis).use { ois ->
            // Read stars
            val starCount = ois.readInt()
            // A negative count makes IntArray throw NegativeArraySizeException before any element
            // is read.
            val starsArray = IntArray(starCount) { ois.readInt() }

            // Read glows
            val glowCount = ois.readInt()
            val glowArray = IntArray(glowCount) { ois.readInt() }

            // Argument order is glows then stars, the reverse of the read order above; swapping
            // them would swap the two arrays.
            RequestCompats.fromArrays(glowArray, starsArray) // glows, stars
        }
    }
    decoded
} else RequestCompat(null)

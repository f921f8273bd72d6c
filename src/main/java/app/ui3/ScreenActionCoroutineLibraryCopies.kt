// Split off app.ui3.ScreenActionCoroutine (r24-coin): a copy of navigation-compose's own NavHost
// internals (when the transition has settled, each visible entry's transition is completed and the
// z-index map keeps only the current entry), which nothing calls.
package app.ui3

import g1.t2
import app.collections.a0_2
import x.o1_2
import x5.e_2
import x5.t_2
import y5.i_2

fun removeStaleBackStackEntries(
    backStackCollector: o1_2,
    navController: t_2,
    initialEntry: e_2,
    pathRegistry: a0_2,
    visibleEntries: t2<List<e_2>>,
    navigator: i_2
) {
    val firstEntry = backStackCollector.a.f()
    val currentEntry = backStackCollector.d

    // Does nothing unless the collector's first entry is the current entry.
    if (firstEntry != currentEntry.value) {
        return
    }

    // When b.f.j() yields no entry, or the current entry is the initial one, every visible entry
    // is passed to the navigator.
    if ((navController.b.f.j() as e_2?) == null || currentEntry.value == initialEntry) {
        val iterator = visibleEntries.value.iterator()

        while (iterator.hasNext()) {
            val nextEntry = iterator.next()
            navigator.b().c(nextEntry)
        }

        // Removes every map entry whose key differs from the current entry's key,
        // walking the map's metadata groups (8 slots per long) directly.
        val metadata = pathRegistry.a_3
        val lastGroup = metadata.size - 2
        if (lastGroup >= 0) {
            var group = 0
            while (true) {
                var word = metadata[group]
                // A group is skipped when every byte has its top bit set and its lowest bit clear,
                // so no slot byte is below 128.
                if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                    // Scans 8 slots for earlier groups and 7 for the last group. For example,
                    // group 0 with lastGroup 2 gives 8.
                    val slots = 8 - ((group - lastGroup).inv() ushr 31)
                    for (slot in 0 until slots) {
                        if ((word and 0xffL) < 128L) {
                            // Example: group 2, slot 3 gives index 19.
                            val index = (group shl 3) + slot
                            val key = pathRegistry.b[index]
                            if ((key as String?) != (currentEntry.value as e_2).f) {
                                // Decrements e and writes 254 into this slot's metadata byte.
                                pathRegistry.e--
                                val meta = pathRegistry.a_3
                                val capacity = pathRegistry.d
                                val metaIndex = index shr 3
                                val shift = (index and 7) shl 3
                                meta[metaIndex] = (meta[metaIndex] and (255L shl shift).inv()) or (254L shl shift)
                                // Copies the updated word to the second metadata position derived
                                // from index and d, keeping both copies equal.
                                meta[(((index - 7) and capacity) + (capacity and 7)) shr 3] = meta[metaIndex]
                                // Drops the key reference so the cleared slot no longer holds it.
                                pathRegistry.b[index] = null
                            }
                        }
                        // Brings the next slot's byte into the low 8 bits.
                        word = word shr 8
                    }
                    if (slots != 8) {
                        break
                    }
                }
                if (group == lastGroup) {
                    break
                }
                group++
            }
        }
    }
}

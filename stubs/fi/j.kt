package fi

import kotlinx.coroutines.channels.Channel

/**
 * Stands for the library's channel class (kotlinx.coroutines.channels.BufferedChannel, internal):
 * a Channel, as the merged coroutine bodies and the select clause data hold it.
 */
interface j : Channel<Any?>

package rewards

import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * A source of coin-reward events for a page (the kind of reward earned, e.g. "schedule"); a
 * reward is offered to whoever collects at that moment and dropped when nobody does.
 */
fun createCoinRewardType(): MutableSharedFlow<String> = MutableSharedFlow(extraBufferCapacity = 1)

package app.purchases

/**
 * The cancellation handler of the store's offerings request (dispatch2.SuspendTask kinds 1 and 5):
 * the store call cannot be withdrawn, so a cancelled wait only stops waiting.
 */
class CancelHandler private constructor() : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {}

    companion object {
        @JvmField
        val INSTANCE = CancelHandler()
    }
}

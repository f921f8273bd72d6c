package app.ui.duration

/**
 * A chosen duration in milliseconds, written from its one first-commit caller,
 * StateSetterLambdaAppKinds case 19, which hands one (or null) to the callback its state holds.
 */
data class DurationValue(val millis: Long)

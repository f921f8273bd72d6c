package popup

/**
 * What a share popup shares, as the analytics category its events are logged under
 * (LandingActionHandler 23, the focus session share popup's close, logs under "focusSession").
 */
object ShareTypes {
    const val focusSession = "focusSession"
}

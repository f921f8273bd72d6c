package app.nav

import androidx.compose.material.SnackbarData

/**
 * One snackbar as app.landing.lambdas.LabelContentLambda draws it (written from that first-commit
 * caller): its [message] and its [actionLabel] (null: none) from the shown SnackbarData; a tap on the
 * action label performs the snackbar's action (app.compose.screens.ComposeBlockLambda kind 3).
 */
class LabelItem(private val data: SnackbarData) {
    @JvmField val message: String = data.message
    @JvmField val actionLabel: String? = data.actionLabel

    /** The snackbar's action: the host's showSnackbar answers ActionPerformed. */
    fun performAction() = data.performAction()
}

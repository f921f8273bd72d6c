/*
 * Shows a toast for a failed sign-in or sign-up task, then posts RemoveAndSetFieldContinuation to
 * the view model, with cardId choosing which Firebase error code gets its own message. With cardId
 * 0, only an email already in use gets its own message, and continuation 1 is posted. Any other
 * cardId singles out an invalid credential and posts continuation 0. All other codes get the
 * generic retry message, and errors thrown while showing toasts or posting are only reported.
 */
package app.signin

import app.context.AppContextHolder
import logging.LoggerHolder
import app.registrar.AppUiHelpers
import app.resources.StringResources
import com.google.android.gms.tasks.OnFailureListener
import com.google.firebase.auth.FirebaseAuthException
import org.syretec.galvebex.features.signInSignUp.SignInSignUpViewModel

internal class SignInFailureListener(private val viewModel: SignInSignUpViewModel, private val cardId: Int) :
    OnFailureListener {
    override fun onFailure(
        exception: Exception
    ) {
        when(cardId) {
            0 -> {
                try {
                    // If the exception is not a FirebaseAuthException, the error code is null and
                    // the generic message is shown.
                    when ((exception as? FirebaseAuthException)?.errorCode) {
                        "ERROR_EMAIL_ALREADY_IN_USE" -> {
                            AppUiHelpers.makeToastFromResource(
                                AppContextHolder.getContext(),
                                StringResources.email_already_in_use
                            ).show()
                        }

                        else -> {
                            AppUiHelpers.makeToastFromResource(
                                AppContextHolder.getContext(),
                                StringResources.something_wrong_try_again
                            ).show()
                        }
                    }
                    // This log comes after the toast, so a toast that throws skips both this log
                    // and the view model update.
                    LoggerHolder.getLogger().info(exception.message)
                    viewModel.c(
                        RemoveAndSetFieldContinuation(1)
                    )
                } catch (e: Exception) {
                    LoggerHolder.getLogger().reportError()
                }
            }
            else -> {
                try {
                    // Any other exception type has no error code here either and gets the generic
                    // message.
                    val errorCode = (exception as? FirebaseAuthException)?.errorCode
                    // In this branch the log comes before the toast, unlike the cardId 0 branch.
                    LoggerHolder.getLogger().info(
                        exception.message
                    )
                    // For example, ERROR_EMAIL_ALREADY_IN_USE in this branch gets the generic
                    // message.
                    if (errorCode == "ERROR_INVALID_CREDENTIAL") {
                        AppUiHelpers.makeToastFromResource(
                            AppContextHolder.getContext(),
                            StringResources.error_invalid_credential
                        ).show()
                    } else AppUiHelpers.makeToastFromResource(
                        AppContextHolder.getContext(),
                        StringResources.something_wrong_try_again
                    ).show()
                    viewModel.c(
                        RemoveAndSetFieldContinuation(0)
                    )
                } catch (e: Exception) {
                    LoggerHolder.getLogger().reportError()
                }
            }
        }

    }
}

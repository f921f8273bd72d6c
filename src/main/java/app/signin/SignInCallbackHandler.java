/*
 * Callback that takes a Boolean sign-in outcome and logs it. On true, it runs the optional
 * onSuccess, launches a ScreenTimeSuspendTask in the background and starts MainActivity from the
 * app context. On either outcome, it then posts a SignInLambdaSwitch update to the view model. The
 * mode chosen at construction changes only the task's last argument, the update's argument and
 * whether Logger2.logEmpty is called.
 */
package app.signin;

import android.content.Context;
import android.content.Intent;

import app.context.AppContextHolder;

import app.logging.Logger2;
import logging.LoggerHolder;

import app.screentime.ScreenTimeSuspendTask;

import viewmodel.BaseViewModel;

import di.e1_2;
import di.f0_2;
import di.r0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.syretec.galvebex.features.mainActivityPage.MainActivity;
import org.syretec.galvebex.features.signInSignUp.SignInSignUpViewModel;

public final class SignInCallbackHandler implements Function1 {
    public final int mode;
    public final Function0 onSuccess;
    public final SignInSignUpViewModel viewModel;

    public SignInCallbackHandler(Function0 onSuccess, SignInSignUpViewModel viewModel, int mode) {
        this.mode = mode;
        this.onSuccess = onSuccess;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object o) {
        int mode = this.mode;
        e1_2 scope = e1_2.a;
        BaseViewModel viewModel = this.viewModel;
        Function0 onSuccess = this.onSuccess;
        // The argument must be a non-null Boolean. Anything else fails here with
        // ClassCastException or NullPointerException, before any logging or state change.
        boolean booleanValue = (Boolean) o; // Unbox the Boolean

        // Mode values map as follows: 0 gives task 22 and update 7; 1 gives logEmpty, task 25 and
        // update 4; 2 gives task 24 and update 5. Any other value, such as 3 or -1, gives
        // logEmpty, task 23 and update 8.
        switch (mode) {
            case 0: {
                int requestCode = SignInSignUpViewModel.requestCode;
                Logger2 logger = Logger2.INSTANCE;
                Object[] args = new Object[0];
                logger.getClass();
                Logger2.log(args);

                // A false outcome skips straight to the view-model update, so nothing is launched
                // and no activity opens. When onSuccess is present, it runs first, before the task
                // launch and the activity start.
                if (booleanValue) {
                    if (onSuccess != null) {
                        onSuccess.invoke();
                    }
                    ki.f_2 dispatcher = r0_2.a;
                    f0_2.u(scope, ki.e_2.c, null, new ScreenTimeSuspendTask(2, null, 22), 2);

                    // The same holder supplies the context for building the intent and for
                    // starting it, so no screen reference is needed here.
                    Context context = AppContextHolder.getContext();
                    Intent intent = new Intent(AppContextHolder.getContext(), MainActivity.class);
                    intent.setFlags(268468224);
                    context.startActivity(intent);
                }

                try {
                    // Any Exception thrown by update is swallowed, so the handler still returns
                    // Unit. An Error would still propagate.
                    viewModel.update(new SignInLambdaSwitch(7));
                } catch (Exception ignoreable) {}
                return Unit.INSTANCE;
            }
            case 1: {
                int requestCode = SignInSignUpViewModel.requestCode;
                Logger2 logger = Logger2.INSTANCE;
                Object[] args = new Object[0];
                logger.getClass();
                Logger2.log(args);

                if (booleanValue) {
                    if (onSuccess != null) {
                        onSuccess.invoke();
                    }
                    // Only mode 1 and the default case make this extra logEmpty call, and only on
                    // success.
                    Logger2.logEmpty();
                    ki.f_2 dispatcher = r0_2.a;
                    f0_2.u(scope, ki.e_2.c, null, new ScreenTimeSuspendTask(2, null, 25), 2);

                    Context context = AppContextHolder.getContext();
                    Intent intent = new Intent(AppContextHolder.getContext(), MainActivity.class);
                    intent.setFlags(268468224);
                    context.startActivity(intent);
                }

                try {
                    viewModel.update(new SignInLambdaSwitch(4));
                } catch (Exception ignoreable) {}
                return Unit.INSTANCE;
            }
            case 2: {
                int requestCode = SignInSignUpViewModel.requestCode;
                Logger2 logger = Logger2.INSTANCE;
                Object[] args = new Object[0];
                logger.getClass();
                Logger2.log(args);

                if (booleanValue) {
                    if (onSuccess != null) {
                        onSuccess.invoke();
                    }
                    ki.f_2 dispatcher = r0_2.a;
                    f0_2.u(scope, ki.e_2.c, null, new ScreenTimeSuspendTask(2, null, 24), 2);

                    Context context = AppContextHolder.getContext();
                    Intent intent = new Intent(AppContextHolder.getContext(), MainActivity.class);
                    intent.setFlags(268468224);
                    context.startActivity(intent);
                }

                try {
                    viewModel.update(new SignInLambdaSwitch(5));
                } catch (Exception ignoreable) {}
                return Unit.INSTANCE;
            }
            // This case covers every mode other than 0, 1 and 2. It matches mode 1 except for the
            // task and update numbers.
            default: {
                int requestCode = SignInSignUpViewModel.requestCode;
                Logger2 logger = Logger2.INSTANCE;
                Object[] args = new Object[0];
                logger.getClass();
                Logger2.log(args);

                if (booleanValue) {
                    if (onSuccess != null) {
                        onSuccess.invoke();
                    }
                    Logger2.logEmpty();
                    ki.f_2 dispatcher = r0_2.a;
                    f0_2.u(scope, ki.e_2.c, null, new ScreenTimeSuspendTask(2, null, 23), 2);

                    Context context = AppContextHolder.getContext();
                    Intent intent = new Intent(AppContextHolder.getContext(), MainActivity.class);
                    intent.setFlags(268468224);
                    context.startActivity(intent);
                }

                try {
                    viewModel.update(new SignInLambdaSwitch(8));
                } catch (Exception ignoreable) {}
                return Unit.INSTANCE;
            }
        }
    }
}

/*
 * Follows the same flow as SignInCallbackHandler but has no onSuccess hook. The Boolean outcome is
 * logged. A true outcome launches a ScreenTimeSuspendTask in the background and starts
 * MainActivity, and the view model is updated afterwards with any Exception swallowed. Mode 0 uses
 * task 26 and a MultiActionLambda(29) update. Every other mode adds a Logger2.logEmpty call on
 * success, uses task 27 and updates with SignInLambdaSwitch(2).
 */
package app.signin;

import android.content.Context;
import android.content.Intent;

import app.context.AppContextHolder;

import app.logging.Logger2;
import logging.LoggerHolder;

import app.screentime.ScreenTimeSuspendTask;

import app.ui4.MultiActionLambda;

import viewmodel.BaseViewModel;

import di.e1_2;
import di.f0_2;
import di.r0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.syretec.galvebex.features.mainActivityPage.MainActivity;
import org.syretec.galvebex.features.signInSignUp.SignInSignUpViewModel;

public final class SignInResultHandler implements Function1 {
    public final int mode;
    public final SignInSignUpViewModel viewModel;

    public SignInResultHandler(SignInSignUpViewModel viewModel, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object o) {
        int mode = this.mode;
        e1_2 scope = e1_2.a;
        BaseViewModel viewModel = this.viewModel;
        // A null or non-Boolean argument fails here, before any logging or update.
        boolean booleanValue = (Boolean) o; // Unbox the Boolean

        switch (mode) {
            case 0: {
                int requestCode = SignInSignUpViewModel.requestCode;
                Logger2 logger = Logger2.INSTANCE;
                Object[] args = new Object[0];
                logger.getClass();
                Logger2.log(args);

                // On false, no task runs and no activity opens; only the update below follows.
                if (booleanValue) {
                    ki.f_2 dispatcher = r0_2.a;
                    f0_2.u(scope, ki.e_2.c, null, new ScreenTimeSuspendTask(2, null, 26), 2);

                    Context context = AppContextHolder.getContext();
                    Intent intent = new Intent(AppContextHolder.getContext(), MainActivity.class);
                    intent.setFlags(268468224);
                    context.startActivity(intent);
                }

                try {
                    // Mode 0 is the only path that updates through MultiActionLambda. A thrown
                    // Exception is dropped, and Unit is still returned.
                    viewModel.update(new MultiActionLambda(29));
                } catch (Exception ignoreable) {}
                return Unit.INSTANCE;
            }
            // Any mode other than 0, such as 1 or 5, lands here.
            default: {
                int requestCode = SignInSignUpViewModel.requestCode;
                Logger2 logger = Logger2.INSTANCE;
                Object[] args = new Object[0];
                logger.getClass();
                Logger2.log(args);

                if (booleanValue) {
                    Logger2.logEmpty();
                    ki.f_2 dispatcher = r0_2.a;
                    f0_2.u(scope, ki.e_2.c, null, new ScreenTimeSuspendTask(2, null, 27), 2);

                    Context context = AppContextHolder.getContext();
                    Intent intent = new Intent(AppContextHolder.getContext(), MainActivity.class);
                    intent.setFlags(268468224);
                    context.startActivity(intent);
                }

                try {
                    viewModel.update(new SignInLambdaSwitch(2));
                } catch (Exception ignoreable) {}
                return Unit.INSTANCE;
            }
        }
    }
}

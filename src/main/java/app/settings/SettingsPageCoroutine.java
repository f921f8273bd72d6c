/*
 * Coroutine body that runs one settings view model call when it is launched: variant 0 calls init,
 * and any other variant calls ensureTimeWantToSpendOnPhone. create makes a fresh copy holding the
 * same view model and the given continuation, and invoke runs that copy's invokeSuspend with Unit.
 * The body has no suspension point, so it completes and returns Unit in one call.
 */
package app.settings;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import continuations.SuspendLambda2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import org.syretec.galvebex.features.settingsPage.SettingsPageViewModel;

public final class SettingsPageCoroutine extends SuspendLambda2 implements Function2<Object, Object, Object> {
    public final int variant;
    public final SettingsPageViewModel viewModel;

    public SettingsPageCoroutine(SettingsPageViewModel settingsPageViewModel, Continuation continuation, int i) {
        super(2, continuation);
        this.variant = i;
        this.viewModel = settingsPageViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Variant 0 is kept and every other value is mapped to 1, which still selects the same
        // non-zero branch of invokeSuspend.
        switch (variant) {
            case 0:
                return new SettingsPageCoroutine(this.viewModel, continuation, 0);
            default:
                return new SettingsPageCoroutine(this.viewModel, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (i) {
            case 0:
                return ((SettingsPageCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((SettingsPageCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.variant;
        SettingsPageViewModel settingsPageViewModel = this.viewModel;
        switch (i) {
            case 0:
                CoroutineSingletons suspendState = CoroutineSingletons.COROUTINE_SUSPENDED;
                // A failed resume result is rethrown here, so the view model call runs only when
                // the result is a success.
                ResultKt.throwOnFailure(obj);
                settingsPageViewModel.init();
                return Unit.INSTANCE;
            default:
                CoroutineSingletons suspendState2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                settingsPageViewModel.ensureTimeWantToSpendOnPhone();
                return Unit.INSTANCE;
        }
    }
}

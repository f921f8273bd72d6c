/*
 * Starts the VPN service's foreground work in a coroutine body that never suspends. It builds the
 * app-blocking notification and puts the service in the foreground only when notifications are
 * allowed. It then launches a named job on the service's scope, keeps it in the service's job
 * field and sets the static isRunning flag. Any Exception is logged and the lambda still returns
 * Unit, so a failure before the flag is set leaves isRunning unchanged.
 */
package app.vpn;

import android.app.Notification;
import android.os.Build;

import app.chart.DispatchedSuspendTask;
import app.context.AppContextHolder;
import app.notification.NotificationHelper;

import di.f0_2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineName;
import kotlinx.coroutines.CoroutineScope;

import org.syretec.galvebex.features.vpnService.MyVpnService;

public final class VpnForegroundStarter extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final MyVpnService service;

    public VpnForegroundStarter(MyVpnService myVpnService, Continuation continuation) {
        super(2, continuation);
        this.service = myVpnService;
    }

    @Override
    public final Continuation create(java.lang.Object obj, Continuation continuation) {
        return new VpnForegroundStarter(this.service, continuation);
    }

    @Override
    public final java.lang.Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((VpnForegroundStarter) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object obj) {
        CoroutineSingletons suspendState = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        MyVpnService myVpnService = this.service;
        try {
            int i = NotificationHelper.INSTANCE.getPendingIntentFlags();
            Notification buildAppBlockingNotification = NotificationHelper.INSTANCE.buildAppBlockingNotification("", "");
            boolean z = true;
            int i2 = Build.VERSION.SDK_INT;
            // On API 33 and above the POST_NOTIFICATIONS permission must be granted
            // (checkSelfPermission returns 0); below 33 the flag stays true.
            if (i2 >= 33 && f4.a.checkSelfPermission(AppContextHolder.getContext(), "android.permission.POST_NOTIFICATIONS") != 0) {
                z = false;
            }
            // Without notification permission the service is not moved to the foreground, but the
            // job below is still launched.
            if (z) {
                if (i2 >= 34) {
                    // On API 34 and above the three-argument form also passes a foreground service
                    // type; both branches use the same notification id.
                    myVpnService.startForeground(186856493, buildAppBlockingNotification, 1024);
                } else {
                    myVpnService.startForeground(186856493, buildAppBlockingNotification);
                }
            }
            (myVpnService.job = f0_2.u(myVpnService.scope, new CoroutineName("Galvebex"), null, new DispatchedSuspendTask(myVpnService, null, 3), 2)).start();
            MyVpnService.isRunning = true;
            MyVpnService.isRunning = true;
        } catch (Exception e) {
            bp.a logger = bp.b_2.a;
            logger.getClass();
            bp.a.b(e.toString(), new Object[0]);
        }
        return Unit.INSTANCE;
    }
}

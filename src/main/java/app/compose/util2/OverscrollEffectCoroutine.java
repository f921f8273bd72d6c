/*
 * Runs one of two steps against a g_2 node whose P field holds at most one pending value. Kind 0
 * creates a c0.g_2 when P is empty; any other kind wraps a present P in a c0.h_2 and clears P. In
 * both cases, when D is non-null, the new value is handed to di.f0_2.u inside a k6.q_2 with D and
 * a tag of 26 or 27. create and invoke build a fresh instance of the same kind per call, and
 * invokeSuspend finishes with Unit without ever suspending.
 */
package app.compose.util2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import app.compose.util2.g_2;

public final class OverscrollEffectCoroutine extends kh.i_2 implements Function2 {
    public final int kind;
    public final g_2 node;

    public OverscrollEffectCoroutine(g_2 clickableNode, Continuation continuation, int i) {
        super(2, continuation);
        this.kind = i;
        this.node = clickableNode;
    }

    /**
     * Both branches copy node and kind into a new instance bound to the continuation that was
     * passed in.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                return new OverscrollEffectCoroutine(this.node, continuation, 0);
            default:
                return new OverscrollEffectCoroutine(this.node, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (i) {
            case 0:
                // The scope argument only reaches create; all the work happens synchronously in
                // the new instance's invokeSuspend.
                return ((OverscrollEffectCoroutine) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((OverscrollEffectCoroutine) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    // Kind 0 starts an interaction and stores it on the node; otherwise the stored one is ended.
    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.kind;
        g_2 clickableNode = this.node;
        switch (i) {
            case 0: {
                kotlin.coroutines.intrinsics.CoroutineSingletons suspendState = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                eh.q_2.b(obj);
                // The null check makes kind 0 idempotent: a second start while P is set keeps the
                // first value and hands nothing on.
                if (clickableNode.P == null) {
                    c0.g_2 g_2Var = new c0.g_2();
                    c0.j flowCollector = clickableNode.D;
                    if (flowCollector != null) {
                        di.f0_2.u(clickableNode.m0(), null, null, new k6.q_2(flowCollector, g_2Var, null, 26), 3);
                    }
                    // P is set even when D is null, so a later run of the other kind can still
                    // find and clear it.
                    clickableNode.P = g_2Var;
                }
                return Unit.INSTANCE;
            }
            default: {
                kotlin.coroutines.intrinsics.CoroutineSingletons suspendState = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                eh.q_2.b(obj);
                c0.g_2 g_2Var = clickableNode.P;
                // With P null this kind does nothing, so an end without a matching start is
                // ignored.
                if (g_2Var != null) {
                    c0.h_2 h_2Var = new c0.h_2(g_2Var);
                    c0.j flowCollector = clickableNode.D;
                    if (flowCollector != null) {
                        di.f0_2.u(clickableNode.m0(), null, null, new k6.q_2(flowCollector, h_2Var, null, 27), 3);
                    }
                    // P is cleared after the hand-off whether or not D was present, which lets the
                    // next kind 0 run create a new value.
                    clickableNode.P = null;
                }
                return Unit.INSTANCE;
            }
        }
    }
}

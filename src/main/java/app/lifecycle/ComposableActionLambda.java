package app.lifecycle;

import app.community.post.AppUtilsKt;

import app.compose.runtime.a1_2;
import app.compose.runtime.b_2;
import app.compose.runtime.n_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Captures the InviteFriendSheet arguments so invoke can re-run it with whatever composer is
 * passed in.
 */
public final class ComposableActionLambda implements Function2 {
    public final int mode;
    public final a1_2 scope;
    public final int first;
    public final int second;
    public final int third;
    public final String title;

    /**
     * changed is accepted but not stored; the composer always receives b_2.t(7) instead.
     */
    public ComposableActionLambda(a1_2 scope, int first, int second, int third, String title, int changed, int mode) {
        this.mode = mode;
        this.scope = scope;
        this.first = first;
        this.second = second;
        this.third = third;
        this.title = title;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Either mode renders InviteFriendSheet with the same stored arguments.
        switch (this.mode) {
            case 0:
                n_2 composer = (n_2) obj;
                ((Number) obj2).intValue();
                AppUtilsKt.InviteFriendSheet(this.scope, this.first, this.second, this.third, this.title, composer, b_2.t(7));
                return Unit.a;
            default:
                n_2 composer2 = (n_2) obj;
                ((Number) obj2).intValue();
                AppUtilsKt.InviteFriendSheet(this.scope, this.first, this.second, this.third, this.title, composer2, b_2.t(7));
                return Unit.a;
        }
    }
}

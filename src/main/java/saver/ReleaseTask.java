/*
 * Disposal callback whose classId picks one of four cleanup actions on the objects passed to the
 * constructor. Case 0 writes a keyed child's saved values back into a SaveableHolder, case 1
 * detaches a lifecycle observer and releases a player, and case 2 and the default remove an entry
 * from a SnapshotStateList. Each case casts the fields to the types it expects, so a wrong
 * combination throws ClassCastException.
 */
package saver;

import android.media.AudioTrack;
import android.view.Surface;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.lifecycle.LifecycleOwner;

import app.init.providers.SyncUserProfileContinuation;
import app.player.PlayerStateHolder;

import androidx.compose.runtime.DisposableEffectResult;
import java.util.HashSet;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import lb.r;

import mb.y_2;

import v9.i0_2;
import v9.l1_2;

import app.compose.helpers.n_2;

import x5.z_2;

public final class ReleaseTask implements DisposableEffectResult {
    public final int classId;
    public final Object argument;
    public final Object target;
    public final Object extra;

    /**
     * The first parameter becomes target and the second becomes argument, so parameter order
     * differs from field order; i selects the case in a().
     */
    public ReleaseTask(Object obj, Object obj2, Object obj3, int i) {
        this.classId = i;
        this.target = obj;
        this.argument = obj2;
        this.extra = obj3;
    }

    @Override
    public final void a() {
        int i = this.classId;
        Object obj = this.argument;
        Object obj2 = this.extra;
        Object obj3 = this.target;
        switch (i) {
            case 0:
                SaveableHolder saveableHolder = (SaveableHolder) obj3;
                Object removed = saveableHolder.stateHolder.k(obj);
                DeductCoinsContinuation deductCoinsContinuation = (DeductCoinsContinuation) obj2;
                // Values are written back only when the entry returned for this key is this very
                // continuation; an empty snapshot deletes the key instead of storing an empty map.
                if (removed == deductCoinsContinuation) {
                    Map values = saveableHolder.values;
                    Map saved = deductCoinsContinuation.getValues();
                    if (saved.isEmpty()) {
                        values.remove(obj);
                    } else {
                        values.put(obj, saved);
                    }
                }
                break;
            case 1:
                ((LifecycleOwner) obj3).getLifecycle().removeObserver((SyncUserProfileContinuation) obj);
                PlayerStateHolder playerStateHolder = (PlayerStateHolder) obj2;
                v9.a0_2 player = playerStateHolder.player;
                // Builds a log line starting with Release and the player's identity hash in hex;
                // the read of i0_2.b is synchronized on the i0_2 class.
                StringBuilder builder = new StringBuilder("Release ");
                builder.append(Integer.toHexString(System.identityHashCode(player)));
                builder.append(" [ExoPlayerLib/2.19.1] [");
                builder.append(mb.a0_2.e);
                builder.append("] [");
                HashSet moduleNames = i0_2.a;
                String str;
                synchronized (i0_2.class) {
                    str = i0_2.b;
                }
                builder.append(str);
                builder.append("]");
                mb.a.s("ExoPlayerImpl", builder.toString());
                player.I();
                AudioTrack audioTrack;
                // The AudioTrack is released and cleared only when mb.a0_2.a_3 is below 21 and a
                // track exists.
                if (mb.a0_2.a_3 < 21 && (audioTrack = player.Y) != null) {
                    audioTrack.release();
                    player.Y = null;
                }
                player.K.i();
                player.M.getClass();
                player.N.getClass();
                v9.c_2 playerComponent = player.L;
                playerComponent.c = null;
                playerComponent.a();
                if (!player.x.x()) {
                    player.y.e(10, new v2.a(5));
                }
                player.y.d();
                player.w.a.removeCallbacksAndMessages(null);
                lb.e_2 eventSource = player.G;
                w9.f_2 collector = player.E;
                r meter = (r) eventSource;
                CopyOnWriteArrayList listeners = (CopyOnWriteArrayList) meter.b.a_3;
                // Iterating a CopyOnWriteArrayList walks a snapshot, so removing during the loop
                // is allowed; each listener whose b is the player's collector gets c set to true
                // and is dropped.
                for (lb.d_2 listener : (CopyOnWriteArrayList<lb.d_2>) listeners) {
                    if (listener.b == collector) {
                        listener.c = true;
                        listeners.remove(listener);
                    }
                }
                l1_2 timeline = player.n0;
                // n0 is replaced step by step: rebuilt with a() when o is set, then f(1), then b
                // with its own b, after which p takes r and q becomes 0.
                if (timeline.o) {
                    player.n0 = timeline.a();
                }
                l1_2 released = player.n0.f(1);
                player.n0 = released;
                l1_2 resetInfo = released.b(released.b);
                player.n0 = resetInfo;
                resetInfo.p = resetInfo.r;
                player.n0.q = 0L;
                w9.f_2 collector2 = player.E;
                y_2 handler = collector2.u;
                mb.a.i(handler);
                handler.c(new s2.m_2(collector2, 7));
                player.v.l();
                player.B();
                Surface surface = player.a0;
                // The surface is released only if one is held, and the field is then cleared.
                if (surface != null) {
                    surface.release();
                    player.a0 = null;
                }
                int ignoredValue = ab.c_2.b;
                break;
            // Removes the argument from the target list, then passes it to extra's d.k.
            case 2:
                ((SnapshotStateList) obj3).remove(obj);
                ((n_2) obj2).d.k(obj);
                break;
            default:
                // Any classId other than 0 to 2 lands here: the back stack entry goes to
                // navigator.b().c and is then removed from the list in extra.
                z_2 navigator = (y5.m_2) obj3;
                navigator.b().c((androidx.navigation.NavBackStackEntry) obj);
                ((SnapshotStateList) obj2).remove((androidx.navigation.NavBackStackEntry) obj);
                break;
        }
    }
}

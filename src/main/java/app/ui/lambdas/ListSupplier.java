package app.ui.lambdas;

import app.menu.MenuState;

import app.ui4.MultiActionLambda;

import androidx.compose.runtime.MutableState;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import okhttp3.internal.http2.Http2Connection;

import descriptors.f_2;

import si.q0_2;
import si.t_2;

import app.util5.t1_2;

/**
 * Function0 with three unrelated bodies; the types of $this_create and $locationArg depend on
 * $r8$classId.
 */
public final class ListSupplier implements Function0 {

    public final int $r8$classId;
    public final int $arity;
    public final Object $this_create;
    public final Object $locationArg;

    public ListSupplier(int arity, String name, t_2 descriptor) {
        this.$r8$classId = 2;
        this.$arity = arity;
        this.$this_create = name;
        this.$locationArg = descriptor;
    }

    @Override
    public final Object invoke() {
        switch ($r8$classId) {
            // The menu is hidden before the callback receives $arity, so the callback already sees
            // visibleState as false.
            case 0:
                ((MutableState) ((MenuState) $this_create).visibleState).setValue(Boolean.FALSE);
                ((Function1) $locationArg).invoke(Integer.valueOf($arity));
                return Unit.INSTANCE;
            case 1:
                return Http2Connection.b((Http2Connection) $this_create, $arity, (List) $locationArg);
            default:
                // Builds $arity descriptors named name + '.' + e[i]; for example, name "A" and
                // e[0] "x" give "A.x". $arity 0 yields an empty array.
                q0_2 this_serializers = (t_2) $locationArg;
                f_2[] descriptorsArr = new f_2[$arity];
                // e must hold at least $arity entries, or indexing throws
                // ArrayIndexOutOfBoundsException.
                for (int i = 0; i < $arity; i++) {
                    StringBuilder sb = new StringBuilder();
                    sb.append((String) $this_create);
                    sb.append('.');
                    sb.append(this_serializers.e[i]);
                    descriptorsArr[i] = t1_2.y(sb.toString(), qi.j.e, new f_2[0], new MultiActionLambda(3));
                }
                return descriptorsArr;
        }
    }

    public ListSupplier(Http2Connection http2Connection, int i, List list) {
        this.$r8$classId = 1;
        this.$this_create = http2Connection;
        this.$arity = i;
        this.$locationArg = list;
    }

    public ListSupplier(MenuState menuState, Function1 function1, int i2) {
        this.$r8$classId = 0;
        this.$this_create = menuState;
        this.$locationArg = function1;
        this.$arity = i2;
    }
}

package app.ui.lambdas;

import app.ui4.MultiActionLambda;

import java.util.List;

import okhttp3.internal.http2.Http2Connection;

import descriptors.f_2;

import si.q0_2;
import si.t_2;

import app.util5.t1_2;

/**
 * Kinds 1 and 2 of {@link ListSupplier}, split off: copies of OkHttp's Http2Connection internals
 * (kind 1) and of kotlinx-serialization's descriptor building (kind 2, $arity element descriptors
 * named name + '.' + e[i]). Nothing constructs this class.
 */
public class ListSupplierLibraryCopies extends ListSupplier {

    public ListSupplierLibraryCopies(int arity, String name, t_2 descriptor) {
        super(2, arity, name, descriptor);
    }

    public ListSupplierLibraryCopies(Http2Connection http2Connection, int i, List list) {
        super(1, i, http2Connection, list);
    }

    @Override
    public final Object invoke() {
        switch ($r8$classId) {
            case 1:
                return Http2Connection.b((Http2Connection) $this_create, $arity, (List) $locationArg);
            case 2: {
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
            default:
                return super.invoke();
        }
    }
}

/*
 * Function0 that, for $r8$classId 0, hides a MenuState and then reports an int to a callback;
 * every other $r8$classId returns Unit and does nothing. The two Object fields hold the MenuState
 * and the Function1 for kind 0 and are cast inside invoke.
 */
package app.ui.lambdas;

import app.menu.MenuState;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Function0 with three unrelated bodies; the types of $this_create and $locationArg depend on
 * $r8$classId. Kinds 1 and 2 (OkHttp and kotlinx-serialization internals) stand in
 * ListSupplierLibraryCopies.
 */
public class ListSupplier implements Function0 {

    public final int $r8$classId;
    public final int $arity;
    public final Object $this_create;
    public final Object $locationArg;

    protected ListSupplier(int classId, int arity, Object thisCreate, Object locationArg) {
        this.$r8$classId = classId;
        this.$arity = arity;
        this.$this_create = thisCreate;
        this.$locationArg = locationArg;
    }

    @Override
    public Object invoke() {
        switch ($r8$classId) {
            case 0:
                ((MutableState) ((MenuState) $this_create).visibleState).setValue(Boolean.FALSE);
                ((Function1) $locationArg).invoke(Integer.valueOf($arity));
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }

    /**
     * Fixes $r8$classId to 0, so the casts in invoke match the stored MenuState and Function1.
     */
    public ListSupplier(MenuState menuState, Function1 function1, int i2) {
        this.$r8$classId = 0;
        this.$this_create = menuState;
        this.$locationArg = function1;
        this.$arity = i2;
    }
}

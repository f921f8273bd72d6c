/*
 * Adapts two Kotlin functions to Saver: save hands the value to saveFn, and restore hands the
 * scope and saved value to restoreFn.
 */
package saver;

import androidx.compose.runtime.saveable.SaverScope;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FunctionSaver implements Saver {
    public final Function2 restoreFn;
    public final Function1 saveFn;

    /**
     * The restore function comes first, the save function second.
     */
    public FunctionSaver(Function2 restoreFn, Function1 saveFn) {
        this.restoreFn = restoreFn;
        this.saveFn = saveFn;
    }

    @Override
    public final Object restore(SaverScope scope, Object obj) {
        return this.restoreFn.invoke(scope, obj);
    }

    @Override
    public final Object save(Object obj) {
        return this.saveFn.invoke(obj);
    }
}

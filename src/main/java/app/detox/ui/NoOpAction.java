/*
 * Function0 callback that does nothing and returns Unit.INSTANCE.
 */
package app.detox.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoOpAction implements Function0 {

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}

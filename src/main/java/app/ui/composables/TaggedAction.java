/*
 * Calls a stored no-argument callback and returns Unit. Every kind except 18 calls the callback
 * directly, so a null callback throws NullPointerException in those branches. Kind 18 checks for
 * null first and skips the call when it is null. It then leaves the switch by break and returns
 * Unit from the return statement after the switch.
 */
package app.ui.composables;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Runs the wrapped callback; kind only tells the call sites apart.
public final class TaggedAction implements Function0 {
    public final int kind;
    /**
     * May be null only when kind is 18; the constructor does not check it.
     */
    public final Function0 callback;

    /**
     * Kind comes first and callback second. Nothing is validated, so any int is accepted, and
     * kinds without a case reach the default branch.
     */
    public TaggedAction(int kind, Function0 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        // In every branch the callback's own return value is dropped, and invoke yields Unit
        // whatever the callback returns.
        switch (this.kind) {
            case 0:
                // Any exception the callback throws passes straight out of invoke, because nothing
                // here catches it.
                this.callback.invoke();
                return Unit.INSTANCE;
            case 1:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 2:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 3:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 4:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 5:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 6:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 7:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 8:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 9:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 10:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 11:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 12:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 13:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 14:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 15:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 16:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 17:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 18:
                // This call site allows a missing callback.
                Function0 action = this.callback;
                if (action == null) {
                    break;
                }
                action.invoke();
                // Uses break rather than return, so the null path and the non-null path both reach
                // the return after the switch.
                break;
            case 19:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 20:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 21:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 22:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 23:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 24:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 25:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 26:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 27:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 28:
                this.callback.invoke();
                return Unit.INSTANCE;
            default:
                // Kinds 29 and above, and negative kinds, behave exactly like kinds 0 to 17 and 19
                // to 28.
                this.callback.invoke();
                return Unit.INSTANCE;
        }
        // Reached only from kind 18; every other branch returns inside the switch.
        return Unit.INSTANCE;
    }
}

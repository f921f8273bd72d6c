/*
 * Keeps saved state for keyed child content. values maps each key to its last saved map;
 * renderSaved gives each key one remembered DeductCoinsContinuation, seeded from that map and
 * checked through validator, provides it to the content and attaches a disposal effect, while
 * forget drops a key's saved values when stateHolder has no entry for it.
 */
package saver;

import app.animation.ComposeActionFunctionLibraryCopies;
import app.compose.content.RestartBlock;
import app.detox2.ValueSelectorLibraryCopies;
import app.invite.state.StateReducersLibraryCopies;

import g1.m_2;
import app.compose.runtime.n1_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import app.compose.runtime.v0_2;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import o1.c_2;

import app.collections.h0_2;

public final class SaveableHolder implements SaveableProvider {
    public static final FunctionSaver SAVER;
    public final Map values;
    public SaveRegistry registry;
    public final h0_2 stateHolder = new h0_2();
    public final kotlin.text.i_2 validator = new kotlin.text.i_2(this, 10);

    static {
        SAVER = new FunctionSaver(new StateReducersLibraryCopies(26), new ValueSelectorLibraryCopies(25));
    }

    public SaveableHolder(Map map) {
        this.values = map;
    }

    @Override
    public final void forget(Object obj) {
        if (this.stateHolder.k(obj) == null) {
            this.values.remove(obj);
        }
    }

    @Override
    public final void renderSaved(Object obj, c_2 content, Composer composer, int i) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(533563200);
        // Each argument gets a changed or unchanged bit unless the caller already set its slot;
        // for example, with i = 0 and nothing changed, dirty = 2 | 16 | 128 = 146.
        int dirty = (i & 6) == 0 ? i | (composerImpl.changedInstance(obj) ? 4 : 2) : i;
        if ((i & 48) == 0) {
            dirty |= composerImpl.changedInstance(content) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            dirty |= composerImpl.changedInstance(this) ? 256 : 128;
        }
        // With dirty = 146, dirty & 147 is 146, so the first argument is false and skipping is
        // allowed; a changed obj gives 4 | 16 | 128 = 148, and 148 & 147 = 144, so the body runs.
        if (composerImpl.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            composerImpl.Z(obj);
            Object remembered = composerImpl.rememberedValue();
            v0_2 empty = m_2.a;
            if (remembered == empty) {
                // A key the validator rejects throws IllegalArgumentException on its first render;
                // values.get(obj) is null when the key has nothing saved yet.
                if (!((Boolean) this.validator.invoke(obj)).booleanValue()) {
                    throw new IllegalArgumentException(("Type of the key " + obj + " is not supported. On Android you can only use types which can be stored inside the Bundle.").toString());
                }
                remembered = new DeductCoinsContinuation(new SaveRegistryImpl((Map) this.values.get(obj), this.validator));
                composerImpl.updateRememberedValue(remembered);
            }
            DeductCoinsContinuation deductCoinsContinuation = (DeductCoinsContinuation) remembered;
            g1.b_2.b(new n1_2[]{SaverHolder.DEFAULT_SAVER.a(deductCoinsContinuation), p6.a.a.a(deductCoinsContinuation)}, content, composerImpl, (dirty & 112) | 8);
            Unit unit = Unit.INSTANCE;
            // The effect object is rebuilt when the holder, the key or the continuation changes,
            // so the disposal effect refers to the current ones.
            boolean changed = composerImpl.changedInstance(this) | composerImpl.changedInstance(obj) | composerImpl.changedInstance(deductCoinsContinuation);
            Object effect = composerImpl.rememberedValue();
            if (changed || effect == empty) {
                effect = new ComposeActionFunctionLibraryCopies(this, obj, deductCoinsContinuation, 18);
                composerImpl.updateRememberedValue(effect);
            }
            g1.b_2.e(unit, (Function1) effect, composerImpl);
            if (composerImpl.y && composerImpl.G.i == composerImpl.z) {
                composerImpl.z = -1;
                composerImpl.y = false;
            }
            composerImpl.endReplaceGroup();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart block captures the same flags, holder, key and content for a later
            // restart.
            scope.d = new RestartBlock(i, 7, this, obj, content);
        }
    }
}

package app.ui.composables;

import androidx.compose.runtime.MutableState;
import app.duration.DurationMapper;
import app.input.DurationValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Kinds 4 and 5 of {@link IntSettingUpdater}, split off: a copy of foundation's ClickableText
 * internals (kind 4 keeps the text layout and hands it on; kind 5 maps a tap's position to a
 * character offset through it), on DurationMapper and DurationValue, which no file declares.
 * Nothing constructs this class.
 */
public class IntSettingUpdaterLibraryCopies extends IntSettingUpdater {

    public IntSettingUpdaterLibraryCopies(MutableState state, Function1 onSettingsChanged, int kind) {
        super(state, onSettingsChanged, kind);
    }

    public IntSettingUpdaterLibraryCopies(Function1 onSettingsChanged, MutableState state, int kind) {
        super(onSettingsChanged, state, kind);
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 4: {
                DurationMapper durationMapper = (DurationMapper)value;
                // The mapper is stored before the callback runs, so a listener that reads the
                // state sees the new mapper.
                this.$state$delegate.setValue(durationMapper);
                this.$onSettingsChanged.invoke(durationMapper);
                return Unit.INSTANCE;
            }
            case 5: {
                DurationValue durationValue = (DurationValue)value;
                DurationMapper durationMapper = (DurationMapper)this.$state$delegate.getValue();
                // Until a mapper has been stored, a DurationValue is dropped and the callback is
                // not called.
                if (durationMapper != null) {
                    this.$onSettingsChanged.invoke(durationMapper.mapping.indexAt(durationValue.value));
                }
                return Unit.INSTANCE;
            }
            default:
                return super.invoke(value);
        }
    }
}

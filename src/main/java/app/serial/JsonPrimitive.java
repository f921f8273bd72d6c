/*
 * Abstract primitive element whose toString returns toJsonText(). Because of this, each subclass
 * defines its text form only once.
 */
package app.serial;

import org.jetbrains.annotations.NotNull;

public abstract class JsonPrimitive extends JsonElement {
    @NotNull
    public static final JsonPrimitiveCompanion Companion = new JsonPrimitiveCompanion();

    @Override
    public String toString() {
        return toJsonText();
    }

    public abstract String toJsonText();

    /**
     * Tells whether this primitive is a string value.
     */
    public abstract boolean isString();
}

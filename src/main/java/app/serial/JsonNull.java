/*
 * Singleton primitive that renders as the JSON literal null and reports that it is not a string.
 */
package app.serial;

import app.serialization.Serializer;

import org.jetbrains.annotations.NotNull;

public final class JsonNull extends JsonPrimitive {

    @NotNull
    public static final JsonNull INSTANCE = new JsonNull();

    @Override
    public final String toJsonText() {
        return "null";
    }

    @Override
    public final boolean isString() {
        return false;
    }

    /**
     * Returns the shared IterableUtils.serializer instead of creating a serializer.
     */
    @NotNull
    public final Serializer serializer() {
        return IterableUtils.serializer;
    }
}

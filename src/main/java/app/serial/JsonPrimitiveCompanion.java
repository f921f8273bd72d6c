/*
 * Companion whose serializer() hands back the shared ListUtils.serializer instance on every call.
 */
package app.serial;

import app.serialization.Serializer;

import org.jetbrains.annotations.NotNull;

public final class JsonPrimitiveCompanion {
    public JsonPrimitiveCompanion() {
    }

    @NotNull
    public final Serializer serializer() {
        return ListUtils.serializer;
    }
}

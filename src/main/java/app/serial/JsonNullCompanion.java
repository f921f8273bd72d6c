/*
 * Companion whose serializer() hands back the shared JsonNullSerializer.serializer instance on
 * every call.
 */
package app.serial;

import app.serialization.Serializer;

import org.jetbrains.annotations.NotNull;

public final class JsonNullCompanion {
    public JsonNullCompanion() {
    }

    @NotNull
    public final Serializer serializer() {
        return JsonNullSerializer.serializer;
    }
}

/*
 * Companion whose serializer() returns the shared AppDetoxRefresher.serializer instance, so it
 * creates nothing per call.
 */
package app.serial;

import app.serialization.Serializer;

import org.jetbrains.annotations.NotNull;

public final class JsonElementCompanion {
    public JsonElementCompanion() {
    }

    @NotNull
    public final Serializer serializer() {
        return AppDetoxRefresher.serializer;
    }
}

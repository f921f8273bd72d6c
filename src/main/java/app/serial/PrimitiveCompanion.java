/*
 * Companion whose serializer() hands back the shared SyncUserProfileContinuation.serializer
 * instance on every call.
 */
package app.serial;

import app.serialization.Serializer;

import org.jetbrains.annotations.NotNull;

public final class PrimitiveCompanion {
    public PrimitiveCompanion() {
    }

    @NotNull
    public final Serializer serializer() {
        return SyncUserProfileContinuation.serializer;
    }
}

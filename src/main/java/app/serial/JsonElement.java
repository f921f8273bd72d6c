/*
 * Abstract root element type whose static Companion supplies its serializer.
 */
package app.serial;

import org.jetbrains.annotations.NotNull;

public abstract class JsonElement {
    @NotNull
    public static final JsonElementCompanion Companion = new JsonElementCompanion();
}

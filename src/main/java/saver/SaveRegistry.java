/*
 * Registry contract: restored values by key, a values snapshot, provider registration and a
 * savability check.
 */
package saver;

import java.util.Map;

import kotlin.jvm.functions.Function0;

public interface SaveRegistry {
    Object consumeRestored(String str);

    Map getValues();

    RegistryEntry registerProvider(String str, Function0 function0);

    boolean canSave(Object obj);
}

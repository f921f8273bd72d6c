package app.collections;

/**
 * Stands for the Compose runtime's MutableScatterMap as the saveable-state holder keeps its
 * registries in it (a map of keys to registry entries).
 */
public final class h0_2 extends java.util.HashMap<Object, Object> {
}

/*
 * Holds one mutable static int resource identifier for the prefetch scheduler.
 */
package app.compose.util2;

public abstract class ComposePrefetchResources {
    public static int compose_prefetch_scheduler = 2131296406;
}

package app.schedule3;

import composable.ComposableLambda;

/**
 * Composable lambda instance used by the schedule creation page.
 */
public abstract class ScheduleDefaults {
    /**
     * Single shared instance, built once when the class loads, around
     * GlassAddButtonContainer.INSTANCE.
     */
    public static final ComposableLambda defaultOptions = new ComposableLambda(
            GlassAddButtonContainer.INSTANCE, false, 590616875);
}

/*
 * Holds one static o1.c_2 built from ScheduleHeaderItem.INSTANCE, created at class load and shared
 * by all users.
 */
package app.schedule2;

public abstract class Defaults {

    public static final o1.c_2 headerContent = new o1.c_2(ScheduleHeaderItem.INSTANCE, false, 288587996);

}

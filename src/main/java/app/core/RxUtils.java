/*
 * Aliases for the one SchedulerTransformer instance: the three fields and mainSync() all return
 * the same object, which subscribes on io and delivers on the main thread.
 */
package app.core;

/**
 * The names the callers use for SchedulerTransformer.
 */
public final class RxUtils {

    public static final SchedulerTransformer MAIN = SchedulerTransformer.INSTANCE;
    public static final SchedulerTransformer mainSyncTransformer = SchedulerTransformer.INSTANCE;
    public static final SchedulerTransformer MAIN_SYNC = SchedulerTransformer.INSTANCE;

    public static SchedulerTransformer mainSync() {
        return SchedulerTransformer.INSTANCE;
    }
}

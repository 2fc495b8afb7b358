package app.monitor;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * Names (or name prefixes) of runtime threads left out of thread-stack dumps.
 */
public final class IgnoredThreadNames {
    public static final Set<String> names = new HashSet<>(Arrays.asList(
            "FinalizerDaemon", "FinalizerWatchdogDaemon", "HeapTaskDaemon", "ReferenceQueueDaemon",
            "Signal Catcher", "Jit thread pool", "Binder:", "Profile Saver"));
}

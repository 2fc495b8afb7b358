package app.common.core.widget.countdown;

/**
 * Changes applied to a running CustomCountdownView; a null option leaves that part as it is.
 */
public final class CountdownConfig {
    public final CountdownOptions options;

    public CountdownConfig(CountdownOptions options) {
        this.options = options;
    }

    public static final class CountdownOptions {
        /** true: show hours, false: hide them. */
        public Boolean flipMode;

        public CountdownConfig build() {
            return new CountdownConfig(this);
        }
    }
}

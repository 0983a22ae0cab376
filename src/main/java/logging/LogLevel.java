package logging;

/**
 * Various logging levels that can be used for log filtering.
 */
public enum LogLevel {
    /**
     * Order matters: a level is enabled when it is at or above the logger's level, so NONE filters
     * everything.
     */
    DEBUG,
    INFO,
    ERROR,
    NONE
}

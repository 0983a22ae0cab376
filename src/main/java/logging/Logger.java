/*
 * Level-filtered logging base: every entry point goes through isEnabled, and only enabled messages
 * reach the subclass's write. The public level field can be changed to move the threshold at
 * runtime.
 */
package logging;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

public abstract class Logger {

    public LogLevel level;

    public Logger(LogLevel level) {
        Intrinsics.checkNotNullParameter(level, "level");
        this.level = level;
    }

    public final void log(LogLevel level, String msg) {
        if (this.isEnabled(level)) {
            this.write(level, msg);
        }
    }

    public final void debug(String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        this.log(LogLevel.DEBUG, msg);
    }

    public final void info(String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        this.log(LogLevel.INFO, msg);
    }

    public final boolean isEnabled(LogLevel level) {
        // Compares declaration order: threshold INFO passes INFO and ERROR but not DEBUG, and
        // threshold NONE passes only messages logged at NONE.
        return this.level.compareTo(level) <= 0;
    }

    public abstract void write(LogLevel level, String msg);

    // Builds the message only when the level is enabled
    public final void logLazy(LogLevel level, Function0<String> message) {
        if (this.isEnabled(level)) {
            this.log(level, message.invoke());
        }
    }
}

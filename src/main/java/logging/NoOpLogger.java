/*
 * Logger with threshold NONE whose write null-checks its arguments and then discards the message.
 */
package logging;

import kotlin.jvm.internal.Intrinsics;

public final class NoOpLogger extends Logger {

    public NoOpLogger() {
        super(LogLevel.NONE);
    }

    @Override
    public void write(LogLevel level, String msg) {
        Intrinsics.checkNotNullParameter(level, "level");
        Intrinsics.checkNotNullParameter(msg, "msg");
    }
}

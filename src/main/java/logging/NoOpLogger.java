package logging;

import e5.e_2;

/**
 * Logger at level NONE that discards every message after checking its arguments.
 */
public final class NoOpLogger extends Logger {

    public NoOpLogger() {
        super(LogLevel.NONE);
    }

    @Override
    public void write(LogLevel level, String msg) {
        e_2.k(level, "level");
        e_2.k(msg, "msg");
    }
}

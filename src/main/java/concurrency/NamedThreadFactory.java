/*
 * ThreadFactory that gives each new thread the same configured name and daemon flag; it returns
 * the thread unstarted, leaving the start to the caller.
 */
package concurrency;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {

    public final String threadName;
    public final boolean daemon;

    public NamedThreadFactory(String threadName, boolean daemon) {
        this.threadName = threadName;
        this.daemon = daemon;
    }

    @Override
    public final Thread newThread(Runnable r) {
        Thread thread = new Thread(r, this.threadName);
        thread.setDaemon(this.daemon);
        return thread;
    }
}

/*
 * Logger adapter that turns each logging call into a LogEvent appended to a caller-supplied queue,
 * tagged with the LoggerInfo given at construction. Every call path ends in enqueue, which builds
 * the event and adds it to the shared queue. Message strings and throwables are dropped, so only
 * object arguments survive, and calls with no object arguments store null. isEnabled always
 * reports true, so callers never skip logging.
 */
package logging;

import java.util.Queue;

import t7.Logger;
import v7.LoggerInfo;

public class QueueLogger implements Logger {
    public final String name;
    public final Queue<LogEvent> events;
    public final LoggerInfo source;

    public QueueLogger(LoggerInfo loggerInfo, Queue<LogEvent> events2) {
        this.source = loggerInfo;
        this.name = loggerInfo.name;
        this.events = events2;
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }

    @Override
    public final void logArgs(Object obj, Object obj2) {
        enqueue(new Object[]{obj, obj2});
    }

    @Override
    public final void logMessage(String str) {
        // The text is not kept; the event carries null args, not an empty array.
        enqueue((Object[]) null);
    }

    @Override
    public final void logThrowable(String str, Throwable th) {
        enqueue((Object[]) null);
    }

    @Override
    public final void logFormat(String str, Integer num, Object obj) {
        enqueue(new Object[]{num, obj});
    }

    @Override
    public final void logArgWithText(Object obj, String str) {
        enqueue(new Object[]{obj});
    }

    @Override
    public final void logArg(Object obj) {
        enqueue(new Object[]{obj});
    }

    @Override
    public final void logText(String str) {
        enqueue((Object[]) null);
    }

    @Override
    public final void logError(String str, Throwable th) {
        enqueue((Object[]) null);
    }

    /**
     * The queue is owned by the caller, and add runs on the logging thread.
     */
    public final void enqueue(Object[] objArr) {
        LogEvent logEvent = new LogEvent();
        // time and thread name are read but not stored in the event
        System.currentTimeMillis();
        logEvent.source = this.source;
        logEvent.args = objArr;
        Thread.currentThread().getName();
        this.events.add(logEvent);
    }

    @Override
    public final String getName() {
        return this.name;
    }
}

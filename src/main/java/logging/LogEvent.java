/*
 * Log record: the emitting logger's info and its captured arguments.
 */
package logging;

import v7.LoggerInfo;

public class LogEvent {
    public LoggerInfo source;
    public Object[] args;
}

/*
 * Stand-in for the host platform's kd.bos.logging.Log: the logging calls the SDK makes.
 */
package kd.bos.logging;

public interface Log {

    boolean isInfoEnabled();

    void info(String format, Object... args);

    void warn(String message);

    void error(Throwable error);
}

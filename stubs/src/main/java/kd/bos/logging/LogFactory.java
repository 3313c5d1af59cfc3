/*
 * Stand-in for the host platform's kd.bos.logging.LogFactory: hands logging on to SLF4J.
 */
package kd.bos.logging;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LogFactory {

    public static Log getLog(Class<?> type) {
        Logger logger = LoggerFactory.getLogger(type);
        return new Log() {
            @Override
            public boolean isInfoEnabled() {
                return logger.isInfoEnabled();
            }

            @Override
            public void info(String format, Object... args) {
                logger.info(format, args);
            }

            @Override
            public void warn(String message) {
                logger.warn(message);
            }

            @Override
            public void error(Throwable error) {
                logger.error(error.getMessage(), error);
            }
        };
    }
}

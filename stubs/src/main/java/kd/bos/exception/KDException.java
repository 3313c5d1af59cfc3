/*
 * Stand-in for the host platform's kd.bos.exception.KDException: the platform's unchecked
 * exception, carrying an ErrorCode whose message it reports.
 */
package kd.bos.exception;

public class KDException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public KDException(ErrorCode errorCode) {
        super(errorCode.getMessage());
    }
}

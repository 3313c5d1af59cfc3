/*
 * Stand-in for the host platform's kd.bos.context.RequestContext: the context of the current
 * request, here only the signed-in user, set by whoever plays the host.
 */
package kd.bos.context;

public class RequestContext {

    private static final RequestContext CURRENT = new RequestContext();

    private long currUserId;

    public static RequestContext get() {
        return CURRENT;
    }

    public long getCurrUserId() {
        return currUserId;
    }

    /**
     * Host side: signs a user in.
     */
    public void setCurrUserId(long currUserId) {
        this.currUserId = currUserId;
    }
}

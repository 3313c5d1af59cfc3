/*
 * Stand-in for the host platform's kd.bos.form.events.ClosedCallBackEvent: raised when a form the
 * user opened closes, with the action id and the data the form returned.
 */
package kd.bos.form.events;

public class ClosedCallBackEvent {

    private final String actionId;
    private final Object returnData;

    public ClosedCallBackEvent(String actionId, Object returnData) {
        this.actionId = actionId;
        this.returnData = returnData;
    }

    public String getActionId() {
        return actionId;
    }

    public Object getReturnData() {
        return returnData;
    }
}

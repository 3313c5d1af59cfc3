/*
 * Stand-in for the host platform's kd.bos.form.OpenStyle: the way a form is opened.
 */
package kd.bos.form;

public class OpenStyle {

    private ShowType showType;

    public ShowType getShowType() {
        return showType;
    }

    public void setShowType(ShowType showType) {
        this.showType = showType;
    }
}

/*
 * Stand-in for the host platform's kd.bos.form.IFormView: a form shown to the user.
 */
package kd.bos.form;

import kd.bos.entity.datamodel.IDataModel;

public interface IFormView {

    IDataModel getModel();

    void setVisible(Boolean visible, String... keys);

    void updateView(String key);
}

/*
 * Stand-in for the host platform's form view: keeps its data model, which fields were made visible
 * or hidden, and which were refreshed, in order.
 */
package kd.bos.form;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import kd.bos.entity.datamodel.IDataModel;

public class FormView implements IFormView {

    private final IDataModel model;
    private final Set<String> visibleFields = new HashSet<>();
    private final List<String> updatedFields = new ArrayList<>();

    public FormView(IDataModel model) {
        this.model = model;
    }

    @Override
    public IDataModel getModel() {
        return model;
    }

    @Override
    public void setVisible(Boolean visible, String... keys) {
        for (String key : keys) {
            if (Boolean.TRUE.equals(visible)) {
                visibleFields.add(key);
            } else {
                visibleFields.remove(key);
            }
        }
    }

    @Override
    public void updateView(String key) {
        updatedFields.add(key);
    }

    public Set<String> getVisibleFields() {
        return visibleFields;
    }

    public List<String> getUpdatedFields() {
        return updatedFields;
    }
}

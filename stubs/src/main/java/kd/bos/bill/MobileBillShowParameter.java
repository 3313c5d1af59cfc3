/*
 * Stand-in for the host platform's kd.bos.bill.MobileBillShowParameter: show parameters of a
 * mobile bill, with the status the bill opens in.
 */
package kd.bos.bill;

import kd.bos.form.FormShowParameter;

public class MobileBillShowParameter extends FormShowParameter {

    private BillOperationStatus billStatus;

    public BillOperationStatus getBillStatus() {
        return billStatus;
    }

    public void setBillStatus(BillOperationStatus billStatus) {
        this.billStatus = billStatus;
    }
}

/*
 * Stand-in for the host platform's kd.bos.bill.BillShowParameter: show parameters of a PC bill.
 */
package kd.bos.bill;

import kd.bos.form.FormShowParameter;

public class BillShowParameter extends FormShowParameter {
}

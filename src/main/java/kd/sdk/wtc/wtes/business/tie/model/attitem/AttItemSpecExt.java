/*
 * Read-only item definition covering data type, unit, precision, transfer links, combination
 * members and flags. getInstance returns the underlying object.
 */
package kd.sdk.wtc.wtes.business.tie.model.attitem;

import java.util.List;

public interface AttItemSpecExt {
    Long getId();
    Long getBid();
    String getNumber();

    String dataType();
    String itemType();
    String unit();
    int dataAccuracy();
    String precisionTail();

    String getTransferType();
    long lastTermItemBid();
    long lastYearItemBid();
    /**
     * When combo is true, comboItemBids lists the member item bids.
     */
    boolean combo();
    List<Long> comboItemBids();
    boolean salaryItem();
    boolean originalItem();

    boolean persistence();
    // 返回原始实例
    Object getInstance();
}

/*
 * Mutable holder for a map from bill type to a Boolean rights flag. The field starts null, and
 * handlers replace the whole map through the setter.
 */
package kd.sdk.wtc.wtss.business.homepage;

import java.util.Map;

import kd.sdk.annotation.SdkPublic;
import kd.sdk.wtc.wtbs.common.enums.WTCBillType;

/**
 * 过滤二开单据权限
 */
@SdkPublic
public class OnFilterMobileBillListEvent {
    /**
     * 二开单据权限
     */
    private Map<WTCBillType, Boolean> billTypeRights;

    public Map<WTCBillType, Boolean> getBillTypeRights() {
        return billTypeRights;
    }

    public void setBillTypeRights(Map<WTCBillType, Boolean> billTypeRights) {
        this.billTypeRights = billTypeRights;
    }
}

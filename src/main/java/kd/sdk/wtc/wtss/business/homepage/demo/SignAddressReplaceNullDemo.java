/*
 * Implements the sign-address hook as a no-op: unlike the preset demos it never calls
 * setUseColumn, so the event keeps the values it arrived with.
 */
package kd.sdk.wtc.wtss.business.homepage.demo;

import kd.sdk.wtc.wtss.business.homepage.ISignAddressReplacePlugin;
import kd.sdk.wtc.wtss.business.homepage.SignAddressChooseEvent;

/**
 * 将外勤打卡地址设置为空，适用于个别员工想在不同地点打卡但是班次外勤打卡配置的是“不允许在非班次约定外勤点打卡”
 *
 */
public class SignAddressReplaceNullDemo implements ISignAddressReplacePlugin {
    @Override
    public void replaceSignAddress(SignAddressChooseEvent event) {
        // 什么也不用设置
    }
}

/*
 * Tells the sign-address event to use the second preset business column, PRESETBIZ2; every other
 * value on the event stays as received.
 */
package kd.sdk.wtc.wtss.business.homepage.demo;

import kd.sdk.wtc.wtss.business.homepage.ISignAddressReplacePlugin;
import kd.sdk.wtc.wtss.business.homepage.SignAddressChooseEvent;

public class SignAddressReplaceDemo implements ISignAddressReplacePlugin {

    @Override
    public void replaceSignAddress(SignAddressChooseEvent event) {
        // 设置自己想从哪个预设点激活启用
        event.setUseColumn(SignAddressChooseEvent.ChoosePreSetBiz.PRESETBIZ2);
    }
}

/*
 * Same hook as the PRESETBIZ2 demo but selects the first preset business column, PRESETBIZ1,
 * through setUseColumn; nothing else on the event changes.
 */
package kd.sdk.wtc.wtss.business.homepage.demo;

import kd.sdk.wtc.wtss.business.homepage.ISignAddressReplacePlugin;
import kd.sdk.wtc.wtss.business.homepage.SignAddressChooseEvent;

public class SignAddressReplacePreset1Demo implements ISignAddressReplacePlugin {

    @Override
    public void replaceSignAddress(SignAddressChooseEvent event) {
        // 设置自己想从哪个预设点激活启用
        event.setUseColumn(SignAddressChooseEvent.ChoosePreSetBiz.PRESETBIZ1);
    }
}

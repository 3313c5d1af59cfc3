/*
 * Event passed to plugins after all attendance-calculation parameters are initialized. It exposes
 * the request and the init data map, and lets a plugin attach one extension object. initDataExt
 * stays null until setInitDataExt is called.
 */
package kd.sdk.wtc.wtes.business.tie.core.init;

import java.util.Map;

import kd.sdk.annotation.SdkPublic;
import kd.sdk.wtc.wtes.business.tie.model.init.TieRequestExt;

/**
 * 考勤核算参数初始化扩展事件
 *
 */
@SdkPublic
public class AfterTieAllParamInitEvent {

    /**
     * 初始化请求
     */
    private final TieRequestExt initRequest;

    /**
     * 初始化数据
     */
    private final Map<String, Object> initData;

    /**
     * 初始化数据扩展
     */
    private Object initDataExt;

    /**
     * Only the request and the map are set here, so initDataExt begins as null.
     */
    public AfterTieAllParamInitEvent(TieRequestExt initRequest, Map<String, Object> initData) {
        this.initRequest = initRequest;
        this.initData = initData;
    }

    /**
     * 获取到初始化请求
     *
     * @return 初始化请求
     */
    public TieRequestExt getInitRequest() {
        return initRequest;
    }


    /**
     * 获取到初始化数据
     *
     * @return 初始化数据
     */
    public Map<String, Object> getInitData() {
        return initData;
    }


    /**
     * 获取扩展数据
     *
     * @return 扩展数据
     */
    public Object getInitDataExt() {
        return initDataExt;
    }

    /**
     * 设置扩展数据
     *
     * @param initDataExt 扩展数据
     */
    public void setInitDataExt(Object initDataExt) {
        // Each call replaces the previous value. If several plugins set it, the last call wins.
        this.initDataExt = initDataExt;
    }
}

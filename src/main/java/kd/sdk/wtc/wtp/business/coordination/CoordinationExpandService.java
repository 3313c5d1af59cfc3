package kd.sdk.wtc.wtp.business.coordination;

import java.util.Map;

import kd.sdk.annotation.SdkPlugin;
import kd.sdk.wtc.wtbs.common.lang.Nullable;

/**
 * 人员协同规则引擎场景入参扩展插件
 *
 */
@SdkPlugin(name = "人员协同规则引擎场景入参扩展插件")
public interface CoordinationExpandService {

    /**
     * 根据入参，生成规则引擎场景扩展数据
     *
     * @param param param
     * @return 场景扩展数据，可为null
     */
    @Nullable
    Map<String, Object> genCoordinationSceneExpand(CoordinationExpandParam param);
}

package kd.sdk.wtc.wtis.business.coordination;

import kd.sdk.annotation.SdkPlugin;
import kd.sdk.wtc.wtbs.common.lang.Nullable;

/**
 * @Description 入职协同-当日新增考勤档案时，要生成的方案信息
 *
 */
@SdkPlugin(name = "入职协同新增考勤档案扩展插件")
public interface NewAttFileCoordinationExpService {

    /**
     * 获取考勤档案的方案信息
     */
    @Nullable
    AttFileSchemeDto genAttFileSchemeForEntry(EntryCoordinationParam coordinationParam);

}

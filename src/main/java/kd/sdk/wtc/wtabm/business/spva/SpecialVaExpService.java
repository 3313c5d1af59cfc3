package kd.sdk.wtc.wtabm.business.spva;

import java.util.List;

import kd.bos.dataentity.entity.DynamicObject;
import kd.sdk.annotation.SdkPlugin;

/**
 * Both methods are abstract, so every implementation must supply the sub-entry decision and the
 * time calculation.
 */
@SdkPlugin(
        name = "特殊假休假申请扩展服务"
)
public interface SpecialVaExpService {

    /**
     * 是否自动生成子分录，包括对应的休假年度，排班分析区间等
     *
     * @param specialVaTypeDyn 特殊假种类
     * @return true：按照规则自动生成子分录，不展示子分录
     * 返回false:不使用规则自动生成，只要申请天数超过规则计算的不可休时长节，即会报错，提交的子分录时间段会进行控制
     */
    boolean isAutoCreateSubEntry(DynamicObject specialVaTypeDyn);

    /**
     * 自动生成的分录时间计算
     *
     * @param param 特殊假计算参数
     * @return 返回{@link SpecialVaTimeDto}列表
     */
    List<SpecialVaTimeDto> createSubEntry(SpecialVaTimeParam param);
}

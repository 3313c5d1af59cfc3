package kd.sdk.wtc.wtss.business.teamhome;

import java.util.List;
import java.util.Map;

import kd.bos.util.Pair;
import kd.sdk.annotation.SdkPlugin;

/**
 * @描述：根据假勤档案和期间查询假勤指标扩展
 * @APIName: AttTargetQueryExpandService
 */
@SdkPlugin(name = "团队假勤考勤指标查询扩展服务插件")
public interface AttTargetQueryExpandService {
    /**
     * 查询人员的统计指标
     *
     * @param param 查询参数
     * @param userId 当前用户id
     * @return 统计指标数据
     */
    Pair<String, String> getTargetStatisticsData(AttStatisticTargetQueryParam param, Long userId);

    /**
     * 获取电子花名册-考勤减假勤-合计
     *
     * @param param 查询参数
     * @param userId 当前用户id
     * @return Map 
     * key Long： WTBS_ATTFILE.fiid
     * value Double：统计项值
     */
    Map<Long, Double> getTargetChartData(AttStatisticTargetQueryParam param, Long userId);

    /**
     * 获取电子花名册-考勤减假勤-详细集合
     *
     * @param param 查询参数
     * @param userId 当前用户id
     * @return Map
     * List Map
     * key String：对象的Id
     * value String：统计项值
     */
    Map<String, List<Map<String, String>>> getDetailMap(AttStatisticTargetQueryParam param, Long userId);
}

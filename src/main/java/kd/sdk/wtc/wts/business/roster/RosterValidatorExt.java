package kd.sdk.wtc.wts.business.roster;

import java.util.Collection;
import java.util.Date;
import java.util.Map;

import kd.sdk.annotation.SdkPlugin;

/**
 * 排班校验二开扩展
 */
@SdkPlugin(name = " 排班校验二开扩展")
public interface RosterValidatorExt {

    /**
     * These are the keys of the innermost map returned by onValidate. PLAN holds the message for
     * the planned shift and ACTUAL holds the message for the actual shift.
     */
    String PLAN = "plan";
    String ACTUAL = "actual";

    /**
     * 校验排班的规则
     * @param attFileBoIds 考勤档案id
     * @param startDate 校验开始日期
     * @param endDate 校验结束日期
     * @return Map<Long, Map<String, Map<String, String>>>
     *     -- key   ：考勤档案id
     *     -- value : Map<String, Map<String, String>>  不合法的日期
     *            -- key : 某个日期
     *            -- value : Map<String, String>  [...校验的不合法类型]
     *                 |----- 明细的可选类型 ("plan,actual")
     *                 |    |----- plan  : 计划班次的提示
     *                 |    |----- actual: 实际班次的提示
     *                 |---- 提示的字符串，不合法的原因
     */
    Map<Long ,Map<String, Map<String,String>>> onValidate(Collection<Long> attFileBoIds, Date startDate, Date endDate);
}

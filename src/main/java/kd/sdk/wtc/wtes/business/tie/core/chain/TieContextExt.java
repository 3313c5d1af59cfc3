package kd.sdk.wtc.wtes.business.tie.core.chain;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.Map;

import kd.sdk.wtc.wtes.business.tie.model.attfile.AttFileExt;
import kd.sdk.wtc.wtes.business.tie.model.attitem.AttItemInstanceExt;
import kd.sdk.wtc.wtes.business.tie.model.attitem.AttItemSpecExt;
import kd.sdk.wtc.wtes.business.tie.model.roster.RosterExt;
import kd.sdk.wtc.wtes.business.tie.model.roster.RosterExtMap;

/**
 * 考勤核算上下文扩展信息
 *
 */
public interface TieContextExt {

    /**
     * 获取到核算日期
     *
     * @return 核算日期
     */
    LocalDate getCalculateDate();

    /**
     * 获取到考勤人员id
     *
     * @return 考勤人员id
     */
    long getAttPersonId();

    /**
     * 获取到考勤档案id
     *
     * @return 考勤档案id
     */
    long getAttFileBoId();


    /**
     * 获取到考勤项目信息
     *
     * @param timeType 时间类型
     * @param date     日期
     * @return 考勤项目信息
     */
    AttItemSpecExt getAttItemSpecExt(Long timeType, LocalDate date);

    /**
     * 获取到排班信息
     *
     * @param date 日期
     * @return 排班信息
     */
    RosterExt getRosterExt(LocalDate date);

    /**
     * 获取排班信息Map
     *
     * @return 排班信息
     */
    RosterExtMap getRosterSpecMap();

    /**
     * 获取初始化数据
     *
     * @return 初始化数据
     */
    Map<String, Object> getInitMap();


    /**
     * 构建考勤扩展项对象
     *
     * @param timeType 时间类型
     * @param day     天
     * @param hour  小时
     * @param minute    分钟
     * @return 考勤扩展项对象
     */
    AttItemInstanceExt genAttItemInstanceExt(Long timeType,BigDecimal day,BigDecimal hour,BigDecimal minute);


    /**
     * 根据考勤人员id和日期获取到考勤档案
     * @param attPersonId 考勤人员id
     * @param date 日期
     * @return 考勤档案
     */
    AttFileExt getByAttPersonIdAndDate(long attPersonId, LocalDate date);

    /**
     * 获取初始化数据里扩展的内容
     * @return 初始化数据扩展的内容
     */
    Object getExtInItData();


}

package kd.sdk.wtc.wtes.business.tie.core.chain;

import java.util.Date;

/**
 * All getters return boxed or object types, so an implementation can return null for missing data.
 * Callers that unbox to primitives must check for null first.
 */
public interface PreLimitCondition {

    /**
     * 获取到人员性别
     *
     * @return 性别
     */
    Long getGender();

    /**
     * 获取到人员年龄
     *
     * @return 年龄
     */
    Integer getAge();

    /**
     * 获取到人员参加工作日期
     *
     * @return 参加工作日期
     */
    Date getBeginServiceDate();

    /**
     * 获取到人员入职日期
     *
     * @return 入职日期
     */
    Date getEntryDate();

    /**
     * 获取人员转正日期
     *
     * @return 转正日期
     */
    Date getRegularDate();

    /**
     * 获取到人员用工关系
     *
     * @return 用工关系
     */
    Long getLaborRelStatus();

    /**
     * 获取到人员职务等级
     *
     * @return 职务等级
     */
    Long getJobLevel();

    /**
     * 获取到人员职等
     *
     * @return 职等
     */
    Long getJobGrade();

    /**
     * 获取到人员职位序列
     *
     * @return 职位序列
     */
    Long getObSeq();

    /**
     * 获取到人员工作地点
     *
     * @return 工作地点
     */
    Long getWorkPlace();

    /**
     * 获取到人员依赖类型
     *
     * @return 依赖类型
     */
    Long getDependencyType();
}

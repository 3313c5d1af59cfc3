package kd.sdk.wtc.wtes.business.qte;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.List;

import kd.sdk.annotation.SdkPublic;

/**
 * description: 定额核算请求参数基类
 *
 *
 */
@SdkPublic
public interface QteRequest {

    /**
     * 获取 task id
     *
     * @return 核算任务id
     */
    long getTaskId();

    /**
     * 获取 subTask id
     *
     * @return 核算子任务id
     */
    long getSubTaskId();

    /**
     * 获取 shardingIndex
     *
     * @return shardingIndex
     */
    int getShardingIndex();

    /**
     * 获取考勤人员id
     *
     * @return 考勤人员id
     */
    List<Long> getAttPersonIds();

    /**
     * 获取考勤档案
     *
     * @return 考勤档案id
     */
    List<Long> getAttFileIds();

    /**
     * 获取考勤档案id（实际是时间序列bid）
     *
     * @return 考勤档案id
     */
    List<Long> getAttFileBoIds();

    /**
     * 获取核算开始日期
     *
     * @return 核算开始日期
     */
    LocalDate getStartDate();

    /**
     * 获取核算结束日期
     *
     * @return 核算结束日期
     */
    LocalDate getEndDate();

    /**
     * 获取动态实体版本号
     *
     * @return 动态实体版本号
     */
    String getVersion();

    /**
     * 获取创建人
     *
     * @return 创建人ID
     */
    long getCreateUserId();

    /**
     * 获取创建时间
     *
     * @return 创建时间
     */
    LocalDateTime getCreateTime();

    /**
     * 获取计划id
     *
     * @return 计划id
     */
    long getPlanId();

    /**
     * 是否检查权限
     *
     * @return true - 检查, false - 不检查
     */
    boolean getCheckAuth();

    /**
     * This is an id list, separate from getDyQtTypeIds. Callers that need both sets must read
     * both, because nothing here merges them.
     */
    List<Long> getRegQtTypeIds();

    /**
     * This is kept apart from getRegQtTypeIds. The interface gives no default, so each
     * implementation decides what an empty list means.
     */
    List<Long> getDyQtTypeIds();

}

package kd.sdk.wtc.wtbs.common.timeseq;

import java.time.LocalDate;

/**
 * description: 时间序列基础信息接口（唯一RelList）
 *
 *
 */
public interface TimeSeqInfoExt extends IEntityExt {

    /**
     * 获取编号
     *
     * @return 时间序列基础信息编号
     */
    @Override
    String getNumber();

    /**
     * 获取vid，与主键相同
     *
     * @return 时间序列基础信息版本id
     */
    default long getVid() {
        // By default the version id equals the primary key; override this only when the two
        // differ.
        return getId();
    }

    /**
     * 获取主表id
     *
     * @return 时间序列基础信息主表id
     */
    long getBid();

    /**
     * 获取实际生效日期
     *
     * @return 时间序列基础信息生效日期
     */
    LocalDate getBSed();

    /**
     * 获取历史生效截至日期
     *
     * @return 时间序列基础信息历史生效截至日期
     */
    LocalDate getBlSed();
}

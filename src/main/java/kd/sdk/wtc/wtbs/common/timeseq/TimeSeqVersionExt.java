package kd.sdk.wtc.wtbs.common.timeseq;

/**
 * description: 时间序列版本接口
 *
 *
 */
public interface TimeSeqVersionExt extends IEntityExt {

    /**
     * 获取TimeSeqInfoExt
     *
     * @return TimeSeqInfoExt
     */
    TimeSeqInfoExt getTimeSeqInfo();

    /**
     * 获取数据主表id
     *
     * @return 主表id值
     */
    default long getBid() {
        // Without base info, the entity's own id is used as the bid.
        if (hasTimeSeqInfo()){
            return getTimeSeqInfo().getBid();
        }
        return getId();
    }

    /**
     * 是否存在时间序列基础信息
     *
     * @return true 存在, false 不存在
     */
    default boolean hasTimeSeqInfo(){
        // getBid calls this getter twice, so it should return the same value each time.
        return getTimeSeqInfo() != null;
    }
}

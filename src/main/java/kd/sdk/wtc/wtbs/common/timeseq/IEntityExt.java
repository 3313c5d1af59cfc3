package kd.sdk.wtc.wtbs.common.timeseq;

/**
 * description: 标准实体接口
 *
 *
 */
public interface IEntityExt {

    /**
     * 获取id
     *
     * @return 实体id
     */
    long getId();

    /**
     * 获取编号
     *
     * @return 实体编号
     */
    String getNumber();
}

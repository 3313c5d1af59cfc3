package kd.sdk.wtc.wtss.business.spi.homepage;

import java.util.Set;

import kd.sdk.annotation.SdkPublic;

/**
 * 员工首页服务
 */
@SdkPublic(scriptName = "员工首页服务")
@Deprecated
public interface WtssHomepageService {

    /**
     * Returns null if the initializer field was never set. Nothing here creates an instance.
     */
    static WtssHomepageService get(){
        return SchemaServiceInitializer.schemaService;
    }

    /**
     * 查询假勤考勤业务规则中参数的异常配置代码
     * @param dateMills 精确到天的日期的时间毫秒指,需要去读取当时的当时日期以前最新的配置
     * @param businessRule 业务规则
     * @return 本期考勤业务规则中配置的异常项
     */
    Set<Long> getAbnormalConfig(long dateMills, String businessRule);
}

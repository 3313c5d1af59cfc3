/*
 * Static facade that forwards getAbnormalConfig to the WtssHomepageService instance from
 * WtssHomepageService.get(). It passes the mobile scheme ID and workspace through unchanged and
 * returns that call's Long set.
 */
package kd.sdk.wtc.wtss.business.homepage;

import java.util.Set;

import kd.sdk.annotation.SdkPublic;
import kd.sdk.wtc.wtss.business.spi.homepage.WtssHomepageService;

/**
 * 员工首页服务帮助类
 */
@SdkPublic(scriptName = "员工首页服务")
public class WtssHomepageServiceHelper {

    /**
     * 查询移动端首页考勤异常配置
     * @param mobileSchemeId 移动端终端方案id
     * @param workspace 工作台id
     * @return 异常配置
     */
    public static Set<Long> getAbnormalConfig(long mobileSchemeId, String workspace){
        return WtssHomepageService.get().getAbnormalConfig(mobileSchemeId, workspace);
    }
}

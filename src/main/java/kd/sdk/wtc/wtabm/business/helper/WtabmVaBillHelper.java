/*
 * Exposes a static query for leave bills within a time range. It logs the parameter object, then
 * forwards it to the getVaBillsWithTime operation of the IVaApplyBillService business service in
 * the wtc cloud's wtabm app through HRMServiceHelper.invokeBizService. The untyped result is cast
 * to a list of VaBillDto.
 */
package kd.sdk.wtc.wtabm.business.helper;

import java.util.List;

import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;
import kd.hr.hbp.business.servicehelper.HRMServiceHelper;
import kd.sdk.annotation.SdkService;

@SdkService(
        name = "假单查询服务")
public class WtabmVaBillHelper {

	private static final Log LOG = LogFactory.getLog(WtabmVaBillHelper.class);
	private static final String VAAPPLY_BILL_SERVICE = "IVaApplyBillService";
	private static final String GET_VA_BILLS_WITH_TIME = "getVaBillsWithTime";

	/**
	 * 查询在时间范围内的申请假单
	 *
	 * @param vaQueryParam {@link VaBillsWithTimeInfoParam} 查询所有假期的入参
	 * @return {@link VaBillDto} 假单头实体传输对象
	 */
	public static List<VaBillDto> getVaBillsWithTime(final VaBillsWithTimeInfoParam vaQueryParam) {
		LOG.info("getVaBillsWithTime查询开始.vaQueryParam:{}", vaQueryParam);
		return (List<VaBillDto>) HRMServiceHelper.invokeBizService(
				"wtc",
				"wtabm",
				VAAPPLY_BILL_SERVICE,
				GET_VA_BILLS_WITH_TIME,
				new Object[]{vaQueryParam});
	}
}

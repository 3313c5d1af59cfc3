/*
 * Demo plugin that builds a string from the calculation request and stores it as the extension
 * init data.
 */
package kd.sdk.wtc.wtes.business.tie.core.init;

import java.time.LocalDate;
import java.util.List;

import kd.sdk.wtc.wtes.business.tie.model.init.TieRequestExt;

/**
 * 考勤核算参数初始化扩展插件示例
 *
 */
public class TieParamInitExtPluginDemo implements TieParamInitExtPlugin{

    @Override
    public void afterAllParamInit(AfterTieAllParamInitEvent afterTieAllParamInitEvent){
        TieRequestExt initRequest = afterTieAllParamInitEvent.getInitRequest();
        List<Long> attFileBoIdList = initRequest.getAttFileBoIdList();
        List<Long> attPersonIds = initRequest.getAttPersonIds();
        LocalDate startDate = initRequest.getStartDate();
        LocalDate endDate = initRequest.getEndDate();
        // The string is concatenated left to right, so the two list sizes are appended as separate
        // digits, not summed. Sizes 3 and 5 give "...35" followed by the two dates. Both lists and
        // both dates must be non-null, or size() throws.
        String extParam = TieParamInitExtPluginDemo.class.getSimpleName()+"_afterAllParamInit_"+attFileBoIdList.size()+attPersonIds.size()+startDate+endDate;
        afterTieAllParamInitEvent.setInitDataExt(extParam);
    }


}

/*
 * Sample roster validator that blocks scheduling on each day up to the archive's sealing end date.
 * It loads attendance-state rows for the given archive IDs. For each row that has a storageto
 * date, it walks day by day from startDate to endDate and marks each day not after storageto with
 * one plan/actual failure message. The result maps archive ID to a date string to that message
 * map. Archives with no blocked day get no key.
 */
package kd.sdk.wtc.wts.business.roster;

import com.google.common.collect.Maps;

import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.Map;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.dataentity.resource.ResManager;
import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;
import kd.bos.orm.query.QFilter;
import kd.hr.hbp.business.servicehelper.HRBaseServiceHelper;
import kd.hr.hbp.common.util.DateUtils;

public class RosterValidatorExtDemo implements RosterValidatorExt {
    private static final Log LOG = LogFactory.getLog(RosterValidatorExtDemo.class);

    @Override
    public Map<Long, Map<String, Map<String, String>>> onValidate(Collection<Long> attFileBoIds, Date startDate, Date endDate) {

        if (LOG.isInfoEnabled()) {
            LOG.info("RosterValidatorExtDemo.params:{},{},{}", attFileBoIds, startDate, endDate);
        }

        // 返回的错误提示
        Map<Long, Map<String, Map<String, String>>> retMap = Maps.newHashMapWithExpectedSize(attFileBoIds.size());

        // 根据考勤状态信息的storageto判断档案是否已经封存
        HRBaseServiceHelper attStateHelper = new HRBaseServiceHelper("wtp_attstateinfo");
        DynamicObjectCollection attStateDys = attStateHelper.queryOriginalCollection("id,fileboid,personid,storageto",
                new QFilter[]{new QFilter("fileboid", "in", attFileBoIds)});

        // Built on the first blocked day and then shared by every entry, so a change to it for one
        // date shows up on all dates.
        Map<String, String> failMap = null;
        Calendar calendar = Calendar.getInstance();
        for (DynamicObject attStateDy : attStateDys) {
            long fileBoid = attStateDy.getLong("fileboid");
            Date storageDate = attStateDy.getDate("storageto");

            // A row with no sealing date or a zero archive ID adds no restriction.
            if (storageDate == null || fileBoid == 0) {
                continue;
            }

            // 封存结束日期之前都不允许排班
            calendar.setTime(startDate);
            // The calendar is reset to startDate for each row. With startDate the 1st, endDate the
            // 5th and storageto the 3rd, days 1 to 3 are marked and the loop breaks on the 4th.
            while (!calendar.getTime().after(endDate)) {
                Date currDate = calendar.getTime();
                if (currDate.after(storageDate)) {
                    break; // 封存结束日期以后的，可以排班的。
                }

                if (failMap == null) {
                    String failMsg = ResManager.loadKDString("档案已封存，不可排班。","RosterValidatorExtDemo_0", "sdk-wtc");
                    failMap = Maps.newHashMap();
                    failMap.put(PLAN, failMsg);
                    failMap.put(ACTUAL, failMsg);
                }

                Map<String, Map<String,String>> fileValidMap = retMap.computeIfAbsent(fileBoid, key -> Maps.newHashMap());
                fileValidMap.put(DateUtils.getDate(calendar.getTime()), failMap);

                // Reached only for marked days, since the break leaves the loop first.
                calendar.add(Calendar.DAY_OF_YEAR, 1);
            }
        }

        return retMap;
    }
}

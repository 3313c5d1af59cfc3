/*
 * Tests the WTTE helpers against three example host services: exception records, attendance
 * records and quota tasks. Each service keeps the arguments it was called with, or the request
 * under the id it assigned. The checks are that each helper forwards its inputs in the expected
 * shape and returns the service's answer.
 */
package kd.sdk.wtc.wtte;

import static kd.sdk.wtc.example.WtteWtpmWtsJobs.ids;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.time.LocalDate;
import java.util.Arrays;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import kd.bos.servicehelper.BusinessDataServiceHelper;
import kd.bos.servicehelper.DispatchServiceHelper;
import kd.sdk.wtc.example.WtteWtpmWtsJobs;
import kd.sdk.wtc.example.WtteWtpmWtsJobs.AttRecordService;
import kd.sdk.wtc.example.WtteWtpmWtsJobs.ExRecordService;
import kd.sdk.wtc.example.WtteWtpmWtsJobs.QTTaskService;
import kd.sdk.wtc.wtte.business.attrecord.WTTEAttRecordHelper;
import kd.sdk.wtc.wtte.business.exrecord.WTTEExRecordHelper;
import kd.sdk.wtc.wtte.business.qttask.QTTaskHelper;
import kd.sdk.wtc.wtte.business.qttask.QTTaskReq;

class WtteTest {

    private final ExRecordService exRecords = new ExRecordService();
    private final AttRecordService attRecords = new AttRecordService();
    private final QTTaskService qtTasks = new QTTaskService();

    @BeforeEach
    void host() {
        BusinessDataServiceHelper.clear();
        DispatchServiceHelper.clear();
        WtteWtpmWtsJobs.putTables();
        DispatchServiceHelper.register("wtc", "wtte", "IExRecordService", exRecords);
        DispatchServiceHelper.register("wtc", "wtte", "IAttRecordService", attRecords);
        DispatchServiceHelper.register("wtc", "wtte", "QTTaskService", qtTasks);
    }

    /** T1: the day goes as "yyyy-MM-dd"; the person's exceptions of that day among the ids come back. */
    @Test
    void exInfoByPersonDay() {
        // Ids 11 and 13 are asked for, and only 11 is that person's exception on 03-05.
        assertEquals("[{id=11, name=Late}]",
                WTTEExRecordHelper.getAttExInfo(1L, LocalDate.of(2024, 3, 5), ids(11, 13)).toString());
        // The LocalDate reaches the service as the string "2024-03-05", while the person id and
        // the id set pass unchanged.
        assertEquals(Arrays.asList(1L, "2024-03-05", ids(11, 13)), exRecords.lastArgs);
    }

    /** T2: period, items and files reach the service; the values per file come back. */
    @Test
    void attItemValueByPeriod() {
        // The result maps each file id (1, 2) to its item values keyed by item id; file 2 has a
        // value only for item 31.
        assertEquals("{1={31=8.0, 32=2.5}, 2={31=7.5}}",
                WTTEAttRecordHelper.getAttItemValueByPeriod(501L, ids(31, 32), ids(1, 2)).toString());
        // Arguments arrive in the order period, items, files.
        assertEquals(Arrays.asList(501L, ids(31, 32), ids(1, 2)), attRecords.lastArgs);
    }

    /** T3: the request reaches genTask and the id the host gave it comes back. */
    @Test
    void startQTTask() {
        QTTaskReq req = new QTTaskReq();
        // The host gives the id 7001, and it keeps the very request object under that id.
        assertEquals(7001L, QTTaskHelper.startQTTask(req));
        assertSame(req, qtTasks.tasks.get(7001L));
    }
}

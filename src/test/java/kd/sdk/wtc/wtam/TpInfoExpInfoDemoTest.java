/*
 * Drives TpInfoExpInfoDemo through a two-row form model and checks where each workplace value
 * lands: a callback may fill an entry row, the header value comes from JSON, and a change call
 * rewrites a given row.
 */
package kd.sdk.wtc.wtam;

import static kd.sdk.wtc.example.HostExample.row;
import static kd.sdk.wtc.example.WtomWtamWtabmWtisJobs.entity;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.alibaba.fastjson.JSONObject;

import java.util.Arrays;

import org.junit.jupiter.api.Test;

import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.entity.datamodel.DataModel;
import kd.bos.form.FormView;
import kd.bos.form.events.ClosedCallBackEvent;
import kd.sdk.wtc.wtam.business.tp.TpInfoExpInfoDemo;
import kd.sdk.wtc.wtam.business.tp.TpInfoParameterParam;

class TpInfoExpInfoDemoTest {

    @Test
    void workplaceReachesTheFormFromTheReturnedRowAndTheJson() {
        DataModel model = new DataModel(entity(row("workplace", "A"), row("workplace", "B")));
        FormView view = new FormView(model);
        TpInfoExpInfoDemo demo = new TpInfoExpInfoDemo();
        // Action newentry with index 1 copies C from the returned row into the second entry row.
        demo.onCallBackTpInfo(new TpInfoParameterParam(1, view, new ClosedCallBackEvent("newentry", row("workplace", "C"))));
        // Action other leaves the rows alone, so D never appears.
        demo.onCallBackTpInfo(new TpInfoParameterParam(0, view, new ClosedCallBackEvent("other", row("workplace", "D"))));
        JSONObject json = new JSONObject();
        json.put("workplace", "E");
        demo.setTpInfoValue(new TpInfoParameterParam(view, json));
        json.put("workplace", "F");
        // With index 0 the JSON value F overwrites row 0, which started as A.
        demo.setChangeTpInfoValue(new TpInfoParameterParam(view, json, 0));

        DynamicObjectCollection rows = model.getDataEntity().getDynamicObjectCollection("entryentity");
        assertEquals("F", rows.get(0).get("workplace"));
        assertEquals("C", rows.get(1).get("workplace"));
        assertEquals("E", model.getValue("workplace"));
        // The entry collection is listed once, before the header field, though two calls touched
        // its rows.
        assertEquals(Arrays.asList("entryentity", "workplace"), view.getUpdatedFields());
    }
}

/*
 * Customizes the attendance self-service homepage by swapping its default bill pages for custom
 * test forms and serving the mobile business-trip list from its own query. The apply-page hook
 * picks a form by client type, bill type and apply type. The detail-page hook only redirects
 * mobile business-trip bills to a read-only view. beforeChooseApplyType and onFilterMobileBillList
 * both rely on hasRight, which checks the current user against the same app and permission item.
 * Each hook changes the event only for the cases it matches and otherwise leaves the values it
 * received.
 */
package kd.sdk.wtc.wtss.business.homepage.demo;

import com.google.common.collect.Maps;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import kd.bos.bill.BillOperationStatus;
import kd.bos.bill.BillShowParameter;
import kd.bos.bill.MobileBillShowParameter;
import kd.bos.context.RequestContext;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.form.FormShowParameter;
import kd.bos.form.ShowType;
import kd.bos.orm.query.QFilter;
import kd.bos.permission.api.HasPermOrgResult;
import kd.bos.servicehelper.BusinessDataServiceHelper;
import kd.bos.servicehelper.permission.PermissionServiceHelper;
import kd.hr.hbp.business.servicehelper.HRBaseServiceHelper;
import kd.sdk.wtc.wtbs.common.enums.WTCApplyType;
import kd.sdk.wtc.wtbs.common.enums.WTCBillType;
import kd.sdk.wtc.wtss.business.homepage.BeforeChooseApplyTypeEvent;
import kd.sdk.wtc.wtss.business.homepage.BeforeShowApplyPageEvent;
import kd.sdk.wtc.wtss.business.homepage.BeforeShowDetailPageEvent;
import kd.sdk.wtc.wtss.business.homepage.BillReplaceExtPlugin;
import kd.sdk.wtc.wtss.business.homepage.MobileBillListDto;
import kd.sdk.wtc.wtss.business.homepage.OnFilterMobileBillListEvent;
import kd.sdk.wtc.wtss.business.homepage.OnQueryMobileBillListEvent;

import org.apache.commons.collections.CollectionUtils;

public class BillReplaceExtPluginDemo implements BillReplaceExtPlugin {

    /**
     * 假勤控制中心--假勤小app--参数管理-选项卡--单据使用的appid
     */
    private static final String APP_ID_WTAM      		= "wtam";

    /**
     * 测试
     */
    private static final String KDTEST_BUSITRIPTEST     = "kdtest_busitriptest";
    /**
     * Mobile and PC test forms for business-trip and leave applications; the mobile ones are
     * opened under the wtam app id, while the PC branches below never set an app id.
     */
    private static final String KDTEST_BUSITRIPMOBTEST  = "kdtest_busitripmobtest";
    private static final String KDTEST_VAAPPLYMOBTEST   = "kdtest_vaapplymobtest";
    private static final String KDTEST_VAAPPLYTEST      = "kdtest_vaapplytest";

    // 权限项，用于判断单据权限
    private static final String PERM_ITEM_ID            = "47150e89000000ac";

    /**
     * Only two combinations are redirected per client: BU with OTHER and VA with SELF. Any other
     * bill or apply type, or a parameter of neither class, keeps its default form and open style.
     */
    @Override
    public void beforeShowApplyPage(BeforeShowApplyPageEvent event) {
        FormShowParameter formShowParameter = event.getFormShowParameter();

        // The mobile parameter is tested first; mobile forms open as a floating layer with the
        // wtam app id, whereas the PC forms below open in a new main tab.
        if (formShowParameter instanceof MobileBillShowParameter){
            if (WTCBillType.BU == event.getBillType() && WTCApplyType.OTHER == event.getApplyType()){
                // 移动端出差
                formShowParameter.setFormId(KDTEST_BUSITRIPMOBTEST);
                formShowParameter.setAppId(APP_ID_WTAM);
                formShowParameter.getOpenStyle().setShowType(ShowType.Floating);
            } else if (WTCBillType.VA == event.getBillType() && WTCApplyType.SELF == event.getApplyType()){
                // 移动端休假申请单
                formShowParameter.setFormId(KDTEST_VAAPPLYMOBTEST);
                formShowParameter.setAppId(APP_ID_WTAM);
                formShowParameter.getOpenStyle().setShowType(ShowType.Floating);
            }
        } else if (formShowParameter instanceof BillShowParameter){
            if (WTCBillType.VA == event.getBillType() && WTCApplyType.SELF == event.getApplyType()){
                // 主流程 PC端普通休假申请
                formShowParameter.setFormId(KDTEST_VAAPPLYTEST);
                formShowParameter.getOpenStyle().setShowType(ShowType.MainNewTabPage);
            } else if (WTCBillType.BU == event.getBillType() && WTCApplyType.OTHER == event.getApplyType()){
                // pc端出差
                formShowParameter.setFormId(KDTEST_BUSITRIPTEST);
                formShowParameter.getOpenStyle().setShowType(ShowType.MainNewTabPage);
            }
        }
    }

    /**
     * Only mobile business-trip detail pages are replaced, opening the mobile test form floating,
     * in view status, under the wtam app; PC detail pages and other bill types are left as
     * received.
     */
    @Override
    public void beforeShowDetailPage(BeforeShowDetailPageEvent event) {
        FormShowParameter formShowParameter = event.getFormShowParameter();

        if (formShowParameter instanceof MobileBillShowParameter) {
            // 移动端出差单
            if (WTCBillType.BU == event.getBillType()) {
                MobileBillShowParameter showParameter = (MobileBillShowParameter) formShowParameter;
                // 弹出样式
                showParameter.getOpenStyle().setShowType(ShowType.Floating);
                // 动态表单标识
                showParameter.setFormId(KDTEST_BUSITRIPMOBTEST);
                // 假勤小app id
                showParameter.setAppId(APP_ID_WTAM);
                // 查看状态
                showParameter.setBillStatus(BillOperationStatus.VIEW);
            }
        }
    }

    /**
     * Supplies one page of the mobile list for business-trip bills only; other bill types get no
     * row count or data from this hook. Rows are sorted newest-modified first and sliced by the
     * event's page start and page size.
     */
    @Override
    public void onQueryMobileBillList(OnQueryMobileBillListEvent event) {
        // 查询出差单文档：kdtest_busitriptest

        if (event.getBillType() == WTCBillType.BU) {
            List<QFilter> filters = new ArrayList<>();
            QFilter dateFilter = null;

            // 组装查询条件
            if(event.getSearchStartDate() != null && event.getSearchEndDate() != null){
                // With both bounds, only bills lying wholly inside the window match: a search from
                // the 1st to the 10th keeps a trip from the 2nd to the 5th but drops one from the
                // 9th to the 12th.
                dateFilter = new QFilter("startDate", ">=",event.getSearchStartDate()).and("endDate", "<=",event.getSearchEndDate());
            } else if (event.getSearchStartDate() != null){
                dateFilter = new QFilter("startDate", ">=",event.getSearchStartDate());
            } else if (event.getSearchEndDate() != null){
                dateFilter = new QFilter("endDate", "<=",event.getSearchEndDate());
            }
            // When neither date is given the filter list stays empty, so the count and load below
            // run over all business-trip bills.
            if(dateFilter != null){
                filters.add(dateFilter);
            }

            // 查询字段
            String properties = "id,status,startDate,endDate,modifytime,applytyperadio,personid,creator,createtime";
            // The count uses the same filters without paging, so it reports the total of matching
            // bills across all pages, not the size of the current page.
            HRBaseServiceHelper serviceHelper = new HRBaseServiceHelper("");
            // 获取数据条数
            int rowCount = serviceHelper.count(KDTEST_BUSITRIPTEST, filters.toArray(new QFilter[0]));
            // 获取当前页的单据集合
            DynamicObject[] dynamicObjects = BusinessDataServiceHelper.load(KDTEST_BUSITRIPTEST,
                    properties, filters.toArray(new QFilter[0]),
                    "modifytime DESC",
                    event.getPageStart(), event.getPageSize());
            // Each loaded row becomes one list entry; person and creator ids and names are read
            // through dotted paths on the referenced objects, and the submit date is taken from
            // the creation time.
            MobileBillListDto[] billData = Arrays.stream(dynamicObjects).map(obj -> {
                MobileBillListDto model = new MobileBillListDto();
                model.setId(obj.getLong("id"));
                model.setPersonId(obj.getLong("personid.id"));
                model.setPersonName(obj.getString("personid.name"));
                model.setBillStatus(obj.getString("status"));
                model.setStartDate(obj.getDate("startDate"));
                model.setEndDate(obj.getDate("endDate"));
                model.setSubmitDate(obj.getDate("createtime"));
                model.setModifyTime(obj.getDate("modifytime"));
                model.setApplyType(obj.getString("applytyperadio"));
                model.setCreatorId(obj.getLong("creator.id"));
                model.setCreatorName(obj.getString("creator.name"));
                return model;
            }).toArray(MobileBillListDto[]::new);
            // The total count and the page rows go back on the event as this hook's output; the
            // method itself returns nothing.
            event.setRowCount(rowCount);
            event.setBillData(billData);
        }
    }

    /**
     * Only business-trip bills are gated: the apply-type choices are shown only when the user
     * holds the permission item on the PC business-trip form; other bill types keep their default.
     */
    @Override
    public void beforeChooseApplyType(BeforeChooseApplyTypeEvent event) {
        if(event.getBillType() == WTCBillType.BU){
            // 控制普通出差申请单新建暂时无权限，默认是显示的
            boolean hasRight = hasRight(KDTEST_BUSITRIPTEST, PERM_ITEM_ID);
            event.setShowChoices(hasRight);
        }
    }

    /**
     * Both rights are computed on every call, one permission lookup each, and the map holds
     * exactly VA and BU; they are checked against the PC forms even though this filters the mobile
     * list.
     */
    @Override
    public void onFilterMobileBillList(OnFilterMobileBillListEvent event) {
        // 假勤控制中心--假勤小app--参数管理 普通休假申请单权限控制
        // 注：只控制有没有，不控制是哪一个申请单（按申请单类型控制，请参考上方）
        Map<WTCBillType,Boolean> billTypeRights = Maps.newHashMap();
        billTypeRights.put(WTCBillType.VA, hasRight(KDTEST_VAAPPLYTEST,PERM_ITEM_ID));
        billTypeRights.put(WTCBillType.BU, hasRight(KDTEST_BUSITRIPTEST,PERM_ITEM_ID));
        event.setBillTypeRights(billTypeRights);
    }

    /**
     * 权限判断
     *
     * @param formId 动态表单标识
     * @param permItemId 权限项
     * @return 是否有权限
     */
    private boolean hasRight(String formId, String permItemId) {
        // The user comes from the current request context, so the answer applies to whoever is
        // making this request.
        Long userId = RequestContext.get().getCurrUserId();
        HasPermOrgResult result = PermissionServiceHelper.getAllPermOrgs(userId, APP_ID_WTAM,formId, permItemId);
        // True when the user has permission on all orgs or on at least one org for this form and
        // item in the wtam app; a null result counts as no permission.
        return  result != null&& (result.hasAllOrgPerm() || CollectionUtils.isNotEmpty(result.getHasPermOrgs()));
    }
}

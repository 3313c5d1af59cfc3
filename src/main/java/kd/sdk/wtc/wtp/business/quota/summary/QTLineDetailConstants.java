/*
 * Package-private interface whose String constants name the wtp_qtlinedetail entity and its field
 * keys. Interface fields are implicitly public static final, so each one is a compile-time
 * constant that is inlined wherever it is used.
 */
package kd.sdk.wtc.wtp.business.quota.summary;

interface QTLineDetailConstants {
    String WTP_QTLINEDETAIL = "wtp_qtlinedetail";
    String attFileBo = "attfilebo";
    /**
     * Constants ending in _Id append .id to a reference field, addressing the primary key of the
     * referenced record rather than the reference itself; for example, attFileBo_Id is
     * attfilebo.id.
     */
    String attFileBo_Id = "attfilebo.id";
    String attFileVid = "attfileid";
    String attFileVid_Id = "attfileid.id";
    String qtType = "qttype";
    String qtType_Id = "qttype.id";
    String pCycle = "periodcircleid";
    String pCycle_Id = "periodcircleid.id";
    String periodNum = "periodnum";
    String genStartDate = "genstartdate";
    String genEndDate = "genenddate";
    String useStartDate = "usestartdate";
    String useEndDate = "useenddate";
    String source = "source";
    /**
     * From genvalue through useodvalue, each value field has a matching reference field further
     * down whose key adds the id suffix, for example genvalue and genvalueid.
     */
    String genValue = "genvalue";
    String ownValue = "ownvalue";
    String ownOdValue = "ownodvalue";
    String noUseGenValue = "nousegenvalue";
    String pastValue = "pastvalue";
    String balance = "balance";
    String carryDownedValue = "cdedvalue";
    String usableValue = "usablevalue";
    String freezeValue = "freezevalue";
    String usedValue = "usedvalue";
    String canBeOdValue = "canbeodvalue";
    String useOdValue = "useodvalue";
    String genValueId = "genvalueid";
    String genValueId_Id = "genvalueid.id";
    /**
     * Paths with two dots go two references deep: genvalueid.attitemvid.id reads the id of the
     * record that the genvalueid record points to through attitemvid.
     */
    String genValueId_ItemId = "genvalueid.attitemvid.id";
    String genValueId_CrossStartdate = "genvalueid.crossstartdate";
    String genValueId_CrossEnddate = "genvalueid.crossenddate";
    String ownValueId = "ownvalueid";
    String ownValueId_Id = "ownvalueid.id";
    String ownValueId_ItemId = "ownvalueid.attitemvid.id";
    String ownOdValueId = "ownodvalueid";
    String ownOdValueId_Id = "ownodvalueid.id";
    String noUseGenValueId = "nousegenvalueid";
    String noUseGenValueId_Id = "nousegenvalueid.id";
    String pastValueId = "pastvalueid";
    String pastValueId_Id = "pastvalueid.id";
    String balanceId = "balanceid";
    String balanceId_Id = "balanceid.id";
    String carryDownedValueId = "cdedvalueid";
    String carryDownedValueId_Id = "cdedvalueid.id";
    /**
     * These two read the usestartdate and useenddate fields of the record referenced through
     * cdedvalueid, following the same dot-path rule.
     */
    String CARRYDOWNEDVALUEID_START = "cdedvalueid.usestartdate";
    String CARRYDOWNEDVALUEID_END = "cdedvalueid.useenddate";
    String usableValueId = "usablevalueid";
    String usableValueId_Id = "usablevalueid.id";
    String usableValueId_ItemId = "usablevalueid.attitemvid.id";
    String freezeValueId = "freezevalueid";
    String freezeValueId_Id = "freezevalueid.id";
    String usedValueId = "usedvalueid";
    String usedValueId_Id = "usedvalueid.id";
    String canBeOdValueId = "canbeodvalueid";
    String canBeOdValueId_Id = "canbeodvalueid.id";
    String useOdValueId = "useodvalueid";
    String useOdValueId_Id = "useodvalueid.id";


}

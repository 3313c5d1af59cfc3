/*
 * Package-private string keys for the quota summary report, kept in prefixed groups such as
 * con_org beside org. The group of value keys names the numeric columns that the demo plugin sums.
 */
package kd.sdk.wtc.wtp.business.quota.summary;

/**
 * description: 定额汇总报表常量
 *
 */
interface QTReportConstants {

    String CON_ORG = "con_org";
    String FIELD_ORG = "org";
    String CON_ADMINORG = "con_adminorg";
    String FIELD_ADMINORG = "adminorg";
    String CON_ATTPERSON = "con_attperson";
    String FIELD_PERSONID = "personid";
    String FIELD_PERSONIDDOTID = "personid.id";
    String FIELD_ATTFILEID = "attfileid";
    String FIELD_ATTFILEBO = "attfilebo";
    /**
     * This is a char, not a String, so FIELD_PERSONID + DOT + ID concatenates to personid.id;
     * adding DOT to another char would sum their numeric codes instead.
     */
    char DOT = '.';
    String FIELD_ATTFILEVID_ID = "attfilevid_id";
    String FIELD_SHOWHISTORY = "showhistory";
    String FIELD_VERSIONID = "versionid";

    String CON_BEGINDATE = "con_begindate";
    String CON_ENDDATE = "con_enddate";
    String CON_USEYEAR = "con_useyear";
    String CON_GENYEAR = "con_genyear";

    String CON_QTTYPE = "con_qttype";
    String CON_AFFILIATEADMINORG = "con_affiliateadminorg";
    String CON_EMPGROUP = "con_empgroup";

    /**
     * QTSummaryExpServiceDemo.groupAndSum sums each of these eight keys into a column of the same
     * name.
     */
    String OWN_VALUE = "ownvalue";
    String USABLE_VALUE = "usablevalue";
    String FREEZE_VALUE = "freezevalue";
    String USED_VALUE = "usedvalue";
    String USEOD_VALUE = "useodvalue";
    String CANBEOD_VALUE = "canbeodvalue";
    String PAST_VALUE = "pastvalue";
    String CDED_VALUE = "cdedvalue";
    String BOID = "boid";
    String ID = "id";

}

/*
 * Input to genAttFileSchemeForEntry that describes one hire with a person id, a position relation
 * id and a log number. Each is set through its own setter, and toString lists all three.
 */
package kd.sdk.wtc.wtis.business.coordination;

import kd.sdk.annotation.SdkPublic;

/**
 * 入职派发考勤档案所需要的参数
 *
 */
@SdkPublic
public class EntryCoordinationParam {

    /**
     * 人员
     */
    private long personId;
    /**
     * 职位
     */
    private long empPosOrgRelId;
    /**
     * LogMy的编号
     */
    private String logNo;

    /**
     * A primitive long, so it reads 0 if setPersonId was never called.
     */
    public long getPersonId() {
        return personId;
    }

    public void setPersonId(long personId) {
        this.personId = personId;
    }

    public long getEmpPosOrgRelId() {
        return empPosOrgRelId;
    }

    public void setEmpPosOrgRelId(long empPosOrgRelId) {
        this.empPosOrgRelId = empPosOrgRelId;
    }

    public String getLogNo() {
        return logNo;
    }

    /**
     * No check is made; a null value is kept and toString prints it as 'null' inside quotes.
     */
    public void setLogNo(String logNo) {
        this.logNo = logNo;
    }

    /**
     * The output is meant for logging and lists the fields in declaration order.
     */
    @Override
    public String toString() {
        return "EntryCoordinationParam{" +
                "personId=" + personId +
                ", empPosOrgRelId=" + empPosOrgRelId +
                ", logNo='" + logNo + '\'' +
                '}';
    }
}

/*
 * Mutable input holding a person id and an organisational relation id, passed to
 * CoordinationExpandService.genCoordinationSceneExpand; both ids default to 0 when never set.
 */
package kd.sdk.wtc.wtp.business.coordination;

import kd.sdk.annotation.SdkPublic;

/**
 * 人员协同场景入参
 *
 */
@SdkPublic
public class CoordinationExpandParam {
    /**
     * 人员id
     */
    private long personId;

    /**
     * 组织关系id
     */
    private long empPosOrgRelId;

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

    @Override
    public String toString() {
        // The printed label is EntryCoordinationParam rather than this class name, so search logs
        // for that text.
        return "EntryCoordinationParam{" +
                "personId=" + personId +
                ", empPosOrgRelId=" + empPosOrgRelId +
                '}';
    }
}

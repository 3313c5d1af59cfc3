/*
 * Serializable holder for a card-matching task: a date range, the attendance file ids, a
 * description, the creator and a task type. It is passed to
 * WTPMSignCardHelper.executeCardMatchTask. Its accessors store and return values as given, with no
 * checks.
 */
package kd.sdk.wtc.wtpm.business.cardmatch;

import java.io.Serializable;
import java.util.Date;
import java.util.Set;

import kd.sdk.annotation.SdkPublic;

@SdkPublic
public class CardMatchTaskParam implements Serializable {
    /**
     * A fixed serialVersionUID keeps earlier serialized instances readable after compatible class
     * changes.
     */
    private static final long serialVersionUID = 4030226000258566386L;

    private Date startDate;

    private Date endDate;

    private Set<Long> attFileBoIds;

    private String taskDesc;

    private long creatorId;

    private String taskType;

    public Date getStartDate() {
        return startDate;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public Set<Long> getAttFileBoIds() {
        return attFileBoIds;
    }

    public void setAttFileBoIds(Set<Long> attFileBoIds) {
        // The caller's set is stored by reference, so later changes to that set show through this
        // object.
        this.attFileBoIds = attFileBoIds;
    }

    public String getTaskDesc() {
        return taskDesc;
    }

    public void setTaskDesc(String taskDesc) {
        this.taskDesc = taskDesc;
    }

    /**
     * Being a primitive long, creatorId reads 0 when never set.
     */
    public long getCreatorId() {
        return creatorId;
    }

    public void setCreatorId(long creatorId) {
        this.creatorId = creatorId;
    }

    public String getTaskType() {
        return taskType;
    }

    public void setTaskType(String taskType) {
        this.taskType = taskType;
    }

    @Override
    public String toString() {
        // Only the size of the id set is printed, as 0 when it is null, so large sets do not bloat
        // log lines.
        return "CardMatchTaskParam{" +
                "startDate=" + startDate +
                ", endDate=" + endDate +
                ", attFileBoIds.size=" + (null == attFileBoIds ? "0" : attFileBoIds.size()) +
                ", taskDesc='" + taskDesc + '\'' +
                ", creatorId=" + creatorId +
                ", taskType='" + taskType + '\'' +
                '}';
    }
}

/*
 * Serializable data holder for one attendance person: a number and a name, a set of employment
 * dates and a birthday, and a group of long-valued attributes. Every field has a plain getter and
 * setter with no validation, defaulting or derived values, so an instance holds exactly what was
 * last set. WTPAttPersonHelper.getAttPerson returns this type by casting the remote service reply,
 * so the class and its serial form must stay compatible with what that service produces.
 */
package kd.sdk.wtc.wtp.business.attperson;

import java.io.Serializable;
import java.util.Date;

import kd.sdk.annotation.SdkPublic;

/**
 * 考勤人信息
 */
@SdkPublic
public class AttPerson implements Serializable {

    /**
     * Fixed serial version; changing it makes instances serialized under the old value fail to
     * deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -2658996635455174430L;

    /**
     * Primitive long fields start at 0 when never set, so a reader cannot tell an unset value from
     * an explicit 0.
     */
    private long id;
    /**
     * String and Date fields start as null, and no setter rejects null.
     */
    private String number;
    private String name;

    /**
     * Setters store the given Date reference itself and getters return it, so changing that Date
     * object afterwards also changes what this instance reports.
     */
    private Date regularDate;
    private long nationality;

    private long marriageStatus;
    private long laborRelType;
    private long laborRelStatus;

    private Date beginServiceDate;
    private Date firstStartDate;
    private Date hireStartDate;
    private Date hireEndDate;
    private Date resignDate;
    private Date lastWorkDate;
    private Date entryDate;

    private long jobHr;
    private long enterprise;

    private long person;

    /**
     * The only boxed number in the class: it stays null until set, and assigning a null
     * getChildrenNumber() result to an int throws NullPointerException.
     */
    private Integer childrenNumber;
    private long procreateMode;
    private Date birthday;
    private long agreedLocation;
    private long gender;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Date getRegularDate() {
        return regularDate;
    }

    public void setRegularDate(Date regularDate) {
        this.regularDate = regularDate;
    }

    public long getNationality() {
        return nationality;
    }

    public void setNationality(long nationality) {
        this.nationality = nationality;
    }

    public long getMarriageStatus() {
        return marriageStatus;
    }

    public void setMarriageStatus(long marriageStatus) {
        this.marriageStatus = marriageStatus;
    }

    public long getLaborRelType() {
        return laborRelType;
    }

    public void setLaborRelType(long laborRelType) {
        this.laborRelType = laborRelType;
    }

    public long getLaborRelStatus() {
        return laborRelStatus;
    }

    public void setLaborRelStatus(long laborRelStatus) {
        this.laborRelStatus = laborRelStatus;
    }

    public Date getBeginServiceDate() {
        return beginServiceDate;
    }

    public void setBeginServiceDate(Date beginServiceDate) {
        this.beginServiceDate = beginServiceDate;
    }

    public Date getFirstStartDate() {
        return firstStartDate;
    }

    public void setFirstStartDate(Date firstStartDate) {
        this.firstStartDate = firstStartDate;
    }

    public Date getHireStartDate() {
        return hireStartDate;
    }

    public void setHireStartDate(Date hireStartDate) {
        this.hireStartDate = hireStartDate;
    }

    public Date getHireEndDate() {
        return hireEndDate;
    }

    public void setHireEndDate(Date hireEndDate) {
        this.hireEndDate = hireEndDate;
    }

    public Date getResignDate() {
        return resignDate;
    }

    public void setResignDate(Date resignDate) {
        this.resignDate = resignDate;
    }

    public Date getLastWorkDate() {
        return lastWorkDate;
    }

    public void setLastWorkDate(Date lastWorkDate) {
        this.lastWorkDate = lastWorkDate;
    }

    public Date getEntryDate() {
        return entryDate;
    }

    public void setEntryDate(Date entryDate) {
        this.entryDate = entryDate;
    }

    public long getJobHr() {
        return jobHr;
    }

    public void setJobHr(long jobHr) {
        this.jobHr = jobHr;
    }

    public long getEnterprise() {
        return enterprise;
    }

    public void setEnterprise(long enterprise) {
        this.enterprise = enterprise;
    }

    public long getPerson() {
        return person;
    }

    public void setPerson(long person) {
        this.person = person;
    }

    public Integer getChildrenNumber() {
        return childrenNumber;
    }

    public void setChildrenNumber(Integer childrenNumber) {
        this.childrenNumber = childrenNumber;
    }

    public long getProcreateMode() {
        return procreateMode;
    }

    public void setProcreateMode(long procreateMode) {
        this.procreateMode = procreateMode;
    }

    public Date getBirthday() {
        return birthday;
    }

    public void setBirthday(Date birthday) {
        this.birthday = birthday;
    }

    public long getAgreedLocation() {
        return agreedLocation;
    }

    public void setAgreedLocation(long agreedLocation) {
        this.agreedLocation = agreedLocation;
    }

    public long getGender() {
        return gender;
    }

    public void setGender(long gender) {
        this.gender = gender;
    }

    @Override
    public String toString() {
        // Prints only id and number, under the label AttPersonDto; dates and all other attributes
        // are left out of log output.
        return "AttPersonDto{" +
                "id=" + id +
                ", number='" + number + '\'' +
                '}';
    }
}

/*
 * Holds one version of an attendance file as a plain serializable bean. It carries the version
 * span given by bsed and bsled, person and employment ids, assignment dates, placement ids and the
 * attendance type. Each field is reached only through a paired getter and setter with no checks.
 * Reference ids are primitive longs, so an unset one reads as 0 rather than null, while dates and
 * strings stay null until set. WTPAttFileHelper returns instances of this class from the file
 * query service.
 */
package kd.sdk.wtc.wtp.business.attfile;

import java.io.Serializable;
import java.util.Date;

import kd.sdk.annotation.SdkPublic;

/**
 * <p>
 * 考勤档案
 * </p>
 *
 */
@SdkPublic
public class AttFileVersion implements Serializable {

    /**
     * Kept fixed so serialized instances stay compatible as fields are added. Change it only when
     * old serialized forms must be rejected.
     */
    private static final long serialVersionUID = 5318089987547218554L;

    /**
     * 考勤档案
     */
    private long id;

    /**
     * 考勤档案 编码
     */
    private String number;

    /**
     * 考勤档案 名称
     */
    private String name;

    /**
     * 考勤档案 BOID
     */
    private long boId;

    /**
     * 版本段开始时间
     */
    private Date bsed;

    /**
     * 版本段结束时间
     */
    private Date bsled;


    /**
     * 数据状态
     */
    private String dataStatus;

    /**
     * 人员
     */
    private long personId;

    /**
     * A long reference with no description in this class. Like every long field here, it reads 0
     * until set.
     */
    private long org;

    /**
     * 隶属组织
     */
    private long affiliateAdminOrg;

    /**
     * 雇佣关系
     */
    private long dependency;

    /**
     * 雇佣关系类型
     */
    private long dependencyType;

    /**
     * Another long reference that is stored and returned unchanged, and reads 0 until set.
     */
    private long empGroup;

    /**
     * 考勤标签
     */
    private long attTag;

    /**
     * This and the next three long ids are stored and returned unchanged. A value of 0 means the
     * field was never set.
     */
    private long empPosOrgRel;

    private long cmpEmp;

    private long depEmp;

    private long employee;

    /**
     * 考勤人员
     */
    private long attPerson;

    /**
     * 调配生效日期
     */
    private Date startDate;

    /**
     * 调配失效日期
     */
    private Date endDate;

    /**
     * 工作地点
     */
    private long workplace;

    /**
     * 组织
     */
    private long adminOrg;

    /**
     * 公司
     */
    private long company;

    /**
     * 岗位
     */
    private long position;

    /**
     * 职位
     */
    private long job;

    /**
     * 约定地点
     */
    private long agreedLocation;

    /**
     * 管理服务范围
     */
    private long managingScope;

    /**
     * 人员考勤类型
     */
    private String type;

    /**
     * The plain accessors start here. None of them validate or convert, so null strings and dates
     * pass straight through.
     */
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

    /**
     * BOID of the file, kept apart from id. WTPPerAttPeriodHelper queries periods by a file BOID.
     */
    public long getBoId() {
        return boId;
    }

    public void setBoId(long boId) {
        this.boId = boId;
    }

    /**
     * Start of this version's validity span. getBsled gives the end, and either may be null.
     */
    public Date getBsed() {
        return bsed;
    }

    /**
     * Stores the given Date by reference, so changing that object afterwards also changes this
     * version's start.
     */
    public void setBsed(Date bsed) {
        this.bsed = bsed;
    }

    public Date getBsled() {
        return bsled;
    }

    /**
     * Also stored by reference, so later changes to the passed Date move this version's end.
     */
    public void setBsled(Date bsled) {
        this.bsled = bsled;
    }

    public String getDataStatus() {
        return dataStatus;
    }

    public void setDataStatus(String dataStatus) {
        this.dataStatus = dataStatus;
    }

    /**
     * Person id, separate from attPerson and employee, which hold their own ids.
     */
    public long getPersonId() {
        return personId;
    }

    public void setPersonId(long personId) {
        this.personId = personId;
    }

    public long getOrg() {
        return org;
    }

    public void setOrg(long org) {
        this.org = org;
    }

    public long getAffiliateAdminOrg() {
        return affiliateAdminOrg;
    }

    public void setAffiliateAdminOrg(long affiliateAdminOrg) {
        this.affiliateAdminOrg = affiliateAdminOrg;
    }

    public long getDependency() {
        return dependency;
    }

    public void setDependency(long dependency) {
        this.dependency = dependency;
    }

    public long getDependencyType() {
        return dependencyType;
    }

    public void setDependencyType(long dependencyType) {
        this.dependencyType = dependencyType;
    }

    public long getEmpGroup() {
        return empGroup;
    }

    public void setEmpGroup(long empGroup) {
        this.empGroup = empGroup;
    }

    public long getAttTag() {
        return attTag;
    }

    public void setAttTag(long attTag) {
        this.attTag = attTag;
    }

    public long getEmpPosOrgRel() {
        return empPosOrgRel;
    }

    public void setEmpPosOrgRel(long empPosOrgRel) {
        this.empPosOrgRel = empPosOrgRel;
    }

    public long getCmpEmp() {
        return cmpEmp;
    }

    public void setCmpEmp(long cmpEmp) {
        this.cmpEmp = cmpEmp;
    }

    public long getDepEmp() {
        return depEmp;
    }

    public void setDepEmp(long depEmp) {
        this.depEmp = depEmp;
    }

    public long getEmployee() {
        return employee;
    }

    public void setEmployee(long employee) {
        this.employee = employee;
    }

    public long getAttPerson() {
        return attPerson;
    }

    public void setAttPerson(long attPerson) {
        this.attPerson = attPerson;
    }

    /**
     * Assignment effective date, separate from the version span that runs from bsed to bsled.
     */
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

    public long getWorkplace() {
        return workplace;
    }

    public void setWorkplace(long workplace) {
        this.workplace = workplace;
    }

    public long getAdminOrg() {
        return adminOrg;
    }

    public void setAdminOrg(long adminOrg) {
        this.adminOrg = adminOrg;
    }

    public long getCompany() {
        return company;
    }

    public void setCompany(long company) {
        this.company = company;
    }

    public long getPosition() {
        return position;
    }

    public void setPosition(long position) {
        this.position = position;
    }

    public long getJob() {
        return job;
    }

    public void setJob(long job) {
        this.job = job;
    }

    public long getAgreedLocation() {
        return agreedLocation;
    }

    public void setAgreedLocation(long agreedLocation) {
        this.agreedLocation = agreedLocation;
    }

    public long getManagingScope() {
        return managingScope;
    }

    public void setManagingScope(long managingScope) {
        this.managingScope = managingScope;
    }

    /**
     * Returned exactly as stored; no mapping to an enum happens here.
     */
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Version id, distinct from the BOID that getBoId returns.
     */
    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }
}

/*
 * Room entity describing one house as seen by one user, with project, building and unit placement,
 * member, staff contact and fee fields. Room maps each private field to a column through its
 * getter and setter pair. The composite key of userId and houseId keeps a single row per user and
 * house, so the same house listed for two users is stored twice. Every column besides the two key
 * columns is nullable, except the primitive feeAmount.
 */
package com.fenritor.app.base.db.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;

/**
 * A house of a user, one row per user and house.
 */
@Entity(tableName = "houses", primaryKeys = {"userId", "houseId"})
public class House {

    // First half of the composite primary key. Room needs key columns to be non-null, so this must
    // be set before the row is written.
    @NonNull
    private String userId;

    // Plain nullable column that is not part of the key: rows are identified by userId and
    // houseId, not by this value.
    private String id;

    private String houseCode;

    private String unitId;

    private String unitName;

    private String tenantId;

    private String state;

    // Primitive double, so a house built without setting it holds 0.0 and the column cannot hold
    // null. Amounts keep binary floating-point rounding; for example, 0.1 + 0.2 is not exactly
    // 0.3.
    private double feeAmount;

    private String wuyePhone;

    private String houseKeepName;

    private String orgId;

    private String memberId;

    private String divideId;

    private String divideName;

    private String memberName;

    private String memberPhone;

    private String buildingId;

    private String buildingName;

    // Second half of the composite key. The key order comes from the @Entity annotation, not from
    // field order, so the key is (userId, houseId).
    @NonNull
    private String houseId;

    private String houseName;

    private String projectId;

    // Kept as text rather than boolean, so any flag value is stored exactly as set and nothing
    // here interprets it.
    private String select;

    // Also text. The table puts no uniqueness constraint on it, so several houses of one user can
    // carry the same value.
    private String isDefault;

    private String userHouseRefId;

    private String correlation;

    private String identity;

    // Declared non-null for callers, but a fresh instance starts with null until setUserId is
    // called.
    @NonNull public String getUserId() {
        return userId;
    }

    public void setUserId(@NonNull String userId) {
        this.userId = userId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getHouseCode() {
        return houseCode;
    }

    public void setHouseCode(String houseCode) {
        this.houseCode = houseCode;
    }

    public String getUnitId() {
        return unitId;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public String getTenantId() {
        return tenantId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public double getFeeAmount() {
        return feeAmount;
    }

    public void setFeeAmount(double feeAmount) {
        this.feeAmount = feeAmount;
    }

    public String getWuyePhone() {
        return wuyePhone;
    }

    public void setWuyePhone(String wuyePhone) {
        this.wuyePhone = wuyePhone;
    }

    public String getHouseKeepName() {
        return houseKeepName;
    }

    public void setHouseKeepName(String houseKeepName) {
        this.houseKeepName = houseKeepName;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getDivideId() {
        return divideId;
    }

    public void setDivideId(String divideId) {
        this.divideId = divideId;
    }

    public String getDivideName() {
        return divideName;
    }

    public void setDivideName(String divideName) {
        this.divideName = divideName;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public String getMemberPhone() {
        return memberPhone;
    }

    public void setMemberPhone(String memberPhone) {
        this.memberPhone = memberPhone;
    }

    public String getBuildingId() {
        return buildingId;
    }

    public void setBuildingId(String buildingId) {
        this.buildingId = buildingId;
    }

    public String getBuildingName() {
        return buildingName;
    }

    public void setBuildingName(String buildingName) {
        this.buildingName = buildingName;
    }

    @NonNull public String getHouseId() {
        return houseId;
    }

    // A null here would violate the NOT NULL key column when the row is written.
    public void setHouseId(@NonNull String houseId) {
        this.houseId = houseId;
    }

    public String getHouseName() {
        return houseName;
    }

    public void setHouseName(String houseName) {
        this.houseName = houseName;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public String getSelect() {
        return select;
    }

    public void setSelect(String select) {
        this.select = select;
    }

    public String getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(String isDefault) {
        this.isDefault = isDefault;
    }

    public String getUserHouseRefId() {
        return userHouseRefId;
    }

    public void setUserHouseRefId(String userHouseRefId) {
        this.userHouseRefId = userHouseRefId;
    }

    public String getCorrelation() {
        return correlation;
    }

    public void setCorrelation(String correlation) {
        this.correlation = correlation;
    }

    public String getIdentity() {
        return identity;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }
}

/*
 * Carries navigation parameters between screens as a serializable bean whose public string fields
 * can be set directly or through accessors. Some accessors are aliases: the Id pair reads and
 * writes oid, and the ProInsId pair works on procInstId just like the ProcInstId pair, so either
 * name changes the same value.
 */
package com.fenritor.app.common.model;

import java.io.Serializable;

/**
 * description: 跳转实体
 */
public class BaseJumpParams implements Serializable {
    public String taskId;
    public String procInstId;
    public String procDefKey;
    public String key_fragemnt_tag;
    public String oid;
    public String communityId;

    public String getProcInstId() {
        return procInstId;
    }

    public void setProcInstId(String procInstId) {
        this.procInstId = procInstId;
    }

    public String getOid() {
        return oid;
    }

    public void setOid(String oid) {
        this.oid = oid;
    }

    public String getCommunityId() {
        return communityId;
    }

    public void setCommunityId(String communityId) {
        this.communityId = communityId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String userId;

    public BaseJumpParams() {
    }

    /**
     * Sets only taskId, procInstId and the fragment tag; every other field stays null until it is
     * assigned.
     */
    public BaseJumpParams(String taskId, String proInsId, String key_fragemnt_tag) {
        this.taskId = taskId;
        this.procInstId = proInsId;
        this.key_fragemnt_tag = key_fragemnt_tag;
    }


    public String getClassifyId() {
        return classifyId;
    }

    public void setClassifyId(String classifyId) {
        this.classifyId = classifyId;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String shopId;
    public String classifyId;


    /**
     * Alias for oid, so getId and getOid always return the same value.
     */
    public String getId() {
        return oid;
    }

    public void setId(String id) {
        this.oid = id;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    /**
     * Same field as getProcInstId, so a value set through either name is visible through both.
     */
    public String getProInsId() {
        return procInstId;
    }

    public void setProInsId(String proInsId) {
        this.procInstId = proInsId;
    }

    public String getProcDefKey() {
        return procDefKey;
    }

    public void setProcDefKey(String procDefKey) {
        this.procDefKey = procDefKey;
    }

    public String getKey_fragemnt_tag() {
        return key_fragemnt_tag;
    }

    public void setKey_fragemnt_tag(String key_fragemnt_tag) {
        this.key_fragemnt_tag = key_fragemnt_tag;
    }

    @Override
    public String toString() {
        // Prints only five fields, labelling procInstId as proInsId and oid as id; communityId,
        // userId, shopId and classifyId do not appear.
        return "BaseJumpParams{" +
                "taskId='" + taskId + '\'' +
                ", proInsId='" + procInstId + '\'' +
                ", procDefKey='" + procDefKey + '\'' +
                ", key_fragemnt_tag='" + key_fragemnt_tag + '\'' +
                ", id='" + oid + '\'' +
                '}';
    }
}

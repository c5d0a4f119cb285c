/*
 * Stores a flat record of one task's settings and progress, including an update time. It has
 * nearly the same fields as the finished-task bean, but it has no reward amount and uses a long
 * id. Every field is public and has a plain getter and setter that does no checking. Nothing here
 * keeps the fields consistent with each other or with a matching finished-task record.
 */
package com.xiaomi.evrifen.bean.task;

/**
 * @note : 任务信息的bean
 */
public class TaskInfoBean {

    /**
     * This id is a long, while the finished-task bean uses an int, so converting from here to
     * there can overflow for large ids.
     */
    public long id;
    /**
     * The finished-task bean has no matching field, so this value is lost when copying fields
     * across.
     */
    public long updateTime;
    public String taskName;
    public String taskDesc;
    public String icon;
    public int rewardType;
    public int action;
    public String url;
    public int rewardPeriod;
    /**
     * This is an int flag, so any int value is accepted; reading it as a yes or no is left to the
     * caller.
     */
    public int isRepeatable;
    public String actionDesc;
    public String obj;
    /**
     * Like updateTime, these are raw longs; the class does not require beginTime to be at most
     * endTime.
     */
    public long beginTime;
    public long endTime;
    public String unit;
    public int count;
    /**
     * Status and count are stored as plain ints with no range check, so any value, including a
     * negative one, is kept.
     */
    public int status;

    public int getAction() {
        return action;
    }

    public String getActionDesc() {
        return actionDesc;
    }

    public long getBeginTime() {
        return beginTime;
    }

    public int getCount() {
        return count;
    }

    public long getEndTime() {
        return endTime;
    }

    public String getIcon() {
        return icon;
    }

    public long getId() {
        return id;
    }

    public int getIsRepeatable() {
        return isRepeatable;
    }

    public String getObj() {
        return obj;
    }

    public int getRewardPeriod() {
        return rewardPeriod;
    }

    public int getRewardType() {
        return rewardType;
    }

    public int getStatus() {
        return status;
    }

    public String getTaskDesc() {
        return taskDesc;
    }

    public String getTaskName() {
        return taskName;
    }

    public String getUnit() {
        return unit;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public String getUrl() {
        return url;
    }

    /**
     * The setters below store values as given; replacing one field does not update any other, such
     * as updateTime.
     */
    public void setAction(int action) {
        this.action = action;
    }

    public void setActionDesc(String actionDesc) {
        this.actionDesc = actionDesc;
    }

    public void setBeginTime(long beginTime) {
        this.beginTime = beginTime;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setIsRepeatable(int isRepeatable) {
        this.isRepeatable = isRepeatable;
    }

    public void setObj(String obj) {
        this.obj = obj;
    }

    public void setRewardPeriod(int rewardPeriod) {
        this.rewardPeriod = rewardPeriod;
    }

    public void setRewardType(int rewardType) {
        this.rewardType = rewardType;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTaskDesc(String taskDesc) {
        this.taskDesc = taskDesc;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}

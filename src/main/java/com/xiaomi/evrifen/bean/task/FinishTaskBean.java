/*
 * Stores a flat record of one finished task. It holds text, an icon, a time window, an action,
 * reward settings and progress fields. Every field is public and has a plain getter and setter
 * that does no checking, so any object holding a reference can change it. Nothing enforces links
 * between fields, such as begin before end or count within a limit.
 */
package com.xiaomi.evrifen.bean.task;

/**
 * @note : 完成的任务bean
 */
public class FinishTaskBean {

    public String taskName;
    public String taskDesc;
    public String icon;

    /**
     * The times are stored as raw longs, and this class does not fix their unit or range.
     */
    public long beginTime;
    public long endTime;

    public int action;
    public String url;
    public int rewardPeriod;
    /**
     * This is an int flag rather than a boolean, so any int value is accepted, not only 0 or 1.
     */
    public int isRepeatable; //是否可重复
    public int rewardNum;
    public int rewardType;
    /**
     * This id is an int, while the task info bean uses a long, so copying a large id from there
     * into this field would need a range check.
     */
    public int id;
    public String obj;
    public String actionDesc;

    //完成度
    public String unit;
    /**
     * Together with unit above, count and status record progress; nothing limits their values, so
     * negative numbers are accepted.
     */
    public int count;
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

    public int getId() {
        return id;
    }

    public int getIsRepeatable() {
        return isRepeatable;
    }

    public String getObj() {
        return obj;
    }

    public int getRewardNum() {
        return rewardNum;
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

    public String getUrl() {
        return url;
    }

    /**
     * Each setter below stores its value as given; none of them checks ranges, nulls or the order
     * of beginTime and endTime.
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

    public void setId(int id) {
        this.id = id;
    }

    public void setIsRepeatable(int isRepeatable) {
        this.isRepeatable = isRepeatable;
    }

    public void setObj(String obj) {
        this.obj = obj;
    }

    public void setRewardNum(int rewardNum) {
        this.rewardNum = rewardNum;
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

    public void setUrl(String url) {
        this.url = url;
    }
}

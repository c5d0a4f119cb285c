/*
 * One task group from the server: the numeric type and its typeName label head the TaskInfoBean
 * entries in tasks, so a screen can list the tasks section by section.
 */
package com.xiaomi.evrifen.bean.task;

import java.io.Serializable;
import java.util.List;

/**
 * A group of tasks of one type.
 */
public class TaskTypeInfoBean implements Serializable {
    public int type;
    public String typeName;
    public List<TaskInfoBean> tasks;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public List<TaskInfoBean> getTasks() {
        return tasks;
    }

    public void setTasks(List<TaskInfoBean> tasks) {
        this.tasks = tasks;
    }

}

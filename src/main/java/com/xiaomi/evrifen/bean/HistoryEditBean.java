/*
 * Tracks the edit state of a history list: whether edit mode is on, which ids are selected, and an
 * observable select-all flag for bound views.
 */
package com.xiaomi.evrifen.bean;

import androidx.databinding.ObservableBoolean;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.HashSet;
import java.util.Set;

/**
 * comment：管理编辑状态数据
 *
 */

public class HistoryEditBean {
    @JSONField(name = "isSelectAll")
    public ObservableBoolean isSelectAll = new ObservableBoolean(false);
    public boolean editMode;
    public Set<String> selectIds = new HashSet<>();

    public HistoryEditBean(boolean editMode) {
        this.editMode = editMode;
    }

    public Set<String> getSelectIds() {
        return selectIds;
    }

    public HistoryEditBean() {
    }

    public void removeSelectId(String id) {
        // Clears the select-all flag only when the id was actually in the set; removing an unknown
        // id leaves the flag unchanged.
        if (selectIds.remove(id)) {
            isSelectAll.set(false);
        }
    }

    public void setSelectId(String id) {
        selectIds.add(id);
    }

    public boolean isChecked(String id) {
        return selectIds.contains(id);
    }

    public boolean isEditMode() {
        return editMode;
    }

    @JSONField(name = "isSelectAll")
    public boolean isSelectAll() {
        return isSelectAll == null ? false : isSelectAll.get();
    }

    public ObservableBoolean isSelectAllObservable() {
        return isSelectAll;
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
    }


    @JSONField(name = "isSelectAll")
    public void setSelectAll(boolean selectAll) {
        // Turning select-all off empties the set, so {a, b} becomes empty. Turning it on sets only
        // the flag and adds no ids, so isChecked still reads the set alone.
        if (!selectAll) {
            selectIds.clear();
        }
        if (this.isSelectAll != null) {
            this.isSelectAll.set(selectAll);
        }
    }
}

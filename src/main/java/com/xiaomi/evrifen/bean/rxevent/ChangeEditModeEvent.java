/*
 * Carries one boolean that tells whether edit mode is on. It is set in the constructor and can be
 * changed later through the setter.
 */
package com.xiaomi.evrifen.bean.rxevent;

/**
 * 通知改变编辑模式
 */
public class ChangeEditModeEvent {

    public boolean isEditMode;

    public ChangeEditModeEvent(boolean isEditMode) {
        this.isEditMode = isEditMode;
    }

    public boolean isEditMode() {
        return isEditMode;
    }

    public void setEditMode(boolean editMode) {
        isEditMode = editMode;
    }
}

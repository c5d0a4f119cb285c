/*
 * Tagged message a view model sends to its view. The string constants are the keys, and a varargs
 * array carries the arguments. A receiver such as BaseFragment switches on getActionKey and casts
 * the getDatas entries by position, so a sender must supply values in the order and types that
 * receiver expects.
 */
package com.xiaomi.evrifen.base.mvvm;

import androidx.annotation.NonNull;

/**
 * ViewModel 与 View 交互时需要进行的行为
 * <p>可在这里自行添加交互的事件</p>
 */
public class BaseAction {

    /**
     * 回退事件
     */
    public static final String FINISH = "finish";

    /**
     * 加载中
     */
    public static final String START_LOADING = "start_loading";

    /**
     * 停止加载
     */
    public static final String STOP_LOADING = "stop_loading";

    /**
     * show toast
     */
    public static final String SHOW_TOAST = "show_toast";

    /**
     * 加载失败
     */
    public static final String LOAD_FAILED = "load_failed";

    /**
     * 加载成功
     */
    public static final String LOAD_SUCCEED = "load_succeed";


    /**
     * 加载中弹窗
     */
    public static final String START_LOADING_VIEW = "start_loading_view";


    public static final String SHOW_DIALOG = "show_dialog";

    /**
     * 对应的数据
     */
    private Object[] datas;

    /**
     * 对应的key
     */
    private String actionKey;

    public static final String START_ACTIVITY = "start_activity";


    public static final String KEY_ACTION_REFRESH_SUCCESS = "action_data_refresh_success";

    public static final String KEY_ACTION_REFRESH_FAIL = "action_data_refresh_fail";

    public static final String KEY_ACTION_LOADMORE_SUCCESS = "action_data_loadmore_success";

    public static final String KEY_ACTION_LOADMORE_FAIL = "action_data_loadmore_fail";

    public static final String KEY_ACTION_COLLECT = "action_collect";


    public static final String START_ACTIVITY_FOR_RESULT = "start_activity_for_result";

    /**
     * Called with only a key, the varargs parameter yields an empty array rather than null. For
     * example, new BaseAction(START_LOADING) stores a zero-length datas.
     */
    public BaseAction(@NonNull String actionKey, Object... datas) {
        this.actionKey = actionKey;
        this.datas = datas;
    }


    public String getActionKey() {
        return actionKey;
    }

    public void setActionKey(String actionKey) {
        this.actionKey = actionKey;
    }

    public Object[] getDatas() {
        return datas;
    }

    /**
     * Keys that BaseFragment handles by reading datas[0] (STOP_LOADING, LOAD_FAILED,
     * KEY_ACTION_COLLECT) need at least one Boolean element here.
     */
    public void setDatas(Object[] datas) {
        this.datas = datas;
    }

}

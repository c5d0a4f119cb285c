/*
 * An action name plus a loose argument array that ViewModels emit and activity or fragment
 * observers dispatch on; receivers switch on the action constants.
 */
package app.event;

import androidx.annotation.NonNull;

public class UiEvent {
    public static final String START_LOADING = "start_loading";
    public static final String START_LOADING_VIEW = "start_loading_view";
    public static final String STOP_LOADING = "stop_loading";
    public static final String LOAD_FAILED = "load_failed";
    public static final String LOAD_SUCCEED = "load_succeed";
    public static final String START_ACTIVITY = "start_activity";
    public static final String SHOW_TOAST = "show_toast";
    public static final String FINISH = "finish";
    public static final String SHOW_DIALOG = "show_dialog";
    public static final String START_ACTIVITY_FOR_RESULT = "start_activity_for_result";

    /**
     * Receivers compare these by string value in switch statements, so every constant must stay
     * distinct.
     */
    public static final String LOADMORE_SUCCESS = "action_data_loadmore_success";
    public static final String LOADMORE_FAIL = "action_data_loadmore_fail";
    public static final String REFRESH_SUCCESS = "action_data_refresh_success";
    public static final String REFRESH_FAIL = "action_data_refresh_fail";
    public static final String COLLECT = "action_collect";

    public String action; // 事件
    /**
     * Read by position with casts: BaseFragment2 casts args[0] to boolean for COLLECT, LOAD_FAILED
     * and STOP_LOADING, so those events need at least one Boolean.
     */
    public Object[] args; // 附加数据

    /**
     * Varargs: new UiEvent(START_LOADING) stores an empty array, not null.
     */
    public UiEvent(@NonNull String action, Object... args) {
        this.action = action;
        this.args = args;
    }

    public String getAction() {
        return action;
    }

    public Object[] getArgs() {
        return args;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setArgs(Object[] args) {
        this.args = args;
    }

}

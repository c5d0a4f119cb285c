/*
 * Loading-state and collect hooks that BaseFragment calls when dispatching ViewModel actions.
 */
package com.xiaomi.evrifen.base.mvvm;

public interface IViewModelAction {


    void startLoading();

    void stopLoading(boolean hasData);

    void startLoadingView();

    void loadFailed(boolean hasData);

    void loadSucceed();

    void collectSucceed(boolean isCollect);


}

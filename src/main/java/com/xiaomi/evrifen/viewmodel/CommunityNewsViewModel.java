/*
 * initViewModel is overridden with an empty body, so the base class initialization never runs for
 * this model.
 */
package com.xiaomi.evrifen.viewmodel;

import com.xiaomi.evrifen.base.mvvm.BaseViewModel;

public class CommunityNewsViewModel extends BaseViewModel {
    @Override
    public void initViewModel() {
    }
}

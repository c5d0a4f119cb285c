package com.xiaomi.evrifen.viewmodel;

import com.xiaomi.evrifen.base.mvvm.BaseViewModel;

/**
 * <p>
 * description: 我的页面ViewModel
 * </p>
 */
public class MineViewModel extends BaseViewModel {
}

package com.xiaomi.evrifen.viewmodel;

import com.xiaomi.evrifen.base.mvvm.BaseViewModel;

/**
 * <p>
 * description: 登录的ViewModel
 * </p>
 */
public class LoginViewModel extends BaseViewModel {

}

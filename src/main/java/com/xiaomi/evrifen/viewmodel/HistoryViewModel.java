/*
 * Declares a view model with no members of its own beyond BaseViewModel.
 */
package com.xiaomi.evrifen.viewmodel;

import com.xiaomi.evrifen.base.mvvm.BaseViewModel;

public class HistoryViewModel extends BaseViewModel {
}

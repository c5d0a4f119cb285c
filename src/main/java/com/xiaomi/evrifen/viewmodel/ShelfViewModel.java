package com.xiaomi.evrifen.viewmodel;

import com.xiaomi.evrifen.base.mvvm.BaseViewModel;

/**
 * The shelf tab only hosts its pages (collection, history); each page has its own view model.
 */
public class ShelfViewModel extends BaseViewModel {
}

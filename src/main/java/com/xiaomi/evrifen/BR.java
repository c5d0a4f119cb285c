package com.xiaomi.evrifen;

/**
 * Ids of the bindable properties that the app's code names, as the data binding compiler numbers
 * them for the app (app.databinding.AppDataBinderMapper's InnerBrLookup holds the whole table; the
 * bindings compare against these numbers).
 */
public class BR {
  public static final int _all = 0;

  public static final int data = 6;

  /**
   * Id 24 ("viewmodel"). The evrifen-layer adapters and their app-layer twins
   * (app.base.ui.BaseRecyclerAdapter) both pass it as BR.viewModel.
   */
  public static final int viewModel = 24;
}

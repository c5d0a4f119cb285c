package com.xiaomi.evrifen.widget.reader.adapter.base;

/**
 * Supplies the layout and binding for non-picture view types.
 */
public interface AdapterDelegate {
  /** 获取布局id */
  int getLayoutId(int readMode, int nextMode);

  /**
   * @param holder ViewHolder
   * @param position 当前位置
   * @param readMode 阅读方式
   */
  void convertView(
      BaseRecyclerHolder holder, String chapterId, int position, int readMode, int nextMode);
}

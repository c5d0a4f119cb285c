/*
 * Callback that receives the position of the item chosen in the picker.
 */
package com.xiaomi.evrifen.widget.datepick;

public interface LoopScrollListener {

    void onItemSelect(int pos);
}

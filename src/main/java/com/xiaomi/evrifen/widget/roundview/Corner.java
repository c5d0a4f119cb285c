/*
 * Corner codes 0 to 3, clockwise from top-left.
 */
package com.xiaomi.evrifen.widget.roundview;

public @interface Corner {
    int TOP_LEFT = 0;
    int TOP_RIGHT = 1;
    int BOTTOM_RIGHT = 2;
    int BOTTOM_LEFT = 3;
}

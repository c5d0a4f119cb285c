/*
 * Plain holder for a tab's id and name, with no behaviour.
 */
package com.xiaomi.evrifen.bean;

public class TabBar{

    /**
     * id
     */
    public int id;

    /**
     * 栏目名称
     */
    public String name;

    public TabBar() {

    }

}

/*
 * Option entry that pairs a submitted type value with the name shown in RecyclerDialog lists.
 */
package com.zaldator.healthy.been;

import com.zaldator.base.dialog.RecyclerDialog;

/**
 * 类型选项（如性别），type 为提交的值，name 为显示的文字
 */
public class BaseTypeInfo implements RecyclerDialog.TextItem {

    /**
     * 值
     */
    public String type;

    /**
     * 显示文字
     */
    public String name;

    public BaseTypeInfo(String type, String name) {
        this.type = type;
        this.name = name;
    }

    @Override
    public String getItemText() {
        return name;
    }

    @Override
    public String toString() {
        // Returns name as well, so widgets that display toString show the same text as the dialog.
        return name;
    }
}

/*
 * Mutable holder for a text string plus a selection index that starts at -1; only the text has a
 * setter.
 */
package com.zaldator.healthy.widget;

public class InputResult {
    private String text;
    private int selection = -1;

    public InputResult(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public int getSelection() {
        return selection;
    }

    public void setText(String text) {
        this.text = text;
    }
}

package com.fenritor.app.common.ui.dialog.model;

/**
 * One row of CommonSelectDialog: the shown text, a name and key for the caller, and whether it is
 * the selected row.
 */
public class CommonSelectModel {

    private String text;

    private String name;

    private String key;

    private boolean select;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}

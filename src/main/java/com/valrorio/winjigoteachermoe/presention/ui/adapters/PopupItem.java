package com.valrorio.winjigoteachermoe.presention.ui.adapters;

/**
 * One row of MyPopupMenu: its title and the action type it reports (MyPopupMenu.POPUP_TYPE_*).
 * No icon is given by its callers, so the icon id stays 0 (none).
 */
public class PopupItem {
    private String title;
    private final int type;
    private int iconId;

    public PopupItem(String title, int type) {
        this.title = title;
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public int getIconId() {
        return iconId;
    }
}

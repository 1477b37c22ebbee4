package com.valrorio.winjigoteachermoe.presention.ui.layout;

/** Sizes of a seat cell and of the chart, at the chart's zoom. */
public interface LayoutListener {
    int getChildHeight();

    int getChildWidth();

    int getParentHeight();

    int getParentWidth();
}

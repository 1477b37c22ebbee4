/*
 * Gradable item screens get a refreshed ArrayList, then the affected GradableItem after each add,
 * update or delete.
 */
package com.valrorio.winjigoteachermoe.presention.ui.views;

import com.valrorio.winjigoteachermoe.domain.models.gradebook.GradableItem;
import java.util.ArrayList;

/** A screen that shows or changes gradable items. */
public interface GradableItemView extends BaseView {
    void showProgress();

    void hideProgress();

    void unAuthorized();

    void refreshGradableItems(ArrayList<GradableItem> gradableItems);

    void successAddGradableItem(GradableItem gradableItem);

    void successUpdateGradableItem(GradableItem gradableItem);

    /**
     * Even a delete hands back the item, so the implementer can match it against its own list.
     */
    void successDeleteGradableItem(GradableItem gradableItem);
}

/*
 * Items are listed by their category's String id, while add and delete each pass the whole
 * GradableItem. No call takes a Context.
 */
package com.valrorio.winjigoteachermoe.presention.presenter.gradebook;

import com.valrorio.winjigoteachermoe.domain.models.gradebook.GradableItem;
import com.valrorio.winjigoteachermoe.presention.presenter.MainPresenter;

/** A grade category's gradable items. */
public interface GradableItemPresenter extends MainPresenter {
    void getGradableItems(String gradeCategoryId);

    void addGradableItem(GradableItem gradableItem);

    void deleteGradableItem(GradableItem gradableItem);
}

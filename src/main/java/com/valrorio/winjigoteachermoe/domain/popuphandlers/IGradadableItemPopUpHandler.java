package com.valrorio.winjigoteachermoe.domain.popuphandlers;

import android.view.MenuItem;
import com.valrorio.winjigoteachermoe.domain.models.gradebook.GradableItem;
import com.valrorio.winjigoteachermoe.domain.models.gradebook.GradeCategory;

/** Handles the choice in a gradable item's pop-up menu. */
public interface IGradadableItemPopUpHandler {
    void handleMenuItemClick(MenuItem item, GradeCategory gradeCategory, GradableItem gradableItem);
}

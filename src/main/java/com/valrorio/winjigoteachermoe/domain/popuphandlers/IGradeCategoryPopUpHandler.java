package com.valrorio.winjigoteachermoe.domain.popuphandlers;

import android.view.MenuItem;
import com.valrorio.winjigoteachermoe.domain.models.gradebook.GradeCategory;

/** Handles the choice in a grade category's pop-up menu. */
public interface IGradeCategoryPopUpHandler {
    void handleMenuItemClick(MenuItem item, GradeCategory gradeCategory);
}

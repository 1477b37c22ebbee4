/*
 * Declares the item operations for one grade category, all reporting to
 * CallbackStatesGradableItem. The list is requested by the category's String id. Add, update and
 * delete each hand back a GradableItem.
 */
package com.valrorio.winjigoteachermoe.domain.interactors.gradebook;

import android.content.Context;
import com.valrorio.winjigoteachermoe.domain.interactors.MainInteractor;
import com.valrorio.winjigoteachermoe.domain.models.gradebook.GradableItem;
import java.util.ArrayList;

/** A grade category's gradable items: read, add, edit, delete. */
public interface GradableItemInteractor extends MainInteractor {
    void getGradableItems(Context context, String gradeCategoryId, CallbackStatesGradableItem callbackStates);

    void addGradableItem(Context context, GradableItem gradableItem, CallbackStatesGradableItem callbackStates);

    void updateGradableItem(Context context, GradableItem gradableItem, CallbackStatesGradableItem callbackStates);

    void deleteGradableItem(Context context, GradableItem gradableItem, CallbackStatesGradableItem callbackStates);

    interface CallbackStatesGradableItem extends MainInteractor.CallbackStates {
        void successAddGradableItem(GradableItem gradableItemResponse);

        void successUpdateGradableItem(GradableItem gradableItemResponse);

        /**
         * Unlike category deletion, deleting an item hands the item back, so the caller can remove
         * it from its list.
         */
        void successDeleteGradableItem(GradableItem gradableItemResponse);

        void refreshGradableItems(ArrayList<GradableItem> gradableItems);
    }
}

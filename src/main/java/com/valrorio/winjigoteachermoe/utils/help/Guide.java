/*
 * Holds the mutable settings of one guide prompt: the target view id, resource ids for texts,
 * padding, text width, colour and icon, plus an animation interpolator and a state listener.
 * GuideUtils reads these fields to build each prompt. A value of -1 marks the icon, secondary text
 * or focal colour as absent, and GuideUtils then omits the icon or secondary text or uses a
 * default colour. A target id of -1 makes GuideUtils point at the floating action menu when that
 * menu is visible.
 */
package com.valrorio.winjigoteachermoe.utils.help;

import android.view.animation.Interpolator;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import com.valrorio.winjigoteachermoe.R;

import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt;

public class Guide {

    /**
     * View id looked up in the activity; -1 selects the floating action menu instead.
     */
    private int targetId;
    private int primaryTextId;
    private int secondaryTextId;
    /**
     * Holds a dimension resource id, not a pixel value, and is passed unchanged to the builder's
     * focal padding.
     */
    private int focalPaddingId;
    private boolean backButtonDismissEnabled;
    /**
     * Also a dimension resource id, used as the prompt's maximum text width.
     */
    private int maxTextWidthId;
    private int iconId ;
    private Interpolator animationInterpolator;
    private MaterialTapTargetPrompt.PromptStateChangeListener changeListener;
    /**
     * Colour resource id resolved through the activity's resources; -1 makes GuideUtils use its
     * default focal colour.
     */
    private int focalColourId;


    /**
     * Uses no icon and no secondary text, the 40dp padding resource, the menu max-width resource,
     * back dismissal true, a new FastOutSlowInInterpolator for each guide, and no listener.
     */
    public Guide(int targetId, int primaryTextId, int focalColourId) {
        this(targetId, -1, primaryTextId, -1, R.dimen.dimens_40dp, R.dimen.tap_target_menu_max_width, focalColourId, true, new FastOutSlowInInterpolator(), null);
    }

    /**
     * Same defaults as the three-argument form, with focal colour -1 so GuideUtils uses its
     * default colour.
     */
    public Guide(int targetId, int primaryTextId) {
        this(targetId, -1, primaryTextId, -1, R.dimen.dimens_40dp, R.dimen.tap_target_menu_max_width, -1, true, new FastOutSlowInInterpolator(), null);
    }


    /**
     * The icon id is the second argument, before the primary text id; both are ints, so swapping
     * them still compiles but shows the wrong resources.
     */
    public Guide(int targetId,int iconId ,int primaryTextId, int secondaryTextId, int focalPaddingId, int maxTextWidthId, int focalColourId,
                 boolean backButtonDismissEnabled, Interpolator animationInterpolator,
                 MaterialTapTargetPrompt.PromptStateChangeListener changeListener) {
        this.targetId = targetId;
        this.iconId = iconId;
        this.primaryTextId = primaryTextId;
        this.secondaryTextId = secondaryTextId;
        this.focalPaddingId = focalPaddingId;
        this.maxTextWidthId = maxTextWidthId;
        this.focalColourId = focalColourId;
        this.backButtonDismissEnabled = backButtonDismissEnabled;
        this.animationInterpolator = animationInterpolator;
        this.changeListener = changeListener;
    }

    public int getTargetId() {
        return targetId;
    }

    public void setTargetId(int targetId) {
        this.targetId = targetId;
    }

    public int getFocalPaddingId() {
        return focalPaddingId;
    }

    public void setFocalPaddingId(int focalPaddingId) {
        this.focalPaddingId = focalPaddingId;
    }

    public int getPrimaryTextId() {
        return primaryTextId;
    }

    public void setPrimaryTextId(int primaryTextId) {
        this.primaryTextId = primaryTextId;
    }

    public int getSecondaryTextId() {
        return secondaryTextId;
    }

    public void setSecondaryTextId(int secondaryTextId) {
        this.secondaryTextId = secondaryTextId;
    }

    public boolean isBackButtonDismissEnabled() {
        return backButtonDismissEnabled;
    }

    public void setBackButtonDismissEnabled(boolean backButtonDismissEnabled) {
        this.backButtonDismissEnabled = backButtonDismissEnabled;
    }

    public int getMaxTextWidthId() {
        return maxTextWidthId;
    }

    public void setMaxTextWidthId(int maxTextWidthId) {
        this.maxTextWidthId = maxTextWidthId;
    }

    public int getIconId() {
        return iconId;
    }

    public void setIconId(int iconId) {
        this.iconId = iconId;
    }

    public Interpolator getAnimationInterpolator() {
        return animationInterpolator;
    }

    public void setAnimationInterpolator(Interpolator animationInterpolator) {
        this.animationInterpolator = animationInterpolator;
    }

    public MaterialTapTargetPrompt.PromptStateChangeListener getChangeListener() {
        return changeListener;
    }

    public void setChangeListener(
        MaterialTapTargetPrompt.PromptStateChangeListener changeListener) {
        this.changeListener = changeListener;
    }

    public int getFocalColourId() {
        return focalColourId;
    }

    public void setFocalColourId(int focalColourId) {
        this.focalColourId = focalColourId;
    }

}

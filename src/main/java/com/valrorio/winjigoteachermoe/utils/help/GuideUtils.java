/*
 * Builds tap-target prompts from Guide objects and shows them either singly or as a sequence.
 * create maps a Guide onto a prompt builder with fixed styling: a rectangle focal, a fullscreen
 * background, the guide background colour and back-button dismissal off. The list form of
 * showGuide chains these prompts into a sequence, stores it in the shared field and posts a
 * HelpScreensSkipButtonEvent(true). finishSequence posts the event with false and ends the stored
 * sequence, and showGuide calls it first, so a new sequence always ends the previous one.
 */
package com.valrorio.winjigoteachermoe.utils.help;

import android.app.Activity;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;

import com.github.clans.fab.FloatingActionMenu;
import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.domain.interactors.events.HelpScreensSkipButtonEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt;
import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetSequence;
import uk.co.samuelwall.materialtaptargetprompt.extras.backgrounds.FullscreenPromptBackground;
import uk.co.samuelwall.materialtaptargetprompt.extras.focals.RectanglePromptFocal;

/**
 * Single shared instance. It keeps the running sequence so that a new one, or finishSequence, can
 * end it.
 */
public class GuideUtils {

    private static final GuideUtils UTILS = new GuideUtils();
    /**
     * Null when no sequence is running; set only by the list form of showGuide, and cleared by
     * finishSequence or by that sequence's own completion.
     */
    MaterialTapTargetSequence sequence;

    private GuideUtils() {
    }

    public static GuideUtils getCurrentUtils() {
        return UTILS;
    }

    /**
     * Returns whatever builder.create() gives, and both showGuide methods skip a null result.
     */
    private MaterialTapTargetPrompt create(Guide target, Activity activity) {
        MaterialTapTargetPrompt.Builder builder = new MaterialTapTargetPrompt.Builder(activity);

        // Guides without a target point at the floating action menu when it is shown
        if (target.getTargetId() == -1 && activity.findViewById(R.id.fab_multi_actions) != null &&
                activity.findViewById(R.id.fab_multi_actions).getVisibility() == View.VISIBLE) {
            FloatingActionMenu menu = (FloatingActionMenu) activity.findViewById(R.id.fab_multi_actions);
            builder.setTarget(menu.getMenuIconView()).setTargetRenderView(menu);
        } else {
            builder.setTarget(activity.findViewById(target.getTargetId()))
                    .setTargetRenderView(activity.findViewById(target.getTargetId()));
        }
        // Back-button dismissal is always off here, whatever the Guide's own flag holds.
        builder
                .setFocalPadding(target.getFocalPaddingId())
                .setPrimaryText(target.getPrimaryTextId())
                .setPrimaryTextSize(R.dimen.dimen_user_guide)
                .setAnimationInterpolator(target.getAnimationInterpolator())
                .setMaxTextWidth(target.getMaxTextWidthId())
                .setBackButtonDismissEnabled(false)
                .setPromptFocal(
                        new RectanglePromptFocal()
                )
                .setPromptBackground(new FullscreenPromptBackground())
                .setBackgroundColour(ResourcesCompat.getColor(activity.getResources(), R.color.guide_bg, null));
        // The -1 checks below leave the builder's defaults for a missing icon or secondary text.
        if (target.getIconId() != -1)
            builder.setIcon(target.getIconId());
        if (target.getSecondaryTextId() != -1)
            builder.setSecondaryText(target.getSecondaryTextId());
        if (target.getFocalColourId() == -1)
            builder.setFocalColour(ResourcesCompat.getColor(activity.getResources(), R.color.white_light_Gray, null));
        else
            builder.setFocalColour(ResourcesCompat.getColor(activity.getResources(), target.getFocalColourId(), null));
        if (target.getChangeListener() != null)
            builder.setPromptStateChangeListener(target.getChangeListener());
        return builder.create();
    }

    /**
     * A single prompt is not stored in the sequence field, so finishSequence does not end it and
     * no skip-button event is posted.
     */
    public void showGuide(Guide target, Activity activity) {
        MaterialTapTargetPrompt prompt = create(target, activity);
        if (prompt != null)
            prompt.show();
    }

    public void showGuide(List<Guide> targets, Activity activity, MaterialTapTargetSequence.SequenceCompleteListener onCompleted) {
        // Ending the old sequence first posts false, and the later post of true then leaves the
        // skip button enabled for the new sequence.
        finishSequence(activity);
        sequence = new MaterialTapTargetSequence();
        for (Guide target : targets) {
            MaterialTapTargetPrompt prompt = create(target, activity);
            // Guides whose prompt could not be built are left out, so the sequence may be shorter
            // than the list.
            if (prompt != null)
                sequence.addPrompt(prompt);
        }
        // Capturing this sequence stops a late completion from clearing a newer one; if sequence A
        // completes after B is stored, sequence is B, not A, so B stays tracked.
        final MaterialTapTargetSequence current = sequence;
        final MaterialTapTargetSequence.SequenceCompleteListener listener = onCompleted;
        sequence.setSequenceCompleteListener(new MaterialTapTargetSequence.SequenceCompleteListener() {
            @Override
            public void onSequenceComplete() {
                if (sequence == current)
                    sequence = null;
                if (listener != null)
                    listener.onSequenceComplete();
            }
        });
        sequence.show();
        // Posted after show, so subscribers enable the skip button once the sequence is running.
        EventBus.getDefault().post(new HelpScreensSkipButtonEvent(true));
    }

    public void finishSequence(Activity activity) {
        // Posted even when no sequence exists. The finished sequence is released.
        EventBus.getDefault().post(new HelpScreensSkipButtonEvent(false));
        if (sequence != null) {
            sequence.finish();
            sequence = null;
        }
    }
}

/*
 * A press-and-hold voice recording widget: a long press on the mic button starts a Recorder, and
 * where the finger is lifted decides the outcome. Over the stop area the recording stops, and over
 * the lock area it locks so recording continues hands-free. Anywhere else the recording is
 * cancelled. Once locked, the next release on the cancel label or the stop area ends it. The view
 * receives the Recorder's callbacks, switches the visible state (enlarged button, counter,
 * slide-to-cancel label, lock hint) from them, and forwards each one to an optional outer
 * listener. The locked flag and recorder.isRecording() together decide how each touch is handled.
 */
package com.valrorio.winjigoteachermoe.presention.ui.custom.recorder;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.winjigoteachermoe.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class RecorderView extends ConstraintLayout implements Recorder.RecorderListener {
    @BindView(R.id.textViewCounter)
    TextView textViewCounter;
    @BindView(R.id.textViewCancel)
    TextView textViewCancel;
    @BindView(R.id.textViewCancelbg)
    TextView textViewCancelbg;
    @BindView(R.id.lin_lock)
    LinearLayout linLock;
    @BindView(R.id.imageBtnMic)
    ImageButton imageBtnMic;
    @BindView(R.id.imageViewLock)
    ImageView imageViewLock;
    @BindView(R.id.lockArea)
    View lockArea;
    @BindView(R.id.stopRecordingArea)
    View stopRecordingArea;
    /**
     * Created in onFinishInflate with this view as its listener; released in onDetachedFromWindow.
     */
    private Recorder recorder;
    GestureDetector gestureDetectorForFling;
    /**
     * Seconds shown by the counter, reset to 0 on each start.
     */
    private int time = 0;
    private int icon;
    private int bg;
    private int iconTint;
    private int cancelBg;
    /**
     * Holds a view id read in init; 0 means the counter keeps its layout constraints.
     */
    private int timeMarginWidget;
    private Recorder.RecorderListener recorderListener;
    /**
     * True from a release on the lock area until the next hideDetails; while set, releases end the
     * recording rather than a long press starting one.
     */
    private boolean locked = false;
    /**
     * Created with the view, so the counter runs on the thread that built it.
     */
    private Handler handler = new Handler();

    public RecorderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public RecorderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public RecorderView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }


    /**
     * Reads the style attributes by index rather than by name, falling back to the defaults given;
     * the tint is resolved to a color value here, while the others stay resource ids.
     */
    public void init(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RecorderView);
        icon = typedArray.getResourceId(2, R.drawable.ic_mic);
        bg = typedArray.getResourceId(1, R.drawable.bg_circle_mic);
        iconTint = ContextCompat.getColor(context, typedArray.getResourceId(3, R.color.white));
        cancelBg = typedArray.getResourceId(0, R.color.windowColor);
        timeMarginWidget = typedArray.getResourceId(4, 0);
        typedArray.recycle();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        //adding layout to RecorderView
        ConstraintLayout root = (ConstraintLayout) LayoutInflater.from(getContext()).inflate(R.layout.voice_recorder, null);
        // The inflated root is discarded and its children are moved into this view, so the layout
        // gains no extra nesting level.
        List<View> viewsToAdd = new ArrayList<>();
        for (int i = 0; i < root.getChildCount(); i++) {
            viewsToAdd.add(root.getChildAt(i));
        }

        // Detaching first is required, because addView throws for a view that still has a parent.
        root.removeAllViews();

        for (int i = 0; i < viewsToAdd.size(); i++) {
            addView(viewsToAdd.get(i));
        }
        // Binding has to follow the moves, since the ids are looked up inside this view.
        ButterKnife.bind(this);
        textViewCancelbg.setBackgroundResource(cancelBg);
        textViewCounter.setBackgroundResource(cancelBg);
        recorder = new Recorder(this);
        gestureDetectorForFling = new GestureDetector(getContext(), new MyGestureListener());
        // Applies the styled icon, background and tint so the idle button matches the attributes.
        switchBtnToNormalState();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        boolean viewAction = false;
        // The event is consumed when the gesture detector accepts it (a down on the idle mic
        // button) or whenever a recording runs, so children get no touches meanwhile.
        if (gestureDetectorForFling.onTouchEvent(ev) || recorder.isRecording()) {
            viewAction = true;
        }

        if (ev.getAction() == MotionEvent.ACTION_UP) {
            // getLayoutDirection() is 0 for left-to-right and 1 for right-to-left. This puts the
            // fully opaque cancel label just before the mic button's start edge: at micX -
            // labelWidth in LTR, and at micX + micWidth in RTL.
            positionCancel(imageBtnMic.getX() - textViewCancel.getWidth() * (1 - getLayoutDirection()) + imageBtnMic.getWidth() * getLayoutDirection(),
                    imageBtnMic.getY(), 1f);
            // Every release in the locked state is consumed. It cancels on the cancel background
            // minus half a button width at its end side, stops on the stop area, and otherwise
            // does nothing.
            if (locked) {
                if (inside(ev.getX(), ev.getY(), textViewCancelbg, imageBtnMic.getWidth() / 2f)) {
                    onRecordingCancelled();
                } else if (inside(ev.getX(), ev.getY(), stopRecordingArea)) {
                    recorder.stopRecording(false);
                }
                return true;
            } else if (recorder.isRecording()) {
                // An unlocked release while recording locks, stops or, anywhere else, cancels.
                if (inside(ev.getX(), ev.getY(), lockArea)) {
                    onRecordingLocked();
                } else if (inside(ev.getX(), ev.getY(), stopRecordingArea)) {
                    recorder.stopRecording(false);
                } else {
                    onRecordingCancelled();
                }
            }

        } else if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            int diffY = (int) Math.abs(ev.getY() - imageBtnMic.getY());
            int diffX = (int) Math.abs(ev.getX() - imageBtnMic.getX());
            // True when the horizontal distance is at least the vertical one.
            if (Math.max(diffX, diffY) == diffX) {
                // The label follows the finger and fades with distance: with diffX 180 and a 600
                // px background, alpha is 0.9 - 0.3 = 0.6. A mostly vertical drag puts it back in
                // place.
                positionCancel(ev.getX() - textViewCancel.getWidth() * (1 - getLayoutDirection()), imageBtnMic.getY(), .9f - (diffX / (float) textViewCancelbg.getWidth()));
            } else {
                positionCancel(imageBtnMic.getX() - textViewCancel.getWidth() * (1 - getLayoutDirection()) + imageBtnMic.getWidth() * getLayoutDirection(),
                        imageBtnMic.getY(), 1f);
            }
        }


        if (viewAction) {
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Uses fixed drawables and white instead of the styled values, and enlarges the button by
     * half.
     */
    private void switchBtnToRecordingState() {
        imageBtnMic.setImageResource(R.drawable.ic_mic);
        imageBtnMic.setBackgroundResource(R.drawable.bg_circle_mic);
        imageBtnMic.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
        imageBtnMic.animate().scaleX(1.5f);
        imageBtnMic.animate().scaleY(1.5f);
    }

    private void switchBtnToNormalState() {
        imageBtnMic.setImageResource(icon);
        imageBtnMic.setBackgroundResource(bg);
        imageBtnMic.setColorFilter(iconTint, PorterDuff.Mode.SRC_IN);
        imageBtnMic.animate().scaleX(1f);
        imageBtnMic.animate().scaleY(1f);
    }


    private void positionCancel(float x, float y, float alpha) {
        textViewCancel.setX(x);
        textViewCancel.setY(y);
        textViewCancel.setAlpha(alpha);
    }

    public void setRecorderListener(Recorder.RecorderListener recorderListener) {
        this.recorderListener = recorderListener;
    }

    /**
     * onDown returns true only for a touch on the mic button while idle and unlocked, which makes
     * dispatchTouchEvent consume that down; a long press on the button then starts recording.
     */
    class MyGestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onDown(MotionEvent e) {
            if (!recorder.isRecording()) {
                if (inside(e.getX(), e.getY(), imageBtnMic) && !locked) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public void onLongPress(MotionEvent e) {
            if (inside(e.getX(), e.getY(), imageBtnMic)) {
                if (!locked) {
                    recorder.startRecording();
                }
            }
        }
    }

    public String getRecordedFilePath() {
        return recorder.getFilePath();
    }


    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A non-zero id pins the counter's start edge to that view's end with no margin.
        if (timeMarginWidget != 0) {
            ConstraintSet constraintSet = new ConstraintSet();
            constraintSet.clone(this);
            constraintSet.connect(R.id.textViewCounter, ConstraintSet.START, timeMarginWidget, ConstraintSet.END, 0);
            constraintSet.applyTo(this);
        }
    }

    // Recorder listeners
    @Override
    public void onRecordingStarted() {
        // The Recorder calls this before prepare; if that fails, onRecordingError follows and
        // hideDetails undoes the changes below.
        if (locked) {
            return;
        }
        time = 0;
        switchBtnToRecordingState();
        textViewCounter.setVisibility(View.VISIBLE);
        textViewCancelbg.setVisibility(View.VISIBLE);
        textViewCancel.setVisibility(View.VISIBLE);
        linLock.setVisibility(View.VISIBLE);
        imageViewLock.setVisibility(View.VISIBLE);
        // Posting runs the counter at once, showing 00:00, and then every second.
        handler.post(runnable);

        if (recorderListener != null) {
            recorderListener.onRecordingStarted();
        }
    }

    @Override
    public void onRecordingLocked() {
        // Triggered from dispatchTouchEvent, not by the Recorder. The button shrinks back and
        // shows a check mark, and the cancel label becomes a red cancel word without its arrow.
        if (locked) {
            return;
        }
        locked = true;
        if (recorderListener != null) {
            recorderListener.onRecordingLocked();
        }
        imageBtnMic.animate().scaleX(1f);
        imageBtnMic.animate().scaleY(1f);
        linLock.setVisibility(View.INVISIBLE);
        imageViewLock.setVisibility(View.INVISIBLE);
        imageBtnMic.setImageResource(R.drawable.ic_check_white);
        textViewCancel.setText(R.string.cancel);
        textViewCancel.setTextColor(ContextCompat.getColor(getContext(), R.color.red));
        textViewCancel.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
    }

    @Override
    public void onRecordingCancelled() {
        // Stopping with true keeps the Recorder silent, so the outer listener hears only this
        // cancel and not also an end or an error.
        recorder.stopRecording(true);
        hideDetails();
        if (recorderListener != null) {
            recorderListener.onRecordingCancelled();
        }
    }

    @Override
    public void onRecordingEnded() {
        // Also reached when the maximum duration stops the recording, or when onPause stops it
        // below API 24.
        hideDetails();
        if (recorderListener != null) {
            recorderListener.onRecordingEnded();
        }
    }

    @Override
    public void onRecordingError(Exception ex) {
        hideDetails();
        if (recorderListener != null) {
            recorderListener.onRecordingError(ex);
        }
    }


    private void hideDetails() {
        // Returns everything that onRecordingStarted and onRecordingLocked changed to the idle
        // state, and clears locked so the next long press can start again.
        locked = false;
        textViewCounter.setVisibility(View.GONE);
        textViewCancelbg.setVisibility(View.GONE);
        textViewCancel.setVisibility(View.GONE);
        textViewCancel.setText(R.string.slide_to_cancel);
        textViewCancel.setTextColor(ContextCompat.getColor(getContext(), R.color.gray_count));
        // The relative variant puts the arrow on the start side in both layout directions.
        textViewCancel.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_arrow_bk_dimmed, 0, 0, 0);
        linLock.setVisibility(View.INVISIBLE);
        imageViewLock.setVisibility(View.INVISIBLE);
        handler.removeCallbacks(runnable);
        switchBtnToNormalState();
    }

    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Formats minutes and seconds, so a time of 75 shows 01:15.
            textViewCounter.setText(String.format(Locale.getDefault(), "%02d:%02d", time / 60, time % 60));
            time++;
            handler.postDelayed(this, 1000);
        }
    };

    @Override
    protected void onDetachedFromWindow() {
        // Stops the counter and releases the microphone when the view leaves the window; the
        // Recorder can't record after this.
        handler.removeCallbacks(runnable);
        recorder.destroy();
        super.onDetachedFromWindow();
    }


    private boolean inside(float x, float y, View view) {
        return inside(x, y, view, 0);
    }

    /**
     * Compares the event coordinates with getX/getY, which are relative to the view's parent, and
     * treats the edges as outside. The margin is cut from the end side: with view x 0, width 500
     * and margin 40, x must lie in (0, 460) in LTR and in (40, 500) in RTL.
     */
    private boolean inside(float x, float y, View view, float excludedMargingFromEndX) {
        boolean inside;
        inside = x > view.getX() + getLayoutDirection() * excludedMargingFromEndX &&
                x < view.getX() + view.getWidth() - (1 - getLayoutDirection()) * excludedMargingFromEndX &&
                y > view.getY() && y < view.getY() + view.getHeight();
        return inside;
    }

    /**
     * On API 24 and later the recording is paused and the counter is frozen at its value; before
     * that the recording ends.
     */
    public void onPause() {
        if (recorder != null) {
            if (recorder.isRecording()) {
                recorder.onPause();
                handler.removeCallbacks(runnable);
            }
        }
    }

    /**
     * The counter restarts only if the recorder really resumed, and time isn't reset, so it
     * continues from where it paused.
     */
    public void onResume() {
        if (recorder != null) {
            if (recorder.isRecording()) {
                boolean result = recorder.onResume();
                if (result) {
                    handler.post(runnable);
                }
            }
        }
    }
}

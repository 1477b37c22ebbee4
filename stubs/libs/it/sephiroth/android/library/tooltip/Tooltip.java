// Stand-in for the sephiroth target-tooltip library (not served by any registry): a text bubble in
// a popup above or beside an anchor view. Touches inside or outside close it as its close policy
// says, and it closes by itself after the given time (0 keeps it). The callback hears about it.
package it.sephiroth.android.library.tooltip;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

public final class Tooltip {
    private Tooltip() {
    }

    public enum Gravity { LEFT, RIGHT, TOP, BOTTOM, CENTER }

    public interface TooltipView {
        void show();

        void hide();
    }

    public interface Callback {
        void onTooltipClose(TooltipView tooltip, boolean fromUser, boolean containsTouch);
        void onTooltipFailed(TooltipView view);
        void onTooltipShown(TooltipView view);
        void onTooltipHidden(TooltipView view);
    }

    public static final class AnimationBuilder {
        public static final AnimationBuilder DEFAULT = new AnimationBuilder(8, 400);
        final int radius;
        final long duration;

        public AnimationBuilder(int radius, long duration) {
            this.radius = radius;
            this.duration = duration;
        }
    }

    public static final class ClosePolicy {
        boolean insideClose, insideConsume, outsideClose, outsideConsume;

        public ClosePolicy insidePolicy(boolean close, boolean consume) {
            insideClose = close;
            insideConsume = consume;
            return this;
        }

        public ClosePolicy outsidePolicy(boolean close, boolean consume) {
            outsideClose = close;
            outsideConsume = consume;
            return this;
        }
    }

    public static final class Builder {
        final int id;
        ClosePolicy closePolicy = new ClosePolicy();
        long showDuration;
        int maxWidth;
        /**
         * Both flags are stored but never read, so this stub draws no arrow and no overlay, unlike
         * the library, which draws them when they are on.
         */
        boolean arrow = true, overlay = true;
        Typeface typeface;
        AnimationBuilder floatingAnimation;
        int styleId;
        View anchor;
        Gravity gravity = Gravity.TOP;
        CharSequence text;
        Callback callback;

        public Builder(int id) {
            this.id = id;
        }

        public Builder closePolicy(ClosePolicy policy, long showDuration) { closePolicy = policy; this.showDuration = showDuration; return this; }
        public Builder maxWidth(int maxWidth) { this.maxWidth = maxWidth; return this; }
        public Builder withArrow(boolean arrow) { this.arrow = arrow; return this; }
        public Builder withOverlay(boolean overlay) { this.overlay = overlay; return this; }
        public Builder typeface(Typeface typeface) { this.typeface = typeface; return this; }
        public Builder floatingAnimation(AnimationBuilder animation) { floatingAnimation = animation; return this; }
        public Builder withStyleId(int styleId) { this.styleId = styleId; return this; }
        public Builder anchor(View view, Gravity gravity) { anchor = view; this.gravity = gravity; return this; }
        public Builder text(CharSequence text) { this.text = text; return this; }
        public Builder withCallback(Callback callback) { this.callback = callback; return this; }

        public Builder build() {
            if (anchor == null) throw new IllegalStateException("A tooltip needs an anchor view");
            return this;
        }
    }

    public static TooltipView make(Context context, Builder builder) {
        return new Popup(context, builder);
    }

    private static final class Popup implements TooltipView {
        private final Builder b;
        private final PopupWindow window;
        private final TextView text;
        private final Handler handler = new Handler(Looper.getMainLooper());
        private ObjectAnimator floating;
        private boolean closed;

        Popup(Context context, Builder builder) {
            b = builder;
            text = new TextView(context, null, 0, builder.styleId);
            text.setText(builder.text);
            if (builder.maxWidth > 0) text.setMaxWidth(builder.maxWidth);
            if (builder.typeface != null) text.setTypeface(builder.typeface);
            window = new PopupWindow(text, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setOutsideTouchable(true);
            window.setTouchInterceptor((v, e) -> {
                boolean outside = e.getAction() == MotionEvent.ACTION_OUTSIDE;
                if (e.getAction() != MotionEvent.ACTION_DOWN && !outside) return false;
                if (outside ? b.closePolicy.outsideClose : b.closePolicy.insideClose) close(true, !outside);
                return outside ? b.closePolicy.outsideConsume : b.closePolicy.insideConsume;
            });
            window.setOnDismissListener(() -> close(false, false));
        }

        @Override
        public void show() {
            View anchor = b.anchor;
            if (anchor.getWindowToken() == null) {
                if (b.callback != null) b.callback.onTooltipFailed(this);
                return;
            }
            text.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            int w = text.getMeasuredWidth(), h = text.getMeasuredHeight();
            int x = 0, y = 0;
            switch (b.gravity) {
                case TOP: x = (anchor.getWidth() - w) / 2; y = -anchor.getHeight() - h; break;
                case BOTTOM: x = (anchor.getWidth() - w) / 2; break;
                case LEFT: x = -w; y = -(anchor.getHeight() + h) / 2; break;
                case RIGHT: x = anchor.getWidth(); y = -(anchor.getHeight() + h) / 2; break;
                case CENTER: x = (anchor.getWidth() - w) / 2; y = -(anchor.getHeight() + h) / 2; break;
            }
            window.showAsDropDown(anchor, x, y);
            if (b.floatingAnimation != null) {
                floating = ObjectAnimator.ofFloat(text, "translationY", -b.floatingAnimation.radius, b.floatingAnimation.radius);
                floating.setDuration(b.floatingAnimation.duration);
                floating.setRepeatMode(ValueAnimator.REVERSE);
                floating.setRepeatCount(ValueAnimator.INFINITE);
                floating.start();
            }
            if (b.showDuration > 0) handler.postDelayed(() -> close(false, false), b.showDuration);
            if (b.callback != null) b.callback.onTooltipShown(this);
        }

        @Override
        public void hide() {
            close(false, false);
        }

        private void close(boolean fromUser, boolean containsTouch) {
            if (closed) return;
            closed = true;
            handler.removeCallbacksAndMessages(null);
            if (floating != null) floating.cancel();
            if (b.callback != null) b.callback.onTooltipClose(this, fromUser, containsTouch);
            if (window.isShowing()) window.dismiss();
            if (b.callback != null) b.callback.onTooltipHidden(this);
        }
    }
}

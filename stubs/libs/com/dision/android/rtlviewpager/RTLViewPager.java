// Stand-in for RTLViewPager (not served by any registry): a ViewPager that, when right-to-left
// oriented, shows its pages in reverse so that page 0 is on the right. Positions given to and
// reported by the pager (current item, page listeners, getAdapter) stay the adapter's own.
package com.dision.android.rtlviewpager;

import android.content.Context;
import android.database.DataSetObserver;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.HashMap;
import java.util.Map;

public class RTLViewPager extends ViewPager {
    private boolean rtl;
    private PagerAdapter userAdapter;
    private final Map<OnPageChangeListener, OnPageChangeListener> listeners = new HashMap<>();

    public RTLViewPager(Context context) {
        super(context);
    }

    public RTLViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRtlOriented(boolean rtlOriented) {
        if (rtl == rtlOriented) return;
        int current = getCurrentItem();
        rtl = rtlOriented;
        install();
        setCurrentItem(current, false);
    }

    private void install() {
        super.setAdapter(rtl && userAdapter != null ? new Reversed(userAdapter) : userAdapter);
    }

    private int flip(int position) {
        return rtl && userAdapter != null ? userAdapter.getCount() - 1 - position : position;
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        userAdapter = adapter;
        install();
        if (rtl) setCurrentItem(0, false);
    }

    @Override
    public PagerAdapter getAdapter() {
        return userAdapter;
    }

    @Override
    public int getCurrentItem() {
        return flip(super.getCurrentItem());
    }

    @Override
    public void setCurrentItem(int item) {
        super.setCurrentItem(flip(item));
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        super.setCurrentItem(flip(item), smoothScroll);
    }

    @Override
    public void addOnPageChangeListener(OnPageChangeListener listener) {
        OnPageChangeListener mapped = new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float offset, int offsetPixels) {
                if (!rtl || offset == 0) {
                    listener.onPageScrolled(flip(position), offset, offsetPixels);
                } else {
                    listener.onPageScrolled(flip(position + 1), 1 - offset, getWidth() - offsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                listener.onPageSelected(flip(position));
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                listener.onPageScrollStateChanged(state);
            }
        };
        listeners.put(listener, mapped);
        super.addOnPageChangeListener(mapped);
    }

    @Override
    public void removeOnPageChangeListener(OnPageChangeListener listener) {
        OnPageChangeListener mapped = listeners.remove(listener);
        super.removeOnPageChangeListener(mapped != null ? mapped : listener);
    }

    /** The user's adapter with positions counted from the other end. */
    private static final class Reversed extends PagerAdapter {
        private final PagerAdapter a;

        Reversed(PagerAdapter adapter) {
            a = adapter;
            a.registerDataSetObserver(new DataSetObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }
            });
        }

        private int flip(int position) {
            return a.getCount() - 1 - position;
        }

        @Override public int getCount() { return a.getCount(); }
        @Override public Object instantiateItem(ViewGroup container, int position) { return a.instantiateItem(container, flip(position)); }
        @Override public void destroyItem(ViewGroup container, int position, Object object) { a.destroyItem(container, flip(position), object); }
        @Override public void setPrimaryItem(ViewGroup container, int position, Object object) { a.setPrimaryItem(container, flip(position), object); }
        @Override public boolean isViewFromObject(View view, Object object) { return a.isViewFromObject(view, object); }
        @Override public void startUpdate(ViewGroup container) { a.startUpdate(container); }
        @Override public void finishUpdate(ViewGroup container) { a.finishUpdate(container); }
        @Override public CharSequence getPageTitle(int position) { return a.getPageTitle(flip(position)); }
        @Override public float getPageWidth(int position) { return a.getPageWidth(flip(position)); }
        @Override public Parcelable saveState() { return a.saveState(); }
        @Override public void restoreState(Parcelable state, ClassLoader loader) { a.restoreState(state, loader); }

        @Override
        public int getItemPosition(Object object) {
            int p = a.getItemPosition(object);
            return p >= 0 ? flip(p) : p;
        }
    }
}

/* Stand-in for FlycoBanner's BaseBanner (not served): a ViewPager banner over a list of items;
 * the subclass makes each page's view in onCreateItemView(position); it scrolls on by itself,
 * loops past the last page and reports clicks on a page to its OnItemClickL. */
package com.flyco.banner.widget.Banner.base;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseBanner<E, T extends BaseBanner<E, T>> extends RelativeLayout {

    /** ms before the first automatic turn, and between two turns */
    private static final long PERIOD = 5000;

    protected Context mContext;
    /** the banner's items, as given to setSource */
    protected List<E> mDatas = new ArrayList<>();
    protected ViewPager mViewPager;

    private boolean mAutoScrollEnable = true;
    private boolean mScrolling;
    private OnItemClickL mOnItemClickL;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mScrollTask = new Runnable() {
        @Override
        public void run() {
            if (!mScrolling || getItemCount() < 2) {
                return;
            }
            mViewPager.setCurrentItem((mViewPager.getCurrentItem() + 1) % getItemCount(), true);
            mHandler.postDelayed(this, PERIOD);
        }
    };

    public interface OnItemClickL {
        void onItemClick(int position);
    }

    public BaseBanner(Context context) {
        this(context, null);
    }

    public BaseBanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseBanner(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        mViewPager = new ViewPager(context);
        mViewPager.setId(View.generateViewId());
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                onPageChanged(position);
            }
        });
    }

    /** makes the view of the page at position */
    public abstract View onCreateItemView(int position);

    /** called when the page on show changes; subclasses may update an indicator here */
    protected void onPageChanged(int position) {
    }

    @SuppressWarnings("unchecked")
    private T self() {
        return (T) this;
    }

    /** sets the items to show (call startScroll() afterwards to show them) */
    public T setSource(List<E> list) {
        mDatas = list == null ? new ArrayList<E>() : list;
        return self();
    }

    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    public T setAutoScrollEnable(boolean autoScrollEnable) {
        mAutoScrollEnable = autoScrollEnable;
        return self();
    }

    /** builds the pages from the items and, if enabled and there is more than one, starts turning them */
    public void startScroll() {
        pauseScroll();
        mViewPager.setAdapter(new InnerAdapter());
        onPageChanged(0);
        if (mAutoScrollEnable && getItemCount() > 1) {
            mScrolling = true;
            mHandler.postDelayed(mScrollTask, PERIOD);
        }
    }

    public void pauseScroll() {
        mScrolling = false;
        mHandler.removeCallbacks(mScrollTask);
    }

    public void setOnItemClickL(OnItemClickL onItemClickL) {
        mOnItemClickL = onItemClickL;
    }

    public void addOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        mViewPager.addOnPageChangeListener(listener);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // hold the automatic turning while the user drags
        if (mAutoScrollEnable && getItemCount() > 1) {
            int action = ev.getActionMasked();
            if (action == MotionEvent.ACTION_DOWN) {
                pauseScroll();
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                mScrolling = true;
                mHandler.removeCallbacks(mScrollTask);
                mHandler.postDelayed(mScrollTask, PERIOD);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        pauseScroll();
    }

    private class InnerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return getItemCount();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            View view = onCreateItemView(position);
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickL != null) {
                        mOnItemClickL.onItemClick(position);
                    }
                }
            });
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}

/* Stand-in for SmartRefreshLayout 1.x's SmartRefreshLayout (1.x is not served; the served 2.x is built
   on android.support, not AndroidX): a vertical [header][content][footer] around one content view.
   Pulling down past a threshold while the content is at its top starts a refresh (header shows, the
   listener's onRefresh runs); pulling up at the bottom starts loading more (onLoadMore) unless
   finishLoadMoreWithNoMoreData() said there is no more, until the next refresh. autoRefresh() starts a
   refresh at once; as with a pull, the header shows at once and the listener hears of it on the next
   pass of the looper, not within the call that started it. finishRefresh/finishLoadMore end the state
   and hide the header/footer. */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * A LinearLayout that stacks the header, the content and the footer, unlike the library's layout,
 * which is its own ViewGroup and moves the header and content with the finger; here a pull only
 * shows or hides the header or footer text, and the content never moves.
 */
public class SmartRefreshLayout extends LinearLayout implements RefreshLayout {

    private static final int IDLE = 0, REFRESHING = 1, LOADING = 2;
    private static final int DRAG_NONE = 0, DRAG_DOWN = 1, DRAG_UP = 2;

    private ClassicsHeader header;
    private TextView footer;
    private View content;
    private OnRefreshListener refreshListener;
    private OnRefreshLoadMoreListener loadMoreListener;
    private int state = IDLE;
    private int drag = DRAG_NONE;
    private boolean noMoreData;
    private float downY;
    private final int touchSlop;
    private final int threshold;

    private final Runnable notifyRefresh = new Runnable() {
        @Override
        public void run() {
            if (state == REFRESHING) {
                refreshListener.onRefresh(SmartRefreshLayout.this);
            }
        }
    };

    private final Runnable hideHeader = new Runnable() {
        @Override
        public void run() {
            if (state != REFRESHING) {
                header.setVisibility(GONE);
            }
        }
    };

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        threshold = (int) (60 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        setUpParts();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        setUpParts();
    }

    /** Orders the children as [header][content][footer]; the content gets the height left over. */
    private void setUpParts() {
        if (footer != null) {
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof ClassicsHeader) {
                if (header == null) {
                    header = (ClassicsHeader) child;
                }
            } else if (content == null) {
                content = child;
            }
        }
        if (header == null) {
            header = new ClassicsHeader(getContext());
        }
        placeHeader();
        footer = new TextView(getContext());
        footer.setGravity(Gravity.CENTER);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        footer.setPadding(0, padding, 0, padding);
        footer.setVisibility(GONE);
        addView(footer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        if (content != null) {
            LayoutParams lp = (LayoutParams) content.getLayoutParams();
            lp.height = 0;
            lp.weight = 1;
            content.setLayoutParams(lp);
        }
    }

    private void placeHeader() {
        if (header.getParent() instanceof ViewGroup) {
            ((ViewGroup) header.getParent()).removeView(header);
        }
        addView(header, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        header.setVisibility(state == REFRESHING ? VISIBLE : GONE);
    }

    /**
     * Takes only a ClassicsHeader in this stub; the library takes any RefreshHeader.
     */
    public void setRefreshHeader(ClassicsHeader refreshHeader) {
        if (refreshHeader == header) {
            return;
        }
        if (header != null) {
            removeView(header);
        }
        header = refreshHeader;
        if (footer != null) {
            placeHeader();
        }
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        refreshListener = listener;
        loadMoreListener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return trackDrag(ev);
    }

    /** True once the gesture is a pull-down at the content's top or a pull-up at its bottom. */
    private boolean trackDrag(MotionEvent ev) {
        if (content == null || state != IDLE) {
            return false;
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            drag = DRAG_NONE;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && drag == DRAG_NONE) {
            float dy = ev.getY() - downY;
            if (dy > touchSlop && refreshListener != null && !content.canScrollVertically(-1)) {
                drag = DRAG_DOWN;
            } else if (dy < -touchSlop && loadMoreListener != null && !noMoreData
                    && !content.canScrollVertically(1)) {
                drag = DRAG_UP;
            }
        }
        return drag != DRAG_NONE;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (drag == DRAG_NONE) {
            // nothing below took the gesture: keep following it here
            trackDrag(ev);
            return content != null && state == IDLE;
        }
        int action = ev.getActionMasked();
        float dy = ev.getY() - downY;
        boolean far = drag == DRAG_DOWN ? dy >= threshold : -dy >= threshold;
        if (action == MotionEvent.ACTION_MOVE) {
            if (drag == DRAG_DOWN) {
                header.setText(far ? "释放立即刷新" : "下拉刷新");
                header.setVisibility(VISIBLE);
            } else {
                footer.setText(far ? "释放立即加载" : "加载更多");
                footer.setVisibility(VISIBLE);
            }
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            boolean start = far && action == MotionEvent.ACTION_UP && state == IDLE;
            if (drag == DRAG_DOWN) {
                if (start) {
                    startRefresh();
                } else if (state != REFRESHING) {
                    header.setVisibility(GONE);
                }
            } else {
                if (start) {
                    startLoadMore();
                } else if (state != LOADING) {
                    footer.setVisibility(GONE);
                }
            }
            drag = DRAG_NONE;
        }
        return true;
    }

    public boolean autoRefresh() {
        setUpParts();
        if (state != IDLE || refreshListener == null) {
            return false;
        }
        startRefresh();
        return true;
    }

    private void startRefresh() {
        removeCallbacks(hideHeader);
        state = REFRESHING;
        noMoreData = false;
        footer.setVisibility(GONE);
        header.setText("正在刷新...");
        header.setVisibility(VISIBLE);
        post(notifyRefresh);
    }

    private void startLoadMore() {
        state = LOADING;
        footer.setText("正在加载...");
        footer.setVisibility(VISIBLE);
        loadMoreListener.onLoadMore(this);
    }

    @Override
    public void finishRefresh() {
        finishRefresh(true);
    }

    @Override
    public void finishRefresh(boolean success) {
        if (state != REFRESHING) {
            return;
        }
        state = IDLE;
        header.setText(success ? "刷新完成" : "刷新失败");
        postDelayed(hideHeader, 300);
    }

    @Override
    public void finishLoadMore() {
        finishLoadMore(true);
    }

    @Override
    public void finishLoadMore(boolean success) {
        if (state != LOADING) {
            return;
        }
        state = IDLE;
        footer.setVisibility(GONE);
    }

    @Override
    public void finishLoadMoreWithNoMoreData() {
        if (state == LOADING) {
            state = IDLE;
        }
        noMoreData = true;
        footer.setText("没有更多数据了");
        footer.setVisibility(VISIBLE);
    }
}

// Stand-in for SmartRefreshLayout 1.0.x (com.scwang.smartrefresh): the members this app calls, written from its callers.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Holds its content child as a FrameLayout does. There is no pulling: autoRefresh() runs the refresh
 * listener, and scrolling the first RecyclerView inside to its end (or autoLoadmore()) runs the
 * load-more listener once until finishLoadmore().
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private OnRefreshListener mRefreshListener;
    private OnLoadmoreListener mLoadmoreListener;
    private boolean mEnableLoadmore;
    private boolean mLoading;
    private RecyclerView mScrollTarget;

    public SmartRefreshLayout(Context context) {
        super(context);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
    }

    /** Setting a load-more listener also turns load-more on. */
    public void setOnLoadmoreListener(OnLoadmoreListener listener) {
        mLoadmoreListener = listener;
        mEnableLoadmore = true;
    }

    public void setEnableLoadmore(boolean enable) {
        mEnableLoadmore = enable;
    }

    public void autoRefresh() {
        // No header is shown or animated, unlike the library, which pulls its header into view
        // first; here the refresh listener just runs on a later pass of the view's message queue.
        post(new Runnable() {
            @Override
            public void run() {
                if (mRefreshListener != null) {
                    mRefreshListener.onRefresh(SmartRefreshLayout.this);
                }
            }
        });
    }

    /** Nothing is drawn while refreshing, so there is nothing to end. */
    public void finishRefresh() {
    }

    public void autoLoadmore() {
        if (mLoadmoreListener != null && mEnableLoadmore && !mLoading) {
            mLoading = true;
            mLoadmoreListener.onLoadmore(this);
        }
    }

    public void finishLoadmore() {
        // Only clears the busy flag so the next scroll to the end can load again; no footer
        // animation is ended, unlike the library.
        mLoading = false;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (mScrollTarget == null) {
            mScrollTarget = findRecyclerView(this);
            if (mScrollTarget != null) {
                mScrollTarget.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                        if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                            autoLoadmore();
                        }
                    }
                });
            }
        }
    }

    private static RecyclerView findRecyclerView(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof RecyclerView) {
                return (RecyclerView) child;
            }
            if (child instanceof ViewGroup) {
                RecyclerView found = findRecyclerView((ViewGroup) child);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}

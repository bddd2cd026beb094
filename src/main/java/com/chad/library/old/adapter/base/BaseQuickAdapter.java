package com.chad.library.old.adapter.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.loadmore.BaseLoadMoreView;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Adapter of the old API: one row layout, each row bound by convert(holder, item). While the data
 * is empty and an empty view is set, that view is the only row. With a load-more listener and a
 * load-more view, a footer row follows the data; when it comes into sight the listener is asked
 * for more, and the caller reports back with loadMoreComplete, loadMoreEnd or loadMoreFail.
 */
public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {
    public static final int LOADING_VIEW = 0x00000222;
    public static final int EMPTY_VIEW = 0x00000555;

    /** Asked for the next page when the load-more footer comes into sight. */
    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }

    private final int mLayoutResId;
    protected List<T> mData = new ArrayList<>();
    private FrameLayout mEmptyLayout;

    private RequestLoadMoreListener mRequestLoadMoreListener;
    private RecyclerView mRecyclerView;
    private BaseLoadMoreView mLoadMoreView;
    private LoadMoreStatus mLoadMoreStatus = LoadMoreStatus.Complete;
    private boolean mLoadMoreEnable;
    /** False once loadMoreEnd said there is no more data. */
    private boolean mNextLoadEnable = true;
    /** True from a request until the caller reports its result. */
    private boolean mLoading;

    public BaseQuickAdapter(@LayoutRes int layoutResId) {
        mLayoutResId = layoutResId;
    }

    protected abstract void convert(@NonNull K helper, T item);

    @NonNull
    public List<T> getData() {
        return mData;
    }

    /** Replaces the data (null clears it) and makes load-more ready for a new first page. */
    public void setNewData(@Nullable List<T> data) {
        mData = data == null ? new ArrayList<>() : new ArrayList<>(data);
        if (mRequestLoadMoreListener != null) {
            mNextLoadEnable = true;
            mLoadMoreEnable = true;
            mLoading = false;
            mLoadMoreStatus = LoadMoreStatus.Complete;
        }
        notifyDataSetChanged();
    }

    public void addData(@NonNull Collection<? extends T> newData) {
        boolean wasEmpty = mData.isEmpty();
        mData.addAll(newData);
        if (wasEmpty) {
            // The empty view or no row at all gave way to the rows, so every row changed.
            notifyDataSetChanged();
        } else {
            notifyItemRangeInserted(mData.size() - newData.size(), newData.size());
        }
    }

    /**
     * Shows view as the only row while the data is empty. The view is held in a container that
     * stays the same across calls; getEmptyView returns that container.
     */
    public void setEmptyView(View emptyView) {
        boolean wasShown = getEmptyViewCount() == 1;
        if (mEmptyLayout == null) {
            mEmptyLayout = new FrameLayout(emptyView.getContext());
            RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            ViewGroup.LayoutParams given = emptyView.getLayoutParams();
            if (given != null) {
                params.width = given.width;
                params.height = given.height;
            }
            mEmptyLayout.setLayoutParams(params);
        }
        mEmptyLayout.removeAllViews();
        if (emptyView.getParent() != null) {
            ((ViewGroup) emptyView.getParent()).removeView(emptyView);
        }
        mEmptyLayout.addView(emptyView);
        if (!wasShown && getEmptyViewCount() == 1) {
            notifyDataSetChanged();
        }
    }

    @Nullable
    public FrameLayout getEmptyView() {
        return mEmptyLayout;
    }

    /**
     * Whether header rows stay above the empty view. This adapter takes no header rows, so the empty
     * view is the only row either way.
     */
    public void setHeaderAndEmpty(boolean isHeadAndEmpty) {
    }

    /** The footer row's view; its loading, complete, end and fail parts follow the load state. */
    public void setLoadMoreView(BaseLoadMoreView loadMoreView) {
        mLoadMoreView = loadMoreView;
    }

    /** Sets (or with null removes) the load-more listener; requests are posted to recyclerView. */
    public void setOnLoadMoreListener(@Nullable RequestLoadMoreListener listener, RecyclerView recyclerView) {
        int before = getLoadMoreViewCount();
        mRequestLoadMoreListener = listener;
        mRecyclerView = recyclerView;
        mLoadMoreEnable = true;
        mNextLoadEnable = true;
        mLoading = false;
        mLoadMoreStatus = LoadMoreStatus.Complete;
        footerCountChanged(before);
    }

    public void setEnableLoadMore(boolean enable) {
        int before = getLoadMoreViewCount();
        mLoadMoreEnable = enable;
        if (enable) {
            mLoadMoreStatus = LoadMoreStatus.Complete;
        }
        footerCountChanged(before);
    }

    /** The page asked for came; the next one is asked for when the footer is seen again. */
    public void loadMoreComplete() {
        finishLoad(LoadMoreStatus.Complete, true);
    }

    /** There is no more data: the footer shows its end view and asks for nothing more. */
    public void loadMoreEnd() {
        finishLoad(LoadMoreStatus.End, false);
    }

    /** The page asked for failed: the footer shows its fail view, and a tap on it asks again. */
    public void loadMoreFail() {
        finishLoad(LoadMoreStatus.Fail, mNextLoadEnable);
    }

    private void finishLoad(LoadMoreStatus status, boolean nextLoadEnable) {
        if (getLoadMoreViewCount() == 0) {
            return;
        }
        mLoading = false;
        mNextLoadEnable = nextLoadEnable;
        mLoadMoreStatus = status;
        notifyItemChanged(mData.size());
    }

    private void footerCountChanged(int before) {
        int after = getLoadMoreViewCount();
        if (before == 1 && after == 0) {
            notifyItemRemoved(mData.size());
        } else if (before == 0 && after == 1) {
            notifyItemInserted(mData.size());
        }
    }

    private int getEmptyViewCount() {
        return mEmptyLayout != null && mEmptyLayout.getChildCount() != 0 && mData.isEmpty() ? 1 : 0;
    }

    private int getLoadMoreViewCount() {
        return mRequestLoadMoreListener == null || mLoadMoreView == null || !mLoadMoreEnable || mData.isEmpty() ? 0 : 1;
    }

    /** Asks the listener for the next page, unless a request is running or the data has ended. */
    private void requestLoadMore() {
        if (mLoading || !mNextLoadEnable || mRequestLoadMoreListener == null) {
            return;
        }
        mLoading = true;
        mLoadMoreStatus = LoadMoreStatus.Loading;
        RequestLoadMoreListener listener = mRequestLoadMoreListener;
        // Posted, as the request may change the adapter and this runs while rows are being bound.
        if (mRecyclerView != null) {
            mRecyclerView.post(listener::onLoadMoreRequested);
        } else {
            listener.onLoadMoreRequested();
        }
    }

    @Override
    public int getItemCount() {
        if (getEmptyViewCount() == 1) {
            return 1;
        }
        return mData.size() + getLoadMoreViewCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (getEmptyViewCount() == 1) {
            return EMPTY_VIEW;
        }
        return position == mData.size() ? LOADING_VIEW : 0;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public K onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        if (viewType == EMPTY_VIEW) {
            view = mEmptyLayout;
        } else if (viewType == LOADING_VIEW) {
            view = mLoadMoreView.getRootView(parent);
            view.setOnClickListener(v -> {
                // A tap on the fail (or tap-to-load) footer asks again.
                if (mLoadMoreStatus == LoadMoreStatus.Fail || mLoadMoreStatus == LoadMoreStatus.Complete) {
                    requestLoadMore();
                    notifyItemChanged(mData.size());
                }
            });
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(mLayoutResId, parent, false);
        }
        // Adapters with their own holder class create it by overriding this method.
        return (K) new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull K holder, int position) {
        int viewType = holder.getItemViewType();
        if (viewType == LOADING_VIEW) {
            if (mLoadMoreStatus == LoadMoreStatus.Complete) {
                requestLoadMore();
            }
            mLoadMoreView.convert(holder, position, mLoadMoreStatus);
        } else if (viewType != EMPTY_VIEW) {
            convert(holder, mData.get(position));
        }
    }
}

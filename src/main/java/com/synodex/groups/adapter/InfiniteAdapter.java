/*
 * Base RecyclerView adapter that adds a loading row and asks a listener for more data. Subclasses
 * give the data count, their own non-zero view types and holders, and a holder for the loading
 * row. While loading more is allowed and the data is not empty, it reports one extra row of type
 * 0, placed at the end or, in reversed mode, at position 0. Binding a row close to that edge sets
 * a loading flag and calls onLoadMore. The flag blocks further calls until moreDataLoaded resets
 * it and tells the RecyclerView the loading row was replaced by the new items.
 */
package com.synodex.groups.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public abstract class InfiniteAdapter<VH extends RecyclerView.ViewHolder> extends  RecyclerView.Adapter{

    /**
     * View type 0 is reserved for the loading row; getItemViewType throws if a subclass returns it
     * for a data row.
     */
    private static final int VIEW_TYPE_LOADING = 0;

    private OnLoadMoreListener mLoadMoreListener;

    /**
     * When false there is no loading row and no further onLoadMore calls.
     */
    private boolean mShouldLoadMore = true;
    private boolean mIsLoading = false;
    private boolean mIsReversedScrolling = false;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if(viewType == VIEW_TYPE_LOADING) {
            return getLoadingViewHolder(parent);
        }
        return onCreateView(parent, viewType);
    }
    public int getVisibleThreshold() {
        return 5;
    }
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        if(mShouldLoadMore && !mIsLoading) {

            int visibleThreshold = getVisibleThreshold();
            // With 20 items and a threshold of 5, normal order triggers on binding position 15 or
            // higher, and reversed order triggers on positions 0 to 5.
            boolean reverseOrder = mIsReversedScrolling && position <= visibleThreshold;
            boolean normalOrder = !mIsReversedScrolling && position >= getCount() - visibleThreshold;

            if(reverseOrder || normalOrder) {
                mIsLoading = true;
                if(mLoadMoreListener != null) {
                    mLoadMoreListener.onLoadMore();
                }
            }
        }
    }

    @Override
    public final int getItemCount() {
        int count = getCount();
        // An empty list reports 0 rows, so no lone loading row appears; 20 items with loading
        // allowed report 21.
        return count == 0 || !mShouldLoadMore ? count : count + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if(isLoadingView(position)) {
            return VIEW_TYPE_LOADING;
        }

        int viewType = getViewType(position);
        if(viewType == VIEW_TYPE_LOADING) {
            throw new IndexOutOfBoundsException("0 index is reserved for the loading view");
        }

        return viewType;
    }

    public abstract  RecyclerView.ViewHolder getLoadingViewHolder(ViewGroup parent);

    public abstract int getCount();
    public abstract VH onCreateView(ViewGroup parent, int viewType);

    public abstract int getViewType(int position);

    private boolean isLoadingView(int position) {
        // The loading row sits at index getCount(), just after the last item, or at 0 when
        // scrolling is reversed.
        return position == (mIsReversedScrolling ? 0 : getCount()) && mShouldLoadMore;
    }

    public void setShouldLoadMore(boolean mShouldLoadMore) {
        this.mShouldLoadMore = mShouldLoadMore;
    }

    public void setIsReversedScrolling(boolean mIsReversedScrolling) {
        this.mIsReversedScrolling = mIsReversedScrolling;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener mLoadMoreListener) {
        this.mLoadMoreListener = mLoadMoreListener;
    }

    public void moreDataLoaded(int startPosition, int itemCount) {
        mIsLoading = false;
        // startPosition should be where the loading row was. It is reported as removed, and
        // itemCount new rows are then reported as inserted from that same index.
        notifyItemRemoved(startPosition);
        notifyItemRangeInserted(startPosition, itemCount);
    }

    public static interface OnLoadMoreListener {
        void onLoadMore();
    }
}

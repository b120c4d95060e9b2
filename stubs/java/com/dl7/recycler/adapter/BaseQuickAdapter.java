// Stand-in for the dl7 RecyclerViewHelper library (no registry serves it): only what this app calls.
package com.dl7.recycler.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

import com.dl7.recycler.listener.OnRecyclerViewItemClickListener;
import com.dl7.recycler.listener.OnRequestDataListener;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter over a list of T. Subclasses give the row layout (getLayoutId) and bind a
 * row (convert). Rows are laid out as: the header views added with addHeaderView, then the data
 * items (getData() index = adapter position - getHeaderViewsCount(); item clicks report the data
 * index), then the footer views added with addFooterView, then, on a load-more list, one
 * load-more row that shows the loading / no more data / failed state.
 * <p>
 * Load-more: once an OnRequestDataListener is set (setRequestDataListener or
 * RecyclerViewHelper.initRecyclerViewV(..., listener)), scrolling the list to its last row calls
 * onLoadMore, as long as load-more is enabled, the list is not empty and no load is pending. The
 * caller then reports loadComplete(), noMoreData() or loadAbnormal().
 */
public abstract class BaseQuickAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {

    private static final int TYPE_LOAD_MORE = Integer.MIN_VALUE;
    private static final int TYPE_FOOTER_VIEW = Integer.MIN_VALUE + 1024;
    private static final int TYPE_HEADER_VIEW = Integer.MIN_VALUE + 2048;

    private static final int STATE_IDLE = 0;
    private static final int STATE_LOADING = 1;
    private static final int STATE_NO_MORE = 2;
    private static final int STATE_ABNORMAL = 3;

    protected Context mContext;
    protected List<T> mData;
    protected OnRecyclerViewItemClickListener mItemClickListener;

    private OnRequestDataListener mRequestDataListener;
    private final List<View> mHeaderViews = new ArrayList<>();
    private final List<View> mFooterViews = new ArrayList<>();
    private boolean mLoadMoreEnabled = true;
    private int mLoadState = STATE_IDLE;
    /** Height in px of the load-more row; 0 means 40dp. */
    private int mLoadMoreRowHeight;
    private RecyclerView mRecyclerView;

    private final RecyclerView.OnScrollListener mScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            // RecyclerView also reports (0, 0) after a layout; only a real scroll counts.
            if (dx != 0 || dy != 0) {
                checkLoadMore(recyclerView);
            }
        }
    };

    public BaseQuickAdapter(Context context) {
        this(context, null);
    }

    public BaseQuickAdapter(Context context, List<T> data) {
        mContext = context;
        mData = data != null ? new ArrayList<T>(data) : new ArrayList<T>();
    }

    /** The item layout of a row (used by the default onCreateDefViewHolder). */
    protected abstract int getLayoutId();

    /** Binds one data row. */
    protected abstract void convert(BaseViewHolder holder, T item);

    /** Creates the holder of a data row; the default inflates getLayoutId(). */
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return createBaseViewHolder(parent, getLayoutId());
    }

    /** The view type of the data row at position; 0 unless overridden. */
    protected int getDefItemViewType(int position) {
        return 0;
    }

    /** Inflates layoutId into a new holder (for onCreateDefViewHolder overrides). */
    protected BaseViewHolder createBaseViewHolder(ViewGroup parent, int layoutId) {
        Context context = mContext != null ? mContext : parent.getContext();
        return new BaseViewHolder(LayoutInflater.from(context).inflate(layoutId, parent, false));
    }

    // ---- data ----

    /** The adapter's own data list (changes to it show after a notify call). */
    public List<T> getData() {
        return mData;
    }

    public T getItem(int position) {
        return mData.get(position);
    }

    /** Replaces all data and refreshes the list; a new first page also clears the load-more state. */
    public void updateItems(List<T> items) {
        if (items != mData) {
            mData.clear();
            if (items != null) {
                mData.addAll(items);
            }
        }
        mLoadState = STATE_IDLE;
        notifyDataSetChanged();
    }

    /** Appends items (the next page) and refreshes. */
    public void addItems(List<T> items) {
        if (items == null || items.isEmpty()) {
            return;
        }
        boolean rowShown = isLoadMoreRowShown();
        int start = mData.size();
        mData.addAll(items);
        if (rowShown != isLoadMoreRowShown()) {
            notifyDataSetChanged();
        } else {
            notifyItemRangeInserted(mHeaderViews.size() + start, items.size());
        }
    }

    /** Inserts one item at the top of the list. */
    public void addItem(T item) {
        boolean rowShown = isLoadMoreRowShown();
        mData.add(0, item);
        if (rowShown != isLoadMoreRowShown()) {
            notifyDataSetChanged();
        } else {
            notifyItemInserted(mHeaderViews.size());
        }
    }

    /** Appends one item at the end of the data. */
    public void addLastItem(T item) {
        boolean rowShown = isLoadMoreRowShown();
        mData.add(item);
        if (rowShown != isLoadMoreRowShown()) {
            notifyDataSetChanged();
        } else {
            notifyItemInserted(mHeaderViews.size() + mData.size() - 1);
        }
    }

    /** Removes the item (compared with equals) if the list holds it. */
    public void removeItem(T item) {
        int position = mData.indexOf(item);
        if (position >= 0) {
            removeItem(position);
        }
    }

    public void removeItem(int position) {
        if (position < 0 || position >= mData.size()) {
            return;
        }
        boolean rowShown = isLoadMoreRowShown();
        mData.remove(position);
        if (rowShown != isLoadMoreRowShown()) {
            notifyDataSetChanged();
        } else {
            notifyItemRemoved(mHeaderViews.size() + position);
        }
    }

    /** Removes all data. */
    public void cleanItems() {
        mData.clear();
        notifyDataSetChanged();
    }

    // ---- header and footer views ----

    public void addHeaderView(View header) {
        if (header != null && !mHeaderViews.contains(header)) {
            mHeaderViews.add(header);
            notifyDataSetChanged();
        }
    }

    public int getHeaderViewsCount() {
        return mHeaderViews.size();
    }

    public void addFooterView(View footer) {
        if (footer != null && !mFooterViews.contains(footer)) {
            mFooterViews.add(footer);
            notifyDataSetChanged();
        }
    }

    public void removeAllFooterView() {
        if (!mFooterViews.isEmpty()) {
            mFooterViews.clear();
            notifyDataSetChanged();
        }
    }

    public int getFooterViewsCount() {
        return mFooterViews.size();
    }

    // ---- listeners ----

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        mItemClickListener = listener;
    }

    /** Makes this a load-more list: the listener is asked for the next page at the list's end. */
    public void setRequestDataListener(OnRequestDataListener listener) {
        boolean rowShown = isLoadMoreRowShown();
        mRequestDataListener = listener;
        if (rowShown != isLoadMoreRowShown()) {
            notifyDataSetChanged();
        }
    }

    // ---- load-more state ----

    /** Turns load-more on (again ready to load) or off (no load-more row, no requests). */
    public void enableLoadMore(boolean enable) {
        boolean rowShown = isLoadMoreRowShown();
        mLoadMoreEnabled = enable;
        if (enable) {
            mLoadState = STATE_IDLE;
        }
        refreshLoadMoreRow(rowShown);
    }

    /** The requested page has arrived: ready for the next one. */
    public void loadComplete() {
        boolean rowShown = isLoadMoreRowShown();
        mLoadState = STATE_IDLE;
        refreshLoadMoreRow(rowShown);
    }

    /** There are no more pages: the load-more row says so and no more requests are made. */
    public void noMoreData() {
        boolean rowShown = isLoadMoreRowShown();
        mLoadState = STATE_NO_MORE;
        refreshLoadMoreRow(rowShown);
    }

    /** Loading the page failed: the load-more row offers a retry (tap). */
    public void loadAbnormal() {
        boolean rowShown = isLoadMoreRowShown();
        mLoadState = STATE_ABNORMAL;
        refreshLoadMoreRow(rowShown);
    }

    /**
     * The height in px of the row this adapter adds itself at the end of a load-more list (the
     * loading / no more data / failed row).
     */
    public void setHeaderHeight(int height) {
        mLoadMoreRowHeight = height;
        if (isLoadMoreRowShown()) {
            notifyItemChanged(getLoadMoreRowPosition());
        }
    }

    private boolean isLoadMoreRowShown() {
        return mRequestDataListener != null && mLoadMoreEnabled && !mData.isEmpty();
    }

    private int getLoadMoreRowPosition() {
        return mHeaderViews.size() + mData.size() + mFooterViews.size();
    }

    private void refreshLoadMoreRow(boolean wasShown) {
        boolean shown = isLoadMoreRowShown();
        if (wasShown != shown) {
            notifyDataSetChanged();
        } else if (shown) {
            notifyItemChanged(getLoadMoreRowPosition());
        }
    }

    private void checkLoadMore(RecyclerView recyclerView) {
        if (!isLoadMoreRowShown() || mLoadState != STATE_IDLE) {
            return;
        }
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        int last = RecyclerView.NO_POSITION;
        if (layoutManager instanceof LinearLayoutManager) {
            last = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            for (int position : ((StaggeredGridLayoutManager) layoutManager)
                    .findLastVisibleItemPositions(null)) {
                last = Math.max(last, position);
            }
        }
        if (last >= getItemCount() - 1) {
            startLoadMore(recyclerView);
        }
    }

    private void startLoadMore(RecyclerView recyclerView) {
        mLoadState = STATE_LOADING;
        // Run after the scroll/layout pass: the listener may change the data at once.
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                if (isLoadMoreRowShown()) {
                    notifyItemChanged(getLoadMoreRowPosition());
                }
                if (mRequestDataListener != null) {
                    mRequestDataListener.onLoadMore();
                }
            }
        });
    }

    // ---- RecyclerView.Adapter ----

    @Override
    public int getItemCount() {
        return mHeaderViews.size() + mData.size() + mFooterViews.size() + (isLoadMoreRowShown() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (position < mHeaderViews.size()) {
            return TYPE_HEADER_VIEW + position;
        }
        position -= mHeaderViews.size();
        int count = mData.size();
        if (position < count) {
            return getDefItemViewType(position);
        }
        if (position < count + mFooterViews.size()) {
            return TYPE_FOOTER_VIEW + (position - count);
        }
        return TYPE_LOAD_MORE;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_LOAD_MORE) {
            TextView row = new TextView(parent.getContext());
            row.setGravity(Gravity.CENTER);
            row.setTextColor(Color.GRAY);
            return new BaseViewHolder(row);
        }
        int footerIndex = viewType - TYPE_FOOTER_VIEW;
        if (footerIndex >= 0 && footerIndex < mFooterViews.size()) {
            return createFixedViewHolder(mFooterViews.get(footerIndex));
        }
        int headerIndex = viewType - TYPE_HEADER_VIEW;
        if (headerIndex >= 0 && headerIndex < mHeaderViews.size()) {
            return createFixedViewHolder(mHeaderViews.get(headerIndex));
        }
        return onCreateDefViewHolder(parent, viewType);
    }

    private BaseViewHolder createFixedViewHolder(View view) {
        ViewParent oldParent = view.getParent();
        if (oldParent instanceof ViewGroup) {
            ((ViewGroup) oldParent).removeView(view);
        }
        return new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final BaseViewHolder holder, int position) {
        if (position < mHeaderViews.size()) {
            return;
        }
        int count = mData.size();
        if (position - mHeaderViews.size() < count) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = holder.getAdapterPosition();
                    if (pos == RecyclerView.NO_POSITION) {
                        pos = holder.getLayoutPosition();
                    }
                    pos -= mHeaderViews.size();
                    if (mItemClickListener != null && pos >= 0 && pos < mData.size()) {
                        mItemClickListener.onItemClick(v, pos);
                    }
                }
            });
            convert(holder, mData.get(position - mHeaderViews.size()));
        } else if (getItemViewType(position) == TYPE_LOAD_MORE) {
            bindLoadMoreRow((TextView) holder.itemView);
        }
    }

    private void bindLoadMoreRow(TextView row) {
        int height = mLoadMoreRowHeight > 0 ? mLoadMoreRowHeight
                : (int) (40 * row.getResources().getDisplayMetrics().density + 0.5f);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        switch (mLoadState) {
            case STATE_NO_MORE:
                row.setText("没有更多数据了");
                row.setOnClickListener(null);
                break;
            case STATE_ABNORMAL:
                row.setText("加载失败，点击重试");
                row.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mLoadState == STATE_ABNORMAL && mRecyclerView != null) {
                            startLoadMore(mRecyclerView);
                        }
                    }
                });
                break;
            default:
                row.setText("加载中...");
                row.setOnClickListener(null);
                break;
        }
        row.setClickable(mLoadState == STATE_ABNORMAL);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        mRecyclerView = recyclerView;
        recyclerView.removeOnScrollListener(mScrollListener);
        recyclerView.addOnScrollListener(mScrollListener);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            // Header views, footer views and the load-more row take a whole line of a grid.
            final GridLayoutManager grid = (GridLayoutManager) layoutManager;
            final GridLayoutManager.SpanSizeLookup lookup = grid.getSpanSizeLookup();
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    if (position < mHeaderViews.size() || position >= mHeaderViews.size() + mData.size()) {
                        return grid.getSpanCount();
                    }
                    return lookup != null ? lookup.getSpanSize(position) : 1;
                }
            });
        }
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        recyclerView.removeOnScrollListener(mScrollListener);
        if (mRecyclerView == recyclerView) {
            mRecyclerView = null;
        }
    }
}

package com.norlezo.entregas.view;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Asks for the next page once the last item is shown. It asks again only after the list has
 * grown, so a page that is still loading, or was refused, is not requested twice.
 */
public abstract class EndlessScrollListener extends RecyclerView.OnScrollListener {

    private final StaggeredGridLayoutManager mLayoutManager;

    // The first page is already shown when the listener is set.
    private int mCurrentPage = 1;
    // Item count at the last request.
    private int mPreviousTotal = 0;

    public EndlessScrollListener(StaggeredGridLayoutManager layoutManager) {
        this.mLayoutManager = layoutManager;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        int total = mLayoutManager.getItemCount();
        int lastVisible = -1;
        for (int position : mLayoutManager.findLastVisibleItemPositions(null)) {
            lastVisible = Math.max(lastVisible, position);
        }

        if (total > mPreviousTotal && lastVisible >= total - 1) {
            mPreviousTotal = total;
            onLoadMore(++mCurrentPage);
        }
    }

    public abstract void onLoadMore(int page);

}

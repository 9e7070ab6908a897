// Stand-in for com.timehop.stickyheadersrecyclerview (the served AAR targets the old support RecyclerView): sticky headers for a vertical androidx RecyclerView.
package com.timehop.stickyheadersrecyclerview;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.LongSparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Leaves room above each item that starts a new header group and draws that group's header
 * there; the header of the first visible item sticks to the top until the next header pushes it.
 */
public class StickyRecyclerHeadersDecoration extends RecyclerView.ItemDecoration {
    private final StickyRecyclerHeadersAdapter adapter;
    private final LongSparseArray<View> headers = new LongSparseArray<>();

    public StickyRecyclerHeadersDecoration(StickyRecyclerHeadersAdapter adapter) {
        this.adapter = adapter;
    }

    /** Drops the cached header views so they are made and bound again. */
    public void invalidateHeaders() {
        headers.clear();
    }

    /**
     * This stub sets only outRect.top and draws each header at the left padding above its item, so
     * it fits only vertical lists that are not reversed. The library also handles horizontal and
     * reversed layouts and header margins, which this stub ignores.
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int position = parent.getChildAdapterPosition(view);
        if (hasNewHeader(position)) {
            outRect.top = getHeader(parent, position).getHeight();
        }
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(canvas, parent, state);
        int count = parent.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            boolean sticky = i == 0 && hasHeader(position);
            if (!sticky && !hasNewHeader(position)) {
                continue;
            }
            View header = getHeader(parent, position);
            int top = child.getTop() - header.getHeight();
            if (sticky) {
                top = Math.max(parent.getPaddingTop(), top);
                // The next group's header pushes the sticky one up as it arrives.
                for (int j = 1; j < count; j++) {
                    View next = parent.getChildAt(j);
                    int nextPosition = parent.getChildAdapterPosition(next);
                    if (hasNewHeader(nextPosition)) {
                        int nextTop = next.getTop() - getHeader(parent, nextPosition).getHeight();
                        top = Math.min(top, nextTop - header.getHeight());
                        break;
                    }
                }
            }
            canvas.save();
            canvas.translate(parent.getPaddingLeft(), top);
            header.draw(canvas);
            canvas.restore();
        }
    }

    private boolean hasHeader(int position) {
        return position != RecyclerView.NO_POSITION && position < adapter.getItemCount()
                && adapter.getHeaderId(position) >= 0;
    }

    private boolean hasNewHeader(int position) {
        return hasHeader(position)
                && (position == 0 || adapter.getHeaderId(position) != adapter.getHeaderId(position - 1));
    }

    @SuppressWarnings("unchecked")
    private View getHeader(RecyclerView parent, int position) {
        long headerId = adapter.getHeaderId(position);
        View header = headers.get(headerId);
        if (header == null) {
            RecyclerView.ViewHolder holder = adapter.onCreateHeaderViewHolder(parent);
            adapter.onBindHeaderViewHolder(holder, position);
            header = holder.itemView;
            if (header.getLayoutParams() == null) {
                header.setLayoutParams(new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            int widthSpec = View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY);
            int heightSpec = View.MeasureSpec.makeMeasureSpec(parent.getHeight(), View.MeasureSpec.UNSPECIFIED);
            ViewGroup.LayoutParams lp = header.getLayoutParams();
            header.measure(
                    ViewGroup.getChildMeasureSpec(widthSpec, parent.getPaddingLeft() + parent.getPaddingRight(), lp.width),
                    ViewGroup.getChildMeasureSpec(heightSpec, parent.getPaddingTop() + parent.getPaddingBottom(), lp.height));
            header.layout(0, 0, header.getMeasuredWidth(), header.getMeasuredHeight());
            headers.put(headerId, header);
        }
        return header;
    }
}

/*
 * Forwards a SwipeRefreshLayout refresh to a shared Listener with the source id fixed at
 * construction. No view is passed, so the id alone names the source.
 */
package com.sylelor.team.generated.callback;
public final class OnRefreshListener implements androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener {
    final Listener mListener;
    final int mSourceId;
    public OnRefreshListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onRefresh() {
        mListener._internalCallbackOnRefresh(mSourceId );
    }
    public interface Listener {
        void _internalCallbackOnRefresh(int sourceId);
    }
}

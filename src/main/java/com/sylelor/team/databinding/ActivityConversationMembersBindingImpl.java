/*
 * Binds a conversation-members screen to a ConversationMembersViewModel. Three Boolean LiveData
 * sources drive the swipe-refresh spinner, an empty-state text and a progress bar, and a
 * pull-to-refresh gesture calls back into the view model. Each LiveData is observed in its own
 * slot (0 empty, 1 loading, 2 refreshing), and a change in a slot sets one dirty bit; setViewModel
 * and invalidateAll set bits that cover all three. executeBindings snapshots and clears the bits,
 * re-reads only the matching sources, updates their views, and attaches the refresh listener only
 * on a full invalidation.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.sylelor.team.binding.BindingAdapters;
import com.sylelor.team.commshub.info.direct.members.ConversationMembersViewModel;
import com.sylelor.team.generated.callback.OnRefreshListener;
import com.sylelor.team.views.ui.ColoredSwipeRefreshLayout;
import androidx.annotation.Nullable;
import com.sylelor.team.BR;

public class ActivityConversationMembersBindingImpl extends ActivityConversationMembersBinding implements OnRefreshListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Views that have ids but no binding expressions fill slots 4 to 6 of the seven-slot
        // array; the constructor casts the list, the search input and the search layout from these
        // slots.
        sViewsWithIds.put(2131363799, 4);
        sViewsWithIds.put(2131363798, 5);
        sViewsWithIds.put(2131363198, 6);
    }

    /**
     * The bits are 0x1 empty changed, 0x2 loading changed, 0x4 refreshing changed, 0x8 view model
     * replaced and 0x10 full rebind. The constructor's invalidateAll replaces the initial all-ones
     * value.
     */
    private long mDirtyFlags = -1L;
    /**
     * The root, the swipe-refresh container, the empty-state text and the progress bar; each is
     * changed only in executeBindings.
     */
    private final LinearLayout mboundView0;
    private final ColoredSwipeRefreshLayout mboundView1;
    private final TextView mboundView2;
    private final ProgressBar mboundView3;
    /**
     * The same listener instance is reused on every bind; id 1 is passed back to _internalCallbackOnRefresh as
     * sourceId.
     */
    private final SwipeRefreshLayout.OnRefreshListener mboundView11;

    public ActivityConversationMembersBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityConversationMembersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
                , (RecyclerView) bindings[6]
                , (TextInputEditText) bindings[5]
                , (TextInputLayout) bindings[4]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ColoredSwipeRefreshLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Created after the views are mapped and before invalidateAll, so the 0x10 pass in
        // executeBindings finds it ready to attach.
        mboundView11 = new OnRefreshListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 alone matches every value mask and is also the only bit that attaches the
            // refresh listener.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers must match the updateLiveDataRegistration calls: 0 empty, 1 loading, 2
        // refreshing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmpty((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelLoading((LiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelRefreshing((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmpty(LiveData<Boolean> ViewModelEmpty, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelLoading(LiveData<Boolean> ViewModelLoading, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelRefreshing(LiveData<Boolean> ViewModelRefreshing, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ConversationMembersViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(ConversationMembersViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x8 lies in all three value masks but not in the 0x10 listener check. The listener
            // needs no re-attaching because it reads this.viewModel each time it fires.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(273);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means that changes arriving mid-pass set new bits
        // and trigger a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ConversationMembersViewModel viewModel = this.viewModel;
        LiveData<Boolean> viewModelEmpty = null;
        LiveData<Boolean> viewModelLoading = null;
        Boolean viewModelEmptyGetValue = null;
        Boolean viewModelRefreshingGetValue = null;
        LiveData<Boolean> viewModelRefreshing = null;
        boolean viewModelEmptyGetValueViewDataBinding = false;
        Boolean viewModelLoadingGetValue = null;
        boolean viewModelRefreshingGetValueViewDataBinding = false;
        boolean viewModelLoadingGetValueViewDataBinding = false;

        if ((dirtyFlags & 0x1fL) != 0) {



                // 0x19 means empty changed, the view model was replaced, or a full rebind was
                // requested.
                if ((dirtyFlags & 0x19L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.empty
                            viewModelEmpty = viewModel.getEmpty();
                        }
                        updateLiveDataRegistration(0, viewModelEmpty);


                        if (viewModelEmpty != null) {
                            // read viewModel.empty.getValue()
                            viewModelEmptyGetValue = viewModelEmpty.getValue();
                        }


                        // A missing LiveData or a null value becomes false, which hides the
                        // empty-state text.
                        viewModelEmptyGetValueViewDataBinding = ViewDataBinding.safeUnbox(viewModelEmptyGetValue);
                }
                // 0x1a means loading changed, the view model was replaced, or a full rebind was
                // requested.
                if ((dirtyFlags & 0x1aL) != 0) {


                        if (viewModel != null) {
                            // read viewModel.loading
                            viewModelLoading = viewModel.getLoading();
                        }
                        updateLiveDataRegistration(1, viewModelLoading);


                        if (viewModelLoading != null) {
                            // read viewModel.loading.getValue()
                            viewModelLoadingGetValue = viewModelLoading.getValue();
                        }


                        viewModelLoadingGetValueViewDataBinding = ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
                }
                // 0x1c means refreshing changed, the view model was replaced, or a full rebind was
                // requested.
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.refreshing
                            viewModelRefreshing = viewModel.getRefreshing();
                        }
                        updateLiveDataRegistration(2, viewModelRefreshing);


                        if (viewModelRefreshing != null) {
                            // read viewModel.refreshing.getValue()
                            viewModelRefreshingGetValue = viewModelRefreshing.getValue();
                        }


                        viewModelRefreshingGetValueViewDataBinding = ViewDataBinding.safeUnbox(viewModelRefreshingGetValue);
                }
        }
        // Only a full invalidation attaches the listener; other passes leave the already attached
        // one in place.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView1.setOnRefreshListener(mboundView11);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The spinner follows the refreshing value, so it stops once that value becomes false
            // or null.
            this.mboundView1.setRefreshing(viewModelRefreshingGetValueViewDataBinding);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            BindingAdapters.bindVisible(this.mboundView2, viewModelEmptyGetValueViewDataBinding);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            BindingAdapters.bindVisible(this.mboundView3, viewModelLoadingGetValueViewDataBinding);
        }
    }

    @Override
    public final void _internalCallbackOnRefresh(int sourceId) {
        // localize variables for thread safety
        // viewModel
        ConversationMembersViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // With no view model attached, a pull does nothing. sourceId is not consulted, since only
        // one listener, with id 1, is created.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // Called with true on every pull-to-refresh; the spinner keeps showing until the
            // refreshing LiveData reports false.
            viewModel.loadMembers(true);
        }
    }
}

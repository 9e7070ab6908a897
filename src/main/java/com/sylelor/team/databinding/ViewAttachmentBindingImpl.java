/*
 * Binds six variables of an attachment section to the visibility and text of four text views and
 * the root layout. Each setter stores its value, ORs one bit into a shared dirty mask under the
 * object's lock, notifies listeners and requests a rebind. executeBindings then takes and clears
 * the mask and updates only the views whose inputs changed. setVariable routes BR ids to the same
 * setters, and construction marks everything dirty so the first pass writes every bound view.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sylelor.team.R;
import com.sylelor.team.BR;

public class ViewAttachmentBindingImpl extends ViewAttachmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id rather than by binding tag get fixed slots 5 to 7, after the tagged
        // views in slots 0 to 4, which is why mapBindings is asked for 8 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_container, 5);
        sViewsWithIds.put(R.id.icon_view, 6);
        sViewsWithIds.put(com.sylelor.team.R.id.add_attachment_button, 7);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    // dirty bits: 0x1 title, 0x2 subtitle, 0x4 enabled, 0x8 status, 0x10 selected, 0x20 count, 0x40 everything
    private long mDirtyFlags = -1L;

    public ViewAttachmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ViewAttachmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must match the layout tags and sViewsWithIds. A local field count of 0
        // means no observable fields are watched, so onFieldChange has nothing to report.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            );
        this.countView.setTag(null);
        this.headerView.setTag(null);
        this.subtitleView.setTag(null);
        this.titleView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Setting the everything bit alone is enough, because every view update in
            // executeBindings tests a mask that includes 0x40.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int variableId, @Nullable Object variable, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An id this layout does not declare returns false. A null passed for either int variable
        // throws NullPointerException on unboxing, and a value of the wrong type throws
        // ClassCastException.
        boolean variableSet = true;
        if (BR.canAddAttachment == variableId) {
            setEnabled((Boolean) variable);
        }
        else if (BR.documentCounter == variableId) {
            setCount((int) variable);
        }
        else if (BR.documentsNumber == variableId) {
            setStatus((int) variable);
        }
        else if (BR.isEditable == variableId) {
            setSelected((Boolean) variable);
        }
        else if (BR.maxMessage == variableId) {
            setTitle((String) variable);
        }
        else if (BR.tittle == variableId) {
            setSubtitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * All six setters store the value, OR their bit under the lock, notify listeners and only then
     * request a rebind, so the pass sees both the value and its bit. Bit 0x4 feeds the header,
     * count and subtitle visibility.
     */
    @Override
    public void setEnabled(@Nullable Boolean Enabled) {
        this.enabled = Enabled;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setCount(int count) {
        // Bit 0x20 feeds the formatted count text and the root visibility.
        this.count = count;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    @Override
    public void setStatus(int status) {
        this.status = status;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    @Override
    public void setSelected(@Nullable Boolean Selected) {
        // Bit 0x10 feeds the same three visibilities as enabled, plus the root visibility.
        this.selected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        // Bit 0x1 drives only the subtitleView text, which receives this value.
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(@Nullable String Subtitle) {
        // Bit 0x2 drives only the titleView text, which receives this value.
        this.subtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(261);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the clear happen in one locked step, so a setter that runs during
            // this pass leaves its bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // remainder of the variables (not includes / not views)
        java.lang.String subtitle = this.subtitle;
        java.lang.String title = this.title;
        java.lang.Boolean enabled = this.enabled;
        int count = this.count;
        java.lang.Boolean selected = this.selected;
        int status = this.status;

        java.lang.String detailText = null;
        boolean enabledBoolean = false;
        boolean enabledBooleanNot = false;
        boolean selectedBoolean = false;

        // 0x54 covers enabled, selected and everything, and a null enabled unboxes to false. The
        // 0x80 to 0x400 bits exist only in this local copy and record which branch was taken, for
        // the 0x500 test below.
        if ((dirtyFlags & 0x54L) != 0) {
            enabledBoolean = androidx.databinding.ViewDataBinding.safeUnbox(enabled);
                if((dirtyFlags & 0x54L) != 0) {
                    if(enabledBoolean) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x54L) != 0) {
                    if(enabledBoolean) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
            enabledBooleanNot = !enabledBoolean;
        }
        // 0x68 covers status, count and everything. The resource string is formatted with count as
        // the first argument and status as the second, using the count view's resources.
        if ((dirtyFlags & 0x68L) != 0) {
                // "x of y" text built from count and status
                detailText = java.lang.String.format(countView.getResources().getString(2132019883), count, status);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            selectedBoolean = androidx.databinding.ViewDataBinding.safeUnbox(selected);
                if((dirtyFlags & 0x70L) != 0) {
                    if(selectedBoolean) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
        }

        // Each run of the enabled block sets 0x100 or 0x400, so selected is unboxed here even when
        // the 0x70 block was skipped. For example, with only setEnabled called, mask 0x4 fails the
        // 0x70 test, yet selectedBoolean is still read before the visibility updates.
        if ((dirtyFlags & 0x500L) != 0) {
            selectedBoolean = androidx.databinding.ViewDataBinding.safeUnbox(selected);
                if((dirtyFlags & 0x70L) != 0) {
                    if(selectedBoolean) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
        }
        if ((dirtyFlags & 0x54L) != 0) {
            // Header and count show only when enabled and selected are both true, and the subtitle
            // view shows only when enabled is false and selected is true. For example, a null
            // enabled with selected true shows just the subtitle view.
            com.sylelor.team.binding.BindingAdapters.bindVisible(this.headerView, enabledBoolean ? selectedBoolean : false);
            com.sylelor.team.binding.BindingAdapters.bindVisible(this.countView, enabledBoolean ? selectedBoolean : false);
            com.sylelor.team.binding.BindingAdapters.bindVisible(this.subtitleView, enabledBooleanNot ? selectedBoolean : false);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countView, detailText);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, title);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, subtitle);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // A true selected shows the root. Otherwise 0x800, which is set above whenever
            // selected is false, makes visibility depend on count > 0. For example, selected false
            // with count 0 hides the root, and count 3 shows it.
            com.sylelor.team.binding.BindingAdapters.bindVisible(this.mboundView0, selectedBoolean ? true : ((dirtyFlags & 0x800L) != 0) ? (count > 0) : false);
        }
    }

    public void setEditable(Boolean Editable) {
        this.mEditable = Editable;
    }

    public void setMaxAttachments(int MaxAttachments) {
        this.mMaxAttachments = MaxAttachments;
    }
}

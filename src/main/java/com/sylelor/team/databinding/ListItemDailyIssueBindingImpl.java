/*
 * Renders a daily issue card with an optional icon, a subtitle, a count line and an included badge
 * showing how many items remain. Setters record the value, OR in a dirty bit and request a rebind.
 * executeBindings snapshots the bits, derives remaining = total - completed and the count text,
 * then writes only the affected views. The badge is a nested binding, so invalidation, the pending
 * check and execution are all forwarded to it. The bits are 0x1 icon, 0x2 count label, 0x8 total,
 * 0x10 completed, 0x20 subtitle and 0x40 full invalidation.
 */
package com.sylelor.team.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.sylelor.team.R;
import com.sylelor.team.binding.BindingAdapters;
import androidx.annotation.Nullable;
import com.sylelor.team.BR;

public class ListItemDailyIssueBindingImpl extends ListItemDailyIssueBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;

    private static final SparseIntArray viewsWithIds;

    static {
        // There are eight binding slots; the view in slot 1 includes layout_badge, whose binding
        // is placed in slot 5.
        includedLayouts = new ViewDataBinding.IncludedLayouts(8);
        includedLayouts.setIncludes(1, new String[]{"layout_badge"}, new int[]{5}, new int[]{R.layout.layout_badge});
        viewsWithIds = new SparseIntArray();
        // badgeContainer and arrowView are found by id (slots 6 and 7) and are never bound here.
        viewsWithIds.put(R.id.badgeContainer, 6);
        viewsWithIds.put(R.id.arrowView, 7);
    }

    private final MaterialCardView cardView;
    private final ConstraintLayout rootLayout;
    private final LayoutBadgeBinding badgeBinding;

    public ListItemDailyIssueBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, viewsWithIds));
    }
    private ListItemDailyIssueBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ImageView) bindings[7]
            , (TextView) bindings[4]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[3]
            );
        this.iconView.setTag(null);
        this.cardView = (MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        // Slot 5 holds the included badge's own binding, which is registered as a child instead of
        // having a tag cleared.
        this.badgeBinding = (LayoutBadgeBinding) bindings[5];
        setContainedBinding(this.badgeBinding);
        this.countView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                this.dirtyFlags = 0x40L;
        }
        // Invalidating the badge too means its text and visibility are rebuilt on the next pass.
        badgeBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A pending change inside the badge counts as pending here, even when this card's own
        // flags are clear.
        if (badgeBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Maps variable ids to setters: completeCount to the completed count, image to the icon,
        // subTitle to the count label, title to the subtitle and totalCount to the total. A null
        // value for either count id throws NullPointerException when it is unboxed to int.
        boolean variableSet = true;
        if (BR.completeCount == variableId) {
            setCompletedCount((int) variable);
        }
        else if (BR.image == variableId) {
            setIcon((Drawable) variable);
        }
        else if (BR.subTitle == variableId) {
            setCountLabel((String) variable);
        }
        else if (BR.title == variableId) {
            setSubtitle((String) variable);
        }
        else if (BR.totalCount == variableId) {
            setTotalCount((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCompletedCount(int CompletedCount) {
        this.mCompletedCount = CompletedCount;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public void setIcon(Drawable Icon) {
        this.mIcon = Icon;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    public void setSelected(boolean Selected) {
        this.mSelected = Selected;
    }

    @Override
    public void setCountLabel(String CountLabel) {
        this.mCountLabel = CountLabel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(244);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(260);
        super.requestRebind();
    }

    @Override
    public void setTotalCount(int TotalCount) {
        this.mTotalCount = TotalCount;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(264);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        Drawable icon = mIcon;
        String countLabel = mCountLabel;
        int totalCount = mTotalCount;
        int completedCount = mCompletedCount;
        String subtitle = mSubtitle;
        // The icon view is shown only when a drawable is set, so a null icon hides it.
        boolean iconVisible = (dirtyFlags & 0x41L) != 0 && icon != null;
        long countLabelDirty = dirtyFlags & 0x42L;
        boolean countVisible;
        if (countLabelDirty != 0) {
            countVisible = countLabel != null;
            if (countLabelDirty != 0) {
                // Bits 0x100 and 0x80 record whether a label exists; the visibility itself comes
                // from countVisible.
                dirtyFlags |= countVisible ? 0x100L : 0x80L;
            }
        } else {
            countVisible = false;
        }
        long remainingDirty = dirtyFlags & 0x58L;
        boolean noneCompleted;
        boolean remainingOver99;
        int remainingCount;
        int badgeVisibility;
        if ((dirtyFlags & 0x5aL) != 0) {
            if (remainingDirty != 0) {
                // Example: total 120 and completed 5 give 115, which is over 99, so the badge
                // reads "99+"; total 10 and completed 4 give 6, shown as "6".
                remainingCount = totalCount - completedCount;
                remainingOver99 = remainingCount > 99;
                boolean hasRemaining = remainingCount > 0;
                if (remainingDirty != 0) {
                    if (remainingOver99) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if ((dirtyFlags & 0x58L) != 0) {
                    // A remaining count of zero or less hides the badge root with GONE; for
                    // example, total 3 and completed 5 give -2 and no badge.
                    dirtyFlags |= hasRemaining ? 0x4000L : 0x2000L;
                }
                badgeVisibility = hasRemaining ? View.VISIBLE : View.GONE;
            } else {
                remainingCount = 0;
                remainingOver99 = false;
                badgeVisibility = 0;
            }
            long completedDirty = dirtyFlags & 0x52L;
            if (completedDirty != 0) {
                // noneCompleted decides whether the count view keeps the caller's label or shows
                // the formatted completed count.
                noneCompleted = completedCount == 0;
                if (completedDirty != 0) {
                    if (noneCompleted) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            } else {
                noneCompleted = false;
            }
        } else {
            badgeVisibility = 0;
            remainingCount = 0;
            noneCompleted = false;
            remainingOver99 = false;
        }
        long subtitleDirty = dirtyFlags & 0x60L;
        // The number is turned into a string only in the not-over-99 branch, because over 99 the
        // fixed "99+" is used.
        String remainingText = (dirtyFlags & 0x800L) != 0 ? String.valueOf(remainingCount) : null;
        // Formats the completed count into a string resource, and does so only when completedCount
        // is nonzero.
        String completedText = (dirtyFlags & 0x200L) != 0
                ? String.format(this.countView.getResources().getString(2132017614), Integer.valueOf(completedCount))
                : null;
        long countTextDirty = dirtyFlags & 0x52L;
        // once something is completed the completed count replaces the label
        if (countTextDirty != 0) {
            if (!noneCompleted) {
                countLabel = completedText;
            }
        } else {
            countLabel = null;
        }
        long badgeDirty = dirtyFlags & 0x58L;
        String badgeText = badgeDirty != 0 ? (remainingOver99 ? "99+" : remainingText) : null;
        if ((dirtyFlags & 0x41L) != 0) {
            BindingAdapters.bindImageDrawable(this.iconView, icon);
            BindingAdapters.bindVisible(this.iconView, iconVisible);
        }
        if (badgeDirty != 0) {
            // Visibility is set on the badge root directly, while the text goes through the badge
            // binding's own setter.
            this.badgeBinding.getRoot().setVisibility(badgeVisibility);
            this.badgeBinding.setBadgeText(badgeText);
        }
        if (countTextDirty != 0) {
            TextViewBindingAdapter.setText(this.countView, countLabel);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            // countView's visibility follows only whether a label was set, not the completed
            // count; for example, a null label with 3 completed sets the formatted text but hides
            // the view.
            BindingAdapters.bindVisible(this.countView, countVisible);
        }
        if (subtitleDirty != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, subtitle);
        }
        // Runs the badge's pending bindings last, so the badge text set above reaches its views in
        // this same pass.
        executeBindingsOn(badgeBinding);
    }
    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;
}

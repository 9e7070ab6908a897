/*
 * Binds an employee consent card from a ConsentItem and a consented flag. Each setter ORs its own
 * bit into dirtyFlags (0x1 for the flag, 0x2 for the item, 0x4 for a full refresh) and schedules a
 * rebind. executeBindings takes a snapshot of the bits and derives the pending state, texts and
 * visibility values. It then updates three groups of views: those that depend only on the item
 * (mask 0x6), those that depend on both variables (mask 0x7) and the two labels that depend only
 * on the flag (mask 0x5). No observable fields are tracked, so changes inside a ConsentItem show
 * only after setConsent or invalidateAll.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.sylelor.team.binding.BindingAdapters;
import com.sylelor.team.requests.consents.ConsentItem;
import androidx.annotation.Nullable;
import com.sylelor.team.BR;

public class ListItemEmployeeConsentBindingImpl extends ListItemEmployeeConsentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 15 to 18 are found by view id; mapBindings finds the other slots, 0 to 14, through
        // binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363410, 15);
        sViewsWithIds.put(2131363336, 16);
        sViewsWithIds.put(2131363656, 17);
        sViewsWithIds.put(2131362069, 18);
    }
    /**
     * Bits 0x1, 0x2 and 0x4 are set here; any higher bits appear only in the local copy inside
     * executeBindings.
     */
    private long dirtyFlags = -1L;
    private final MaterialCardView cardView;
    private final TextView primaryTextView;
    private final TextView badgeView;
    private final LinearLayout statusRow;
    private final Space spacer;
    private final LinearLayout actionRow;
    private final TextView nameView;
    private final TextView emailView;
    private final TextView phoneView;
    private final TextView flagOneView;
    private final TextView flagTwoView;
    private final TextView positiveLabel;
    private final TextView negativeLabel;
    private final View divider;

    public ListItemEmployeeConsentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 4 becomes headingView, and slots 15 to 18 become the two buttons and the two text views
     * declared in the base class; the remaining views are kept in private fields. The four views
     * found by id are never written by executeBindings.
     */
    private ListItemEmployeeConsentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[18]
            , (TextView) bindings[4]
            , (TextView) bindings[16]
            , (TextView) bindings[15]
            , (MaterialButton) bindings[17]
            );
        this.headingView.setTag(null);
        this.cardView = (MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.primaryTextView = (TextView) bindings[1];
        this.primaryTextView.setTag(null);
        this.badgeView = (TextView) bindings[10];
        this.badgeView.setTag(null);
        this.statusRow = (LinearLayout) bindings[11];
        this.statusRow.setTag(null);
        this.spacer = (Space) bindings[12];
        this.spacer.setTag(null);
        this.actionRow = (LinearLayout) bindings[13];
        this.actionRow.setTag(null);
        this.nameView = (TextView) bindings[14];
        this.nameView.setTag(null);
        this.emailView = (TextView) bindings[2];
        this.emailView.setTag(null);
        this.phoneView = (TextView) bindings[3];
        this.phoneView.setTag(null);
        this.flagOneView = (TextView) bindings[5];
        this.flagOneView.setTag(null);
        this.flagTwoView = (TextView) bindings[6];
        this.flagTwoView.setTag(null);
        this.positiveLabel = (TextView) bindings[7];
        this.positiveLabel.setTag(null);
        this.negativeLabel = (TextView) bindings[8];
        this.negativeLabel.setTag(null);
        this.divider = (View) bindings[9];
        this.divider.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    /**
     * Returns true while any change bit is set, that is, until executeBindings clears them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 falls inside all three masks (0x5, 0x6 and 0x7), so a full refresh
                // updates every bound view.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object , int fieldId) {
        return false;
    }

    /**
     * Maps BR.consentItem to setConsent and BR.isScheduledConsent to setConsented; a null value
     * for the flag throws when it is unboxed.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.consentItem == variableId) {
            setConsent((ConsentItem) variable);
        }
        else if (BR.isScheduledConsent == variableId) {
            setConsented((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConsent(ConsentItem Consent) {
        this.mConsent = Consent;
        synchronized(this) {
                dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public void setConsented(boolean Consented) {
        this.mConsented = Consented;
        synchronized(this) {
                dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(127);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a setter call made during this pass is
        // kept for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean consented = this.mConsented;
        ConsentItem consent = this.mConsent;
        boolean notConsented;
        String positiveLabelText;
        boolean systemRejected;
        boolean requestedByAssignee;
        String negativeLabelText;
        String brandName;
        boolean pendingConsent;
        boolean notPending;
        String message;
        String updatedShiftDateLabel;
        String shiftPositionName;

        // Derived values are computed only when some bit is set; otherwise the else branch leaves
        // them null or false and no view is touched.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= consented ? 0x110L : 0x88L;
            }
            notConsented = !consented;
            if ((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= !consented ? 0x1000L : 0x800L;
            }
            // A null item counts as not pending.
            if (consent != null) {
                pendingConsent = consent.isPendingEmployeeConsent();
            } else {
                pendingConsent = false;
            }
            notPending = !pendingConsent;
            // Bit 0x400 in the local copy records that the item is not pending, and it gates the
            // hasMessage lookup further down.
            if ((dirtyFlags & 0x7L) != 0) {
                if (!pendingConsent) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            // The labels are loaded from the views' resources only when the flag or a full refresh
            // is dirty, and each picks one of two strings according to consented.
            if ((dirtyFlags & 0x5L) != 0) {
                positiveLabelText = positiveLabel.getResources().getString(consented ? 2132018763 : 2132019751);
                if (consented) {
                    negativeLabelText = negativeLabel.getResources().getString(2132020088);
                } else {
                    negativeLabelText = negativeLabel.getResources().getString(2132017241);
                }
            } else {
                negativeLabelText = null;
                positiveLabelText = null;
            }
            // The item's fields are read only when the item or a full refresh is dirty and the
            // item is non-null; otherwise the texts are null and both flags are false.
            if ((dirtyFlags & 0x6L) != 0 && consent != null) {
                brandName = consent.getBrandName();
                systemRejected = consent.isSystemRejected();
                requestedByAssignee = consent.isRequestedByAssignee();
                message = consent.getMessage();
                updatedShiftDateLabel = consent.getUpdatedShiftDateLabel();
                shiftPositionName = consent.getShiftPositionName();
            } else {
                brandName = null;
                message = null;
                updatedShiftDateLabel = null;
                shiftPositionName = null;
                systemRejected = false;
                requestedByAssignee = false;
            }
        } else {
            brandName = null;
            positiveLabelText = null;
            message = null;
            updatedShiftDateLabel = null;
            negativeLabelText = null;
            shiftPositionName = null;
            systemRejected = false;
            notConsented = false;
            notPending = false;
            requestedByAssignee = false;
            pendingConsent = false;
        }
        boolean hasMessage;
        // hasMessage is asked of the item only when the item is non-null and not pending.
        if ((dirtyFlags & 0x400L) != 0 && consent != null) {
            hasMessage = consent.hasMessage();
        } else {
            hasMessage = false;
        }
        long consentDirty = dirtyFlags & 0x7L;
        boolean pendingAndNotConsented;
        // Holds the pending state when the flag is false, and false otherwise. Example: consented
        // false with a pending item gives true, which shows the badge and the divider.
        if (consentDirty != 0 && notConsented) {
            pendingAndNotConsented = pendingConsent;
        } else {
            pendingAndNotConsented = false;
        }
        // A pending item forces hasMessage to false here.
        if (consentDirty != 0) {
            if (!notPending) {
                hasMessage = false;
            }
            if (consentDirty != 0) {
                dirtyFlags |= hasMessage ? 0x40L : 0x20L;
            }
        } else {
            hasMessage = false;
        }
        // Example: consented true with an item that is not pending and has a message keeps
        // consented true and shows spacer and actionRow. If the same item is pending, hasMessage
        // was forced false, so both stay hidden.
        long bindDirty = 0x7L & dirtyFlags;
        // from here on: consented, not pending and with a message
        if (bindDirty == 0 || !hasMessage) {
            consented = false;
        }
        // The heading shows when the item is not pending and statusRow shows when it is. The two
        // flag views follow isSystemRejected and isRequestedByAssignee, and four text views take
        // the shift position name, message, brand name and updated date label.
        if ((dirtyFlags & 0x6L) != 0) {
            BindingAdapters.bindVisible(this.headingView, notPending);
            TextViewBindingAdapter.setText(this.primaryTextView, shiftPositionName);
            BindingAdapters.bindVisible(this.statusRow, pendingConsent);
            TextViewBindingAdapter.setText(this.nameView, message);
            TextViewBindingAdapter.setText(this.emailView, brandName);
            TextViewBindingAdapter.setText(this.phoneView, updatedShiftDateLabel);
            BindingAdapters.bindVisible(this.flagOneView, systemRejected);
            BindingAdapters.bindVisible(this.flagTwoView, requestedByAssignee);
        }
        // These four views depend on both variables, so they refresh on any of the three bits.
        if (bindDirty != 0) {
            BindingAdapters.bindVisible(this.badgeView, pendingAndNotConsented);
            BindingAdapters.bindVisible(this.spacer, consented);
            BindingAdapters.bindVisible(this.actionRow, consented);
            BindingAdapters.bindVisible(this.divider, pendingAndNotConsented);
        }
        // The two labels change only with the flag or a full refresh.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.positiveLabel, positiveLabelText);
            TextViewBindingAdapter.setText(this.negativeLabel, negativeLabelText);
        }
    }
}

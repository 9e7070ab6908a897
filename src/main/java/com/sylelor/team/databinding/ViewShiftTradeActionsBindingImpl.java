/*
 * Drives the shift-trade actions row from three variables. The item's loading flags enable or hide
 * buttons and show progress bars, and its auto-approval setting picks the status button text. The
 * tab decides which sections appear. Setters store the value, set a dirty bit (showMore 0x1, item
 * 0x2, tab 0x4; invalidateAll uses 0x8) and request a rebind. executeBindings takes and clears the
 * bits under the lock, recomputes only the values whose inputs changed using combined masks, and
 * writes only the views those values feed.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.sylelor.team.R;
import com.sylelor.team.binding.BindingAdapters;
import com.sylelor.team.di.net.schedule.model.shifttrade.BrandShiftOfferSettings;
import com.sylelor.team.di.shifttrade.models.ShiftOfferItem;
import com.sylelor.team.di.shifttrade.models.ShiftTradeTab;
import com.sylelor.team.BR;

public class ViewShiftTradeActionsBindingImpl extends ViewShiftTradeActionsBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * Slots 11 to 24 hold the views found by id; the constructor's casts below read them by these
     * slot numbers.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.cancel_text_view, 11);
        viewIdMap.put(R.id.approve_text_view, 12);
        viewIdMap.put(R.id.reject_text_view, 13);
        viewIdMap.put(R.id.pending_text_view, 14);
        viewIdMap.put(R.id.offer_count_text_view, 15);
        viewIdMap.put(R.id.expiry_text_view, 16);
        viewIdMap.put(R.id.primary_button_view, 17);
        viewIdMap.put(R.id.secondary_button_frame, 18);
        viewIdMap.put(R.id.status_button_frame, 19);
        viewIdMap.put(R.id.employee_approval_text_view, 20);
        viewIdMap.put(R.id.employee_approval_date_text_view, 21);
        viewIdMap.put(R.id.manager_approval_text_view, 22);
        viewIdMap.put(R.id.manager_approval_date_text_view, 23);
        viewIdMap.put(R.id.picked_up_partial_text_view, 24);
    }

    public ViewShiftTradeActionsBindingImpl(
        @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 slots: tagged views sit at 0 to 10 and the id-mapped views at 11 to 24.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, includedLayouts, viewIdMap));
    }

    /**
     * -1 leaves every bit set until the constructor's invalidateAll replaces it with 0x8.
     */
    private long dirtyFlags = -1;
    /**
     * These views get values here but have no field in the base class: the container root, the
     * divider and three progress bars.
     */
    private final LinearLayout containerLayout;
    private final ProgressBar awaitingProgress;
    private final View awaitingDivider;
    private final ProgressBar offersProgress;
    private final ProgressBar poolProgress;

    private ViewShiftTradeActionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order here must match the base constructor's parameter order; for example slot 15
        // (offer_count_text_view) becomes offerCountText.
        super(bindingComponent, root, 0,
            (LinearLayout) bindings[4],
            (MaterialButton) bindings[7],
            (FrameLayout) bindings[17],
            (TextView) bindings[1],
            (TextView) bindings[15],
            (TextView) bindings[14],
            (TextView) bindings[16],
            (TextView) bindings[13],
            (TextView) bindings[12],
            (TextView) bindings[11],
            (MaterialButton) bindings[5],
            (FrameLayout) bindings[18],
            (MaterialButton) bindings[9],
            (FrameLayout) bindings[19],
            (ImageButton) bindings[3],
            (TextView) bindings[20],
            (TextView) bindings[21],
            (TextView) bindings[22],
            (TextView) bindings[23],
            (TextView) bindings[24]);
        this.actionsLayout.setTag(null);
        this.primaryButton.setTag(null);
        this.noteText.setTag(null);
        // Reads the views that only this class binds from their slots and clears their lookup tags
        // as well.
        this.containerLayout = (LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.awaitingProgress = (ProgressBar) bindings[10];
        this.awaitingProgress.setTag(null);
        this.awaitingDivider = (View) bindings[2];
        this.awaitingDivider.setTag(null);
        this.offersProgress = (ProgressBar) bindings[6];
        this.offersProgress.setTag(null);
        this.poolProgress = (ProgressBar) bindings[8];
        this.poolProgress.setTag(null);
        this.secondaryButton.setTag(null);
        this.statusButton.setTag(null);
        this.menuButton.setTag(null);
        setRootTag(root);

        // The first bind runs with no variables set. Every tab comparison is false, so bindVisible
        // gets false for actionsLayout, noteText, the divider, the menu and the progress bars, and
        // true for the action buttons.
        invalidateAll();

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The three ids are checked in order, with BR.showWithdrawIcon routed to setShowMore; any
        // other id returns false without changing state.
        boolean variableSet = true;
        if (BR.showWithdrawIcon == variableId) {
            setShowMore((Boolean) variable);
        }
        else if (BR.shiftOfferItem == variableId) {
            setItem((ShiftOfferItem) variable);
        }
        else if (BR.shiftTradeTab == variableId) {
            setTab((ShiftTradeTab) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is allowed and later reads as false; bit 0x1 is consumed only by the 0xd mask that
     * drives menu visibility.
     */
    @Override
    public void setShowMore(@Nullable Boolean showMore) {
        this.showMore = showMore;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(237);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable ShiftOfferItem item) {
        this.item = item;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(194);
        super.requestRebind();
    }
    @Override
    public void setTab(@Nullable ShiftTradeTab tab) {
        this.tab = tab;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(198);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        // A local copy is taken and the field cleared under the lock, so a setter running mid-pass
        // sets fresh bits for another rebind.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Boolean showMore = this.showMore;
        ShiftOfferItem item = this.item;
        ShiftTradeTab tab = this.tab;
        boolean itemAcceptWorkerIsLoading = false;
        boolean itemPickupWorkerIsLoading = false;
        boolean itemDropWorkerIsLoading = false;
        boolean notAcceptWorkerIsLoading = false;
        boolean notPickupWorkerIsLoading = false;
        boolean notDropWorkerIsLoading = false;
        BrandShiftOfferSettings itemShiftOfferSettings = null;
        boolean itemShiftOfferSettingsAutoOfferApproval = false;
        String autoOffer = null;
        boolean boolCancelBtn = false;
        boolean boolOfferCountView = false;
        boolean workerShiftSwapTab = false;
        boolean boolActionsLayout = false;
        boolean showMoreZ = false;

        // 0xa means item (0x2) or full refresh (0x8); the loading flags and the auto-approval text
        // depend only on the item.
        if ((dirtyFlags & 0xaL) != 0) {


                if (item != null) {
                    // read item.acceptWorkerIsLoading
                    itemAcceptWorkerIsLoading = item.isApproveActionLoading();
                    // read item.pickupWorkerIsLoading
                    itemPickupWorkerIsLoading = item.isPickupActionLoading();
                    // read item.dropWorkerIsLoading
                    itemDropWorkerIsLoading = item.isRejectActionLoading();
                    // read item.ShiftOfferSettings
                    itemShiftOfferSettings = item.getShiftOfferSettings();
                }


                // read !item.acceptWorkerIsLoading
                notAcceptWorkerIsLoading = !itemAcceptWorkerIsLoading;
                // read !item.pickupWorkerIsLoading
                notPickupWorkerIsLoading = !itemPickupWorkerIsLoading;
                // read !item.dropWorkerIsLoading
                notDropWorkerIsLoading = !itemDropWorkerIsLoading;


                if (itemShiftOfferSettings != null) {
                    // read item.ShiftOfferSettings.isAutoOfferApproval
                    itemShiftOfferSettingsAutoOfferApproval = itemShiftOfferSettings.getAutoOfferApproval();
                }
            if((dirtyFlags & 0xaL) != 0) {
                if(itemShiftOfferSettingsAutoOfferApproval) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read item.ShiftOfferSettings.isAutoOfferApproval ? on status text : off status text
                autoOffer = itemShiftOfferSettingsAutoOfferApproval ? this.statusButton.getResources().getString(2132019481) : this.statusButton.getResources().getString(2132019680);

        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {


                // read tab == ShiftTradeTab.AWAITING
                boolCancelBtn = (tab) == (ShiftTradeTab.AWAITING);
            // 0xd means showMore, tab or full refresh; the AWAITING test reruns even when only
            // showMore changed, because the menu depends on both.
            if((dirtyFlags & 0xdL) != 0) {
                if(boolCancelBtn) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // 0xc leaves out showMore, so a change to showMore alone skips the OFFERS test and
            // leaves actionsLayout untouched.
            if((dirtyFlags & 0xcL) != 0) {

                    // read tab == ShiftTradeTab.OFFERS
                    boolOfferCountView = (tab) == (ShiftTradeTab.OFFERS);
                // 0x20 means OFFERS. 0x10 means not OFFERS and enables the SHIFTS_POOL test below,
                // so the pool comparison runs only when the offers comparison fails.
                if((dirtyFlags & 0xcL) != 0) {
                    if(boolOfferCountView) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x80L) != 0) {

                // read showMore
                showMoreZ = ViewDataBinding.safeUnbox(showMore);
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {

                // read tab == ShiftTradeTab.SHIFTS_POOL
                workerShiftSwapTab = (tab) == (ShiftTradeTab.SHIFTS_POOL);
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

                // read tab == ShiftTradeTab.OFFERS ? true : tab == ShiftTradeTab.SHIFTS_POOL
                boolActionsLayout = boolOfferCountView ? true : workerShiftSwapTab;
        }
        // batch finished
        if ((dirtyFlags & 0xdL) == 0 || !boolCancelBtn) {

                // the menu is only shown on the awaiting tab
                showMoreZ = false;
        }

        // For example, setTab(ShiftTradeTab.AWAITING) alone sets 0x4. The 0xd block then sets 0x80
        // and the 0xc block sets 0x10, and showMore is unboxed. Both other tab comparisons are
        // false, so actionsLayout gets false, noteText and the divider get true, and the menu
        // follows showMore.
        if ((dirtyFlags & 0xcL) != 0) {

            BindingAdapters.bindVisible(this.actionsLayout, boolActionsLayout);
            BindingAdapters.bindVisible(this.noteText, boolCancelBtn);
            BindingAdapters.bindVisible(this.awaitingDivider, boolCancelBtn);
        }
        // Only item or full-refresh bits reach here, so a change to the tab or showMore never
        // touches these buttons, progress bars or the status text.
        if ((dirtyFlags & 0xaL) != 0) {

            this.primaryButton.setEnabled(notDropWorkerIsLoading);
            BindingAdapters.bindVisible(this.primaryButton, notAcceptWorkerIsLoading);
            BindingAdapters.bindVisible(this.awaitingProgress, itemPickupWorkerIsLoading);
            BindingAdapters.bindVisible(this.offersProgress, itemDropWorkerIsLoading);
            BindingAdapters.bindVisible(this.poolProgress, itemAcceptWorkerIsLoading);
            this.secondaryButton.setEnabled(notAcceptWorkerIsLoading);
            BindingAdapters.bindVisible(this.secondaryButton, notDropWorkerIsLoading);
            TextViewBindingAdapter.setText(this.statusButton, autoOffer);
            BindingAdapters.bindVisible(this.statusButton, notPickupWorkerIsLoading);
        }
        // When only the item changed, 0xd is clear and the menu keeps its previous visibility;
        // otherwise showMoreZ was forced false above unless the tab is AWAITING.
        if ((dirtyFlags & 0xdL) != 0) {

            BindingAdapters.bindVisible(this.menuButton, showMoreZ);
        }
    }

}

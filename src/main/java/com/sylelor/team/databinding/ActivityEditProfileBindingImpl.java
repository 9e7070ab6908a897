/*
 * Binds the edit-profile layout's views to four state values: busy, phone verified, email verified
 * and country picker visible. Each setter stores its value, ORs a bit into mDirtyFlags under the
 * object lock and asks for a rebind. executeBindings later takes a snapshot of those bits and
 * clears them, derives the hint text and visibilities, and writes only to the views whose inputs
 * changed. invalidateAll sets a bit that every check in executeBindings includes, so the first
 * pass after construction refreshes every bound view.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.sylelor.team.views.ui.ClearableEditText;
import com.hbb20.CountryCodePicker;
import androidx.annotation.Nullable;
import com.sylelor.team.BR;

public class ActivityEditProfileBindingImpl extends ActivityEditProfileBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to slots 7 through 38 of the bindings array; slots 0 to 6 hold views
     * that mapBindings finds by their binding tags instead.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364302, 7);
        sViewsWithIds.put(2131363576, 8);
        sViewsWithIds.put(2131362950, 9);
        sViewsWithIds.put(2131362951, 10);
        sViewsWithIds.put(2131362954, 11);
        sViewsWithIds.put(2131362944, 12);
        sViewsWithIds.put(2131362565, 13);
        sViewsWithIds.put(2131362946, 14);
        sViewsWithIds.put(2131364446, 15);
        sViewsWithIds.put(2131364444, 16);
        sViewsWithIds.put(2131362404, 17);
        sViewsWithIds.put(2131363495, 18);
        sViewsWithIds.put(2131364442, 19);
        sViewsWithIds.put(2131363481, 20);
        sViewsWithIds.put(2131364447, 21);
        sViewsWithIds.put(2131362952, 22);
        sViewsWithIds.put(2131362938, 23);
        sViewsWithIds.put(2131362953, 24);
        sViewsWithIds.put(2131362939, 25);
        sViewsWithIds.put(2131362955, 26);
        sViewsWithIds.put(2131362940, 27);
        sViewsWithIds.put(2131362969, 28);
        sViewsWithIds.put(2131362943, 29);
        sViewsWithIds.put(2131362941, 30);
        sViewsWithIds.put(2131362957, 31);
        sViewsWithIds.put(2131362942, 32);
        sViewsWithIds.put(2131362970, 33);
        sViewsWithIds.put(2131362971, 34);
        sViewsWithIds.put(2131362972, 35);
        sViewsWithIds.put(2131361890, 36);
        sViewsWithIds.put(2131363575, 37);
        sViewsWithIds.put(2131362551, 38);
    }
    /**
     * Bit set of pending changes: 0x1 busy, 0x2 countryPickerVisible, 0x4 emailVerified, 0x10
     * phoneVerified, 0x20 full invalidation. executeBindings also ORs higher bits into its local
     * copy while deriving values. It starts as all ones, but the constructor replaces it through
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;
    // views
    private final RelativeLayout rootLayout;
    /**
     * Shown or hidden from emailVerified in executeBindings.
     */
    private final LinearLayout visibilityContainer;

    /**
     * Sizes the bindings array at 39 slots, indexes 0 through 38, to cover every tagged and
     * id-mapped view.
     */
    public ActivityEditProfileBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private ActivityEditProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because this layout observes no LiveData or observable
        // fields, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (EditText) bindings[36]
            , (CountryCodePicker) bindings[17]
            , (ImageButton) bindings[38]
            , (TextInputLayout) bindings[13]
            , (ClearableEditText) bindings[23]
            , (ClearableEditText) bindings[25]
            , (ClearableEditText) bindings[27]
            , (ClearableEditText) bindings[30]
            , (ClearableEditText) bindings[32]
            , (ClearableEditText) bindings[29]
            , (ClearableEditText) bindings[12]
            , (ClearableEditText) bindings[14]
            , (ClearableEditText) bindings[9]
            , (ClearableEditText) bindings[10]
            , (TextInputLayout) bindings[22]
            , (TextInputLayout) bindings[24]
            , (TextInputLayout) bindings[11]
            , (TextInputLayout) bindings[26]
            , (TextInputLayout) bindings[5]
            , (TextInputLayout) bindings[31]
            , (TextInputLayout) bindings[4]
            , (TextInputLayout) bindings[1]
            , (TextInputLayout) bindings[2]
            , (TextInputLayout) bindings[3]
            , (ClearableEditText) bindings[28]
            , (ClearableEditText) bindings[33]
            , (ClearableEditText) bindings[34]
            , (ClearableEditText) bindings[35]
            , (Button) bindings[20]
            , (EditText) bindings[18]
            , (ImageView) bindings[37]
            , (ImageView) bindings[8]
            , (View) bindings[7]
            , (TextView) bindings[19]
            , (TextView) bindings[16]
            , (TextView) bindings[15]
            , (Button) bindings[21]
            );
        // Clears the tag mapBindings used to locate each bound view; from here on the views are
        // reached through fields.
        this.addressLayout.setTag(null);
        this.stateLayout.setTag(null);
        this.zipLayout.setTag(null);
        this.countryLayout.setTag(null);
        this.bioLayout.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.visibilityContainer = (LinearLayout) bindings[6];
        this.visibilityContainer.setTag(null);
        setRootTag(root);
        // Must follow every view field assignment, because the rebind it requests reads those
        // fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x20 is part of the 0x32, 0x24 and 0x21 masks, so this
                // one bit makes executeBindings refresh every bound view.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters use, so a bit set on another thread is
        // seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatch is by BR id: isFirstLastNameEditAllowed goes to setBusy, isIE to
        // setPhoneVerified, isLoading to setEmailVerified and isUK to setCountryPickerVisible, and
        // any other id returns false. The busy cast unboxes to a primitive, so a null for that id
        // throws NullPointerException; the three Boolean setters accept null.
        boolean variableSet = true;
        if (BR.isFirstLastNameEditAllowed == variableId) {
            setBusy((boolean) variable);
        }
        else if (BR.isIE == variableId) {
            setPhoneVerified((Boolean) variable);
        }
        else if (BR.isLoading == variableId) {
            setEmailVerified((Boolean) variable);
        }
        else if (BR.isUK == variableId) {
            setCountryPickerVisible((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBusy(boolean Busy) {
        // Bit 0x1 feeds only the enabled state of zipLayout and countryLayout.
        this.busy = Busy;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(110);
        super.requestRebind();
    }
    @Override
    public void setPhoneVerified(Boolean PhoneVerified) {
        // Bit 0x10 is in the 0x32 mask, so a phone change recomputes the address hint and the
        // state and bio visibility together.
        this.phoneVerified = PhoneVerified;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }
    @Override
    public void setEmailVerified(Boolean EmailVerified) {
        // Bit 0x4 is in the 0x24 mask and affects only visibilityContainer.
        this.emailVerified = EmailVerified;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }
    @Override
    public void setCountryPickerVisible(Boolean CountryPickerVisible) {
        // Bit 0x2 shares the 0x32 mask with phoneVerified, since both feed the address hint and
        // showState.
        this.countryPickerVisible = CountryPickerVisible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(136);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and clears it under the lock, so a setter running during the pass
        // raises a fresh bit and schedules another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean busy = this.busy;
        Boolean countryPickerVisible = this.countryPickerVisible;
        Boolean emailVerified = this.emailVerified;
        Boolean phoneVerified = this.phoneVerified;

        boolean countryPickerVisibleValue;
        // Read on invalidation or on a phone or picker change; null unboxes to false. True adds
        // 0x280 and false adds 0x140, and the 0x140 pair is what later enables the phone-based
        // hint.
        if ((dirtyFlags & 0x32L) != 0) {
            countryPickerVisibleValue = ViewDataBinding.safeUnbox(countryPickerVisible);
            if (countryPickerVisibleValue) {
                dirtyFlags |= 0x280L;
            }
            else {
                dirtyFlags |= 0x140L;
            }
        }
        else {
            countryPickerVisibleValue = false;
        }

        int containerVisibility;
        // Worked case: emailVerified true gives View.VISIBLE, while false or null gives View.GONE.
        // The VISIBLE fallback in the else branch is never written, since the container is set
        // only under the same 0x24 mask.
        if ((dirtyFlags & 0x24L) != 0) {
            boolean emailVerifiedValue = ViewDataBinding.safeUnbox(emailVerified);
            dirtyFlags |= emailVerifiedValue ? 0x2000L : 0x1000L;
            containerVisibility = emailVerifiedValue ? View.VISIBLE : View.GONE;
        }
        else {
            containerVisibility = View.VISIBLE;
        }

        String addressHint = null;
        boolean phoneVerifiedValue;
        String verificationHint;
        // Entered only when the picker is hidden, because 0x140 is set just above only then. With
        // the picker shown, phoneVerifiedValue stays false and verificationHint stays null.
        if ((dirtyFlags & 0x140L) != 0) {
            phoneVerifiedValue = ViewDataBinding.safeUnbox(phoneVerified);
            if ((dirtyFlags & 0x40L) != 0) {
                dirtyFlags |= phoneVerifiedValue ? 0x800L : 0x400L;
            }
            // Picks one of two string resources from addressLayout's resources by phoneVerified.
            // The 0x40 test is always true here, because 0x100 and 0x40 are set as a pair.
            verificationHint = (dirtyFlags & 0x40L) != 0
                    ? this.addressLayout.getResources().getString(phoneVerifiedValue ? 2132017801 : 2132020333)
                    : null;
        }
        else {
            verificationHint = null;
            phoneVerifiedValue = false;
        }

        int stateLayoutVisibility = View.VISIBLE;
        int bioLayoutVisibility = View.VISIBLE;
        if ((dirtyFlags & 0x32L) != 0) {
            // Worked case: picker shown gives the fixed picker hint string. Picker hidden with
            // phoneVerified true gives the first phone string; with false or null it gives the
            // second.
            addressHint = countryPickerVisibleValue
                    ? this.addressLayout.getResources().getString(2132019514)
                    : verificationHint;
            // showState is picker visible OR phone verified. Picker true shows stateLayout and
            // hides bioLayout; picker false with phone false hides stateLayout and shows
            // bioLayout. The two layouts are always opposite.
            boolean showState = ViewDataBinding.safeUnbox(countryPickerVisibleValue ? true : phoneVerifiedValue);
            dirtyFlags |= showState ? 0x28000L : 0x14000L;
            stateLayoutVisibility = showState ? View.VISIBLE : View.GONE;
            bioLayoutVisibility = showState ? View.GONE : View.VISIBLE;
        }

        if ((dirtyFlags & 0x32L) != 0) {
            this.addressLayout.setHint(addressHint);
            this.stateLayout.setVisibility(stateLayoutVisibility);
            this.bioLayout.setVisibility(bioLayoutVisibility);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // zipLayout and countryLayout are enabled exactly when busy is true, written on
            // invalidation or on a busy change.
            this.zipLayout.setEnabled(busy);
            this.countryLayout.setEnabled(busy);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            this.visibilityContainer.setVisibility(containerVisibility);
        }
    }
}

/*
 * Binds a conversation-info screen to a ConversationInfoViewModel. Depending on the loading state
 * it shows either a progress bar or the details block. It fills the avatar, name, position, email,
 * phone and brand views from the user profile, and sets the mute icon, mute text and actions
 * visibility from the thread settings. Each of the view model's three LiveData sources is observed
 * in its own slot (0 loading, 1 profile, 2 settings), and a change in a slot sets one dirty bit;
 * setViewModel and invalidateAll set bits that cover all three. executeBindings snapshots the
 * bits, recomputes only the groups whose masks match, and pushes those values to the views.
 */
package com.sylelor.team.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.sylelor.team.binding.BindingAdapters;
import com.sylelor.team.commshub.info.conversation.ConversationInfoViewModel;
import com.sylelor.team.di.net.commshub.model.Brand;
import com.sylelor.team.di.net.commshub.model.ProfileImage;
import com.sylelor.team.di.net.commshub.model.ThreadSettings;
import com.sylelor.team.di.net.commshub.model.UserProfile;
import com.sylelor.team.di.net.team.model.EmployeeSideNameDisplayMode;
import com.sylelor.team.models.Position;
import com.sylelor.team.uiutils.imageviewes.NetworkImageView;

import java.util.List;
import androidx.annotation.Nullable;
import com.sylelor.team.BR;

public class ActivityConversationInfoBindingImpl extends ActivityConversationInfoBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Views that have ids but no binding expressions fill slots 13 to 15 of the 16-slot array
        // that mapBindings builds; slots 0 to 12 hold the views that take bound values.
        sViewsWithIds.put(2131364302, 13);
        sViewsWithIds.put(2131362711, 14);
        sViewsWithIds.put(2131363082, 15);
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces that with 0x10. The
     * bits are 0x1 loading changed, 0x2 profile changed, 0x4 settings changed, 0x8 view model
     * replaced and 0x10 rebind everything; higher bits are only ORed into the local copy inside
     * executeBindings.
     */
    private long mDirtyFlags = -1L;
    /**
     * Bound views kept only in this class: the root, the progress bar, the name text (slot 4), the
     * position text (5), the mute text (8) and the brands container (9), each written only in
     * executeBindings.
     */
    private final RelativeLayout mboundView0;
    private final ProgressBar mboundView1;
    private final RelativeLayout mboundView9;
    private final TextView mboundView4;
    private final TextView mboundView5;
    private final TextView mboundView8;

    public ActivityConversationInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private ActivityConversationInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots, matching the three updateLiveDataRegistration
        // slots used in executeBindings; each cast must match the view that mapBindings placed at
        // that index.
        super(bindingComponent, root, 3
                , (LinearLayout) bindings[2]
                , (View) bindings[14]
                , (NetworkImageView) bindings[3]
                , (ImageView) bindings[7]
                , (TextView) bindings[15]
                , (TextView) bindings[12]
                , (LinearLayout) bindings[6]
                , (TextView) bindings[11]
                , (View) bindings[13]
                , (MaterialButton) bindings[10]
        );
        this.detailsLayout.setTag(null);
        this.avatarImage.setTag(null);
        this.statusIcon.setTag(null);
        this.emailText.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (RelativeLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.actionsLayout.setTag(null);
        this.phoneText.setTag(null);
        this.brandsButton.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; the views show no bound values until executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of ORing drops any partial bits, because 0x10 alone already falls
            // inside all three group masks.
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
        // localFieldId is the slot given to updateLiveDataRegistration, so 0, 1 and 2 must stay in
        // step with the registrations in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((LiveData) object, fieldId);
            case 1 :
                return onChangeViewModelProfile((LiveData) object, fieldId);
            case 2 :
                return onChangeViewModelSettings((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(LiveData ViewModelLoading, int fieldId) {
        switch (fieldId) {
            // Only a whole-value change (fieldId 0) marks the group dirty; returning true makes
            // the base binding schedule a rebind.
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelProfile(LiveData ViewModelProfile, int fieldId) {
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
    private boolean onChangeViewModelSettings(LiveData ViewModelSettings, int fieldId) {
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
        // Only the viewModel variable is recognized; any other id leaves the binding unchanged and
        // returns false.
        if (BR.viewModel == variableId) {
            setViewModel((ConversationInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(ConversationInfoViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x8 lies in all three group masks, so a new view model causes every LiveData to be
            // re-read and re-registered.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(273);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a change that arrives while
            // views are being updated sets fresh bits and triggers another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Read once into a local so that the whole pass uses one view model even if setViewModel
        // runs meanwhile.
        ConversationInfoViewModel viewModel = this.viewModel;
        ThreadSettings settings = null;
        boolean loading;
        boolean notLoading;
        String fullName;
        int hasPosition;
        String imageUrl;
        String brandsText;
        boolean hasBrands;
        boolean hasPhone;
        boolean hasEmail;
        String positionName;
        String phone;
        String email;
        String muteText;
        boolean hasSettings;
        boolean multipleBrands;
        Drawable muteIcon;
        // 0x1f is the union of all input bits. When none is set, the else branch only fills in
        // defaults, and no view-updating block below matches.
        if ((0x1fL & dirtyFlags) != 0L) {
            // 0x19 means loading changed, the view model was replaced, or a full rebind was
            // requested.
            if ((dirtyFlags & 0x19L) != 0L) {
                LiveData loadingData;
                if (viewModel != null) {
                    // read viewModel.loading
                    loadingData = viewModel.isLoading();
                } else {
                    loadingData = null;
                }
                updateLiveDataRegistration(0, loadingData);
                // A missing LiveData or a null value unboxes to false, so with no data the details
                // are shown and the progress bar is hidden.
                loading = ViewDataBinding.safeUnbox(loadingData != null ? (Boolean) loadingData.getValue() : null);
                notLoading = ViewDataBinding.safeUnbox(!loading);
            } else {
                loading = false;
                notLoading = false;
            }
            // 0x1a means profile changed, the view model was replaced, or a full rebind was
            // requested.
            long profileFlags = dirtyFlags & 0x1aL;
            if (profileFlags != 0L) {
                EmployeeSideNameDisplayMode nameDisplayMode;
                LiveData profileData;
                if (viewModel != null) {
                    nameDisplayMode = viewModel.getDisplayMode();
                    // read viewModel.profile
                    profileData = viewModel.getUserProfile();
                } else {
                    nameDisplayMode = null;
                    profileData = null;
                }
                // Observes the current profile LiveData in slot 1, so that its later changes reach
                // onChangeViewModelProfile.
                updateLiveDataRegistration(1, profileData);
                UserProfile profile;
                if (profileData != null) {
                    profile = (UserProfile) profileData.getValue();
                } else {
                    profile = null;
                }
                List<Brand> brands;
                Position primaryPosition;
                ProfileImage profileImage;
                // With no profile value, every text is null and every flag is false, so the
                // profile views are cleared and hidden.
                if (profile != null) {
                    fullName = profile.getFullName(nameDisplayMode);
                    brands = profile.getBrands();
                    phone = profile.getPhone();
                    email = profile.getEmail();
                    primaryPosition = profile.getPrimaryPosition();
                    profileImage = profile.getProfileImage();
                } else {
                    fullName = null;
                    profileImage = null;
                    brands = null;
                    phone = null;
                    email = null;
                    primaryPosition = null;
                }
                int brandsCount;
                int brandsCountForText;
                if (brands != null) {
                    brandsCountForText = brands.size();
                    brandsCount = brands.size();
                } else {
                    brandsCountForText = 0;
                    brandsCount = 0;
                }
                // TextUtils.isEmpty is true for both null and "", so an empty phone or email hides
                // its view.
                boolean phoneEmpty = TextUtils.isEmpty(phone);
                boolean emailEmpty = TextUtils.isEmpty(email);
                if (primaryPosition != null) {
                    hasPosition = 1;
                } else {
                    hasPosition = 0;
                }
                // 0x400 marks a profile with a primary position, 0x200 one without
                if (profileFlags != 0L) {
                    if (hasPosition != 0) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
                if (primaryPosition != null) {
                    positionName = primaryPosition.getName();
                } else {
                    positionName = null;
                }
                imageUrl = profileImage != null ? profileImage.getHref() : null;
                // Example: one brand makes hasBrands true but multipleBrands false, so the brands
                // container shows while the brands button stays hidden. Three brands show both,
                // and the button text is the resource string formatted with 3.
                if (brandsCountForText > 1) {
                    multipleBrands = true;
                } else {
                    multipleBrands = false;
                }
                // The text is always formatted with the count, even when the button is about to be
                // hidden.
                brandsText = brandsButton.getResources().getString(2132020224, Integer.valueOf(brandsCountForText));
                hasBrands = brandsCount > 0;
                hasPhone = !phoneEmpty;
                hasEmail = !emailEmpty;
            } else {
                fullName = null;
                brandsText = null;
                imageUrl = null;
                positionName = null;
                phone = null;
                email = null;
                hasBrands = false;
                hasPhone = false;
                hasEmail = false;
                multipleBrands = false;
                hasPosition = 0;
            }
            // 0x1c means settings changed, the view model was replaced, or a full rebind was
            // requested.
            long settingsFlags = dirtyFlags & 0x1cL;
            if (settingsFlags != 0L) {
                LiveData settingsData;
                if (viewModel != null) {
                    // read viewModel.settings
                    settingsData = viewModel.getThreadSettings();
                } else {
                    settingsData = null;
                }
                updateLiveDataRegistration(2, settingsData);
                if (settingsData != null) {
                    settings = (ThreadSettings) settingsData.getValue();
                }
                // The actions block is shown whenever a settings value exists, whether it is muted
                // or not.
                hasSettings = settings != null;
                boolean muted;
                if (settings != null) {
                    muted = settings.getMuted();
                } else {
                    muted = false;
                }
                if (settingsFlags != 0L) {
                    dirtyFlags |= muted ? 320L : 160L;
                }
                // Muted selects one string and one drawable, and not muted selects the other pair;
                // with no settings value, muted is false.
                muteText = muted ? mboundView8.getResources().getString(2132020157) : mboundView8.getResources().getString(2132019197);
                muteIcon = AppCompatResources.getDrawable(statusIcon.getContext(), muted ? 2131231623 : 2131231635);
            } else {
                muteIcon = null;
                muteText = null;
                hasSettings = false;
            }
        } else {
            positionName = null;
            phone = null;
            fullName = null;
            brandsText = null;
            imageUrl = null;
            email = null;
            muteIcon = null;
            muteText = null;
            multipleBrands = false;
            loading = false;
            notLoading = false;
            hasBrands = false;
            hasPhone = false;
            hasEmail = false;
            hasSettings = false;
            hasPosition = 0;
        }
        // Depends on the 0x400 bit set above for a profile with a primary position; without that
        // bit the position name is not checked at all.
        boolean hasPositionName = (dirtyFlags & 0x400L) != 0L ? !TextUtils.isEmpty(positionName) : false;
        long profileDirty = dirtyFlags & 0x1aL;
        boolean showPosition;
        if (profileDirty != 0L) {
            // Example: a primary position with an empty name sets hasPosition and 0x400, but
            // hasPositionName is false, so the position text is hidden.
            showPosition = hasPosition != 0 ? hasPositionName : false;
        } else {
            showPosition = false;
        }
        // Each block touches only the views whose group bit survived in the snapshot, so a
        // settings-only change (0x4) leaves the profile views untouched.
        if ((dirtyFlags & 0x19L) != 0L) {
            BindingAdapters.bindVisible(detailsLayout, notLoading);
            BindingAdapters.bindVisible(mboundView1, loading);
        }
        if (profileDirty != 0L) {
            // Receives a null URL when the profile has no image.
            avatarImage.setImageUrl(imageUrl);
            BindingAdapters.bindVisible(emailText, hasEmail);
            TextViewBindingAdapter.setText(emailText, email);
            TextViewBindingAdapter.setText(mboundView4, fullName);
            TextViewBindingAdapter.setText(mboundView5, positionName);
            BindingAdapters.bindVisible(mboundView5, showPosition);
            BindingAdapters.bindVisible(mboundView9, hasBrands);
            BindingAdapters.bindVisible(phoneText, hasPhone);
            TextViewBindingAdapter.setText(phoneText, phone);
            BindingAdapters.bindVisible(brandsButton, multipleBrands);
            TextViewBindingAdapter.setText(brandsButton, brandsText);
        }
        if ((dirtyFlags & 0x1cL) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(statusIcon, muteIcon);
            TextViewBindingAdapter.setText(mboundView8, muteText);
            BindingAdapters.bindVisible(actionsLayout, hasSettings);
        }
    }
}

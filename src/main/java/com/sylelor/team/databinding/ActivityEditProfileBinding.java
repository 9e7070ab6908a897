/*
 * Declares the views and bindable flags of the edit-profile screen's binding, and leaves the flag
 * setters to a subclass. Most views are passed in by the subclass's constructor and marked
 * non-null. A second group is looked up with findViewById on the root during construction. Four
 * bindable values sit in protected fields with plain getters here and abstract setters: phone
 * verified, email verified, busy and country picker visible.
 */
package com.sylelor.team.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.sylelor.team.views.ui.ClearableEditText;
import com.hbb20.CountryCodePicker;

public abstract class ActivityEditProfileBinding extends ViewDataBinding {
    @NonNull
    public final EditText phoneInput;
    @NonNull
    public final CountryCodePicker countryCodePicker;
    @NonNull
    public final ImageButton clearButton;
    @NonNull
    public final TextInputLayout firstNameLayout;
    @NonNull
    public final ClearableEditText firstNameInput;
    @NonNull
    public final ClearableEditText lastNameInput;
    @NonNull
    public final ClearableEditText emailInput;
    @NonNull
    public final ClearableEditText websiteInput;
    @NonNull
    public final ClearableEditText addressInput;
    @NonNull
    public final ClearableEditText cityInput;
    @NonNull
    public final ClearableEditText stateInput;
    @NonNull
    public final ClearableEditText zipInput;
    @NonNull
    public final ClearableEditText countryInput;
    @NonNull
    public final ClearableEditText bioInput;
    @NonNull
    public final TextInputLayout firstNameLayoutHint;
    @NonNull
    public final TextInputLayout lastNameLayout;
    @NonNull
    public final TextInputLayout emailLayout;
    @NonNull
    public final TextInputLayout websiteLayout;
    @NonNull
    public final TextInputLayout addressLayout;
    @NonNull
    public final TextInputLayout cityLayout;
    @NonNull
    public final TextInputLayout stateLayout;
    @NonNull
    public final TextInputLayout zipLayout;
    @NonNull
    public final TextInputLayout countryLayout;
    @NonNull
    public final TextInputLayout bioLayout;
    @NonNull
    public final ClearableEditText phoneCodeInput;
    @NonNull
    public final ClearableEditText phoneNumberInput;
    @NonNull
    public final ClearableEditText altPhoneInput;
    @NonNull
    public final ClearableEditText altPhoneCodeInput;
    @NonNull
    public final Button saveButton;
    @NonNull
    public final EditText titleInput;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final View dividerView;
    @NonNull
    public final TextView phoneLabel;
    @NonNull
    public final TextView emailLabel;
    @NonNull
    public final TextView errorLabel;
    @NonNull
    public final Button cancelButton;
    // found by id
    public final EditText birthDateInput;
    public final TextInputLayout birthDateLayout;
    public final EditText word1Input;
    public final EditText word2Input;
    public final EditText word3Input;
    public final EditText addressLine2Input;
    public final TextInputLayout addressLine2Layout;
    public final EditText countyInput;
    public final TextInputLayout countyLayout;
    public final Button buttonNotVerified;
    public final Button buttonVerifyPhoneNumber;
    public final ImageView phoneVerifiedIcon;
    public final ImageView emailPendingIcon;
    public final ImageView emailVerifiedIcon;
    public final View iconLayout;
    public final TextInputLayout countryLabel;
    public final TextInputLayout regionLayout;
    // variables
    @Bindable
    protected Boolean phoneVerified;
    @Bindable
    protected Boolean emailVerified;
    /**
     * This is a primitive, so it defaults to false and getBusy never returns null.
     */
    @Bindable
    protected boolean busy;
    /**
     * This is nullable like the two verified flags, so a caller that unboxes it must handle null
     * first.
     */
    @Bindable
    protected Boolean countryPickerVisible;

    /**
     * Arguments are assigned to the matching final fields. The id lookups then run once on _root,
     * so each of those fields keeps whatever was found at construction.
     */
    protected ActivityEditProfileBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            EditText phoneInput,
            CountryCodePicker countryCodePicker,
            ImageButton clearButton,
            TextInputLayout firstNameLayout,
            ClearableEditText firstNameInput,
            ClearableEditText lastNameInput,
            ClearableEditText emailInput,
            ClearableEditText websiteInput,
            ClearableEditText addressInput,
            ClearableEditText cityInput,
            ClearableEditText stateInput,
            ClearableEditText zipInput,
            ClearableEditText countryInput,
            ClearableEditText bioInput,
            TextInputLayout firstNameLayoutHint,
            TextInputLayout lastNameLayout,
            TextInputLayout emailLayout,
            TextInputLayout websiteLayout,
            TextInputLayout addressLayout,
            TextInputLayout cityLayout,
            TextInputLayout stateLayout,
            TextInputLayout zipLayout,
            TextInputLayout countryLayout,
            TextInputLayout bioLayout,
            ClearableEditText phoneCodeInput,
            ClearableEditText phoneNumberInput,
            ClearableEditText altPhoneInput,
            ClearableEditText altPhoneCodeInput,
            Button saveButton,
            EditText titleInput,
            ImageView avatarImage,
            ImageView coverImage,
            View dividerView,
            TextView phoneLabel,
            TextView emailLabel,
            TextView errorLabel,
            Button cancelButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.phoneInput = phoneInput;
        this.countryCodePicker = countryCodePicker;
        this.clearButton = clearButton;
        this.firstNameLayout = firstNameLayout;
        this.firstNameInput = firstNameInput;
        this.lastNameInput = lastNameInput;
        this.emailInput = emailInput;
        this.websiteInput = websiteInput;
        this.addressInput = addressInput;
        this.cityInput = cityInput;
        this.stateInput = stateInput;
        this.zipInput = zipInput;
        this.countryInput = countryInput;
        this.bioInput = bioInput;
        this.firstNameLayoutHint = firstNameLayoutHint;
        this.lastNameLayout = lastNameLayout;
        this.emailLayout = emailLayout;
        this.websiteLayout = websiteLayout;
        this.addressLayout = addressLayout;
        this.cityLayout = cityLayout;
        this.stateLayout = stateLayout;
        this.zipLayout = zipLayout;
        this.countryLayout = countryLayout;
        this.bioLayout = bioLayout;
        this.phoneCodeInput = phoneCodeInput;
        this.phoneNumberInput = phoneNumberInput;
        this.altPhoneInput = altPhoneInput;
        this.altPhoneCodeInput = altPhoneCodeInput;
        this.saveButton = saveButton;
        this.titleInput = titleInput;
        this.avatarImage = avatarImage;
        this.coverImage = coverImage;
        this.dividerView = dividerView;
        this.phoneLabel = phoneLabel;
        this.emailLabel = emailLabel;
        this.errorLabel = errorLabel;
        this.cancelButton = cancelButton;
        // Each lookup searches the tree under _root, and only after all constructor-supplied views
        // are stored.
        this.birthDateInput = _root.findViewById(com.sylelor.team.R.id.birth_date_input);
        this.birthDateLayout = _root.findViewById(com.sylelor.team.R.id.birth_date_layout);
        this.word1Input = _root.findViewById(com.sylelor.team.R.id.word1_input);
        this.word2Input = _root.findViewById(com.sylelor.team.R.id.word2_input);
        this.word3Input = _root.findViewById(com.sylelor.team.R.id.word3_input);
        this.addressLine2Input = _root.findViewById(com.sylelor.team.R.id.address_line2_input);
        this.addressLine2Layout = _root.findViewById(com.sylelor.team.R.id.address_line2_layout);
        this.countyInput = _root.findViewById(com.sylelor.team.R.id.county_input);
        this.countyLayout = _root.findViewById(com.sylelor.team.R.id.county_layout);
        this.buttonNotVerified = _root.findViewById(com.sylelor.team.R.id.button_not_verified);
        this.buttonVerifyPhoneNumber = _root.findViewById(com.sylelor.team.R.id.button_verify_phone_number);
        this.phoneVerifiedIcon = _root.findViewById(com.sylelor.team.R.id.phone_verified_icon);
        this.emailPendingIcon = _root.findViewById(com.sylelor.team.R.id.email_pending_icon);
        this.emailVerifiedIcon = _root.findViewById(com.sylelor.team.R.id.email_verified_icon);
        this.iconLayout = _root.findViewById(com.sylelor.team.R.id.icon_layout);
        this.countryLabel = _root.findViewById(com.sylelor.team.R.id.country_label);
        this.regionLayout = _root.findViewById(com.sylelor.team.R.id.region_layout);
    }

    /**
     * The subclass decides how a new value is stored and reaches the views, and the getter below
     * only reads the field.
     */
    public abstract void setPhoneVerified(@Nullable Boolean PhoneVerified);

    @Nullable
    public Boolean getPhoneVerified() {
        return phoneVerified;
    }

    /**
     * This accepts null, which the getter then returns as is.
     */
    public abstract void setEmailVerified(@Nullable Boolean EmailVerified);

    @Nullable
    public Boolean getEmailVerified() {
        return emailVerified;
    }

    /**
     * This takes a primitive, so passing a null Boolean fails with an unboxing exception at the
     * call site.
     */
    public abstract void setBusy(boolean Busy);

    public boolean getBusy() {
        return busy;
    }

    /**
     * This accepts null like the verified setters, and getCountryPickerVisible hands back whatever
     * was last stored.
     */
    public abstract void setCountryPickerVisible(@Nullable Boolean CountryPickerVisible);

    @Nullable
    public Boolean getCountryPickerVisible() {
        return countryPickerVisible;
    }
}

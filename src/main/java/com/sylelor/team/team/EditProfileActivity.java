/*
 * Lets the signed-in user view and edit their member profile. Loading runs as a chain: the profile
 * image is fetched first, then the personal info, and bindMember fills the form before attaching
 * text watchers that copy each edit into editedProfile. Two copies of the loaded member are kept,
 * editedProfile for edits and originalProfile as loaded; comparing them and validating fields sets
 * canSave, which enables or greys the Save menu item. Saving sends editedProfile to the server
 * and, on success, restarts the same load chain. Country, state, image and phone verification
 * screens report back through onActivityResult by request code, and any 403 with status
 * UNAUTHORIZED_BRAND finishes the screen with a result extra for the caller.
 */
package com.sylelor.team.team;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.view.MenuProvider;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputLayout;
import com.sylelor.team.R;
import com.sylelor.team.data.Constants;
import com.sylelor.team.data.MediaConfigs;
import com.sylelor.team.databinding.ActivityEditProfileBinding;
import com.sylelor.team.di.auth.AuthManager;
import com.sylelor.team.di.brands.BrandsManager;
import com.sylelor.team.di.brasario.BrasaRioManager;
import com.sylelor.team.di.brasario.BrasaRioXEvent;
import com.sylelor.team.di.net.ApiCallback;
import com.sylelor.team.di.net.core.CoreApisExecutor;
import com.sylelor.team.di.net.model.errors.ApiError;
import com.sylelor.team.di.net.schedule.model.PhoneVerificationCodeBody;
import com.sylelor.team.di.net.team.TeamApisExecutor;
import com.sylelor.team.di.photos.PhotosManager;
import com.sylelor.team.di.preferences.ApplicationPreferences;
import com.sylelor.team.feed.model.Media;
import com.sylelor.team.models.Lockup;
import com.sylelor.team.models.Member;
import com.sylelor.team.models.Profile;
import com.sylelor.team.models.User;
import com.sylelor.team.models.UserLocation;
import com.sylelor.team.models.UserMedia;
import com.sylelor.team.models.UserProfile;
import com.sylelor.team.models.VerifyStatus;
import com.sylelor.team.preview.MediaCropFragmentDialog;
import com.sylelor.team.requests.CountryCode;
import com.sylelor.team.team.selectors.AbstractedLockupsActivity;
import com.sylelor.team.team.selectors.CountriesActivity;
import com.sylelor.team.team.selectors.StatesActivity;
import com.sylelor.team.utils.BitmapUtils;
import com.sylelor.team.utils.DataValidator;
import com.sylelor.team.utils.DatesUtil;
import com.sylelor.team.utils.FilesUtils;
import com.sylelor.team.utils.SylelorLog;
import com.sylelor.team.utils.MediaManager;
import com.sylelor.team.utils.PermissionsUtil;
import com.sylelor.team.utils.SnackBarUtil;
import com.sylelor.team.utils.ToolbarUtil;
import com.sylelor.team.utils.errors.ErrorSnackBarOptions;
import com.sylelor.team.utils.errors.ErrorsUtil;
import com.hbb20.CountryCodePicker;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Map;

import javax.inject.Inject;

import jp.wasabeef.blurry.Blurry;

import kotlin.Unit;

/**
 * Hilt injects the fields below through the generated Hilt_EditProfileActivity base. The activity
 * is its own click listener, menu provider and EditProfileListener, so onClick, the menu callbacks
 * and onProfileEdited all run on this one instance and share its state.
 */
@AndroidEntryPoint
public class EditProfileActivity extends Hilt_EditProfileActivity implements View.OnClickListener, EditProfileListener, MenuProvider{

    /**
     * Hilt fills these during super.onCreate, so no code may touch them before that call in
     * onCreate.
     */
    @Inject PhotosManager photosManager;
    @Inject TeamApisExecutor teamApisExecutor;
    @Inject CoreApisExecutor coreApisExecutor;
    @Inject BrandsManager brandsManager;
    @Inject BrasaRioManager brasaRioManager;
    @Inject ApplicationPreferences applicationPreferences;
    @Inject AuthManager authManager;

    /**
     * Static, so it lives as long as the process and not just this instance. openImagePicker sets
     * it to the uri the camera should write to; onActivityResult reads it when the picker result
     * carries no data uri, and clears it when a gallery result brings its own uri.
     */
    private static Uri mediaOutputUri;

    /**
     * Set once in onCreate; every view reference below is taken from it in initViews, so the
     * binding must exist before initViews runs.
     */
    private ActivityEditProfileBinding binding;
    private CountryCodePicker phoneCountryPicker;
    private ImageView profileImageView;
    private ImageView backgroundImageView;
    private EditText firstNameInput;
    private TextInputLayout firstNameLayout;
    private EditText lastNameInput;
    private TextInputLayout lastNameLayout;
    private EditText phoneInput;
    private EditText emailInput;
    private EditText birthDateInput;
    private EditText word1Input;
    private EditText word2Input;
    private EditText word3Input;
    private EditText bioInput;
    private EditText addressLine1Input;
    private EditText addressLine2Input;
    private EditText cityInput;
    private EditText postalCodeInput;
    private EditText stateInput;
    private EditText countryInput;
    private EditText countyInput;
    private TextInputLayout addressLine1Layout;
    private TextInputLayout postalCodeLayout;
    /**
     * Taken from AuthManager in onCreate. bindMember returns without doing anything while it is
     * null. copyMemberToUser and onProfileSaved update it and write it back through authManager.
     */
    private User user;
    /**
     * Both are built from the same Member in bindMember, so they start equal. Edits go only into
     * editedProfile; originalProfile is the baseline for every isDifferent check. Both stay null
     * until the first load finishes, and onFieldChanged, the country and state results and
     * saveProfile all dereference them, so they assume a profile has already loaded.
     */
    private UserProfile editedProfile, originalProfile;
    private Date birthDate;
    private Media profileImage;
    /**
     * Holds the country from the loaded profile or the country selector. Its id is passed to the
     * state selector, so state selection is refused with a snackbar while it is null.
     */
    private Lockup selectedCountry;
    /**
     * Compared with the country_code_us resource and with CountryCode.IE.name() to pick hints, the
     * state or county field and the postal code limit. bindMember falls back to the selected
     * brand's country code and then to an empty string, so it is never null after a load.
     */
    private String countryCode;
    /**
     * Shared debounce stamp for the date picker and the image picker: a tap within 1000 ms of the
     * last accepted one is ignored. Because both features share it, opening one also blocks the
     * other for that second.
     */
    private long lastClickTime = 0;
    /**
     * Recomputed on every edit. onFieldChanged first sets it from the edited field alone, then
     * updateSaveState and validateAllFields may only OR in other differences or force it to false.
     * onPrepareMenu reads it to enable Save.
     */
    private boolean canSave = false;
    /**
     * Set by edits to the required fields and by the state result. validateAllFields counts
     * required-field differences only while this is true, and sets it back to false whenever a
     * required field fails.
     */
    private boolean fieldEdited = false;
    /**
     * Both flags come from the member's phone status in bindMember. When the typed number returns
     * to the original and the phone is not verified, onFieldChanged uses phonePending to choose
     * which verify button to show again.
     */
    private boolean phoneVerified = false;
    private boolean phonePending = false;
    /**
     * Set on a successful save so the reload that follows shows the profile-updated snackbar in
     * bindMember.
     */
    private boolean profileSaved = false;
    private boolean textWatchersBound = false;


    /**
     * Each key is prefixed with the class name so it cannot clash with other extras.
     * UPDATE_NAVIGATION_EXTRA serves as both the broadcast action and its boolean extra;
     * VERIFIED_EXTRA and PENDING_VERIFICATION_EXTRA are read from the phone verification result
     * under request code 100.
     */
    public static final String UNAUTHORIZED_BRAND_EXTRA = EditProfileActivity.class.getName() + "_UNAUTHORIZED_BRAND_EXTRA";
    public static final String UPDATE_NAVIGATION_EXTRA = EditProfileActivity.class.getName() + "_UPDATE_NAVIGATION_EXTRA";
    public static final String VERIFIED_EXTRA = EditProfileActivity.class.getName() + "_VERIFIED_EXTRA";
    public static final String PENDING_VERIFICATION_EXTRA = EditProfileActivity.class.getName() + "_PENDING_VERIFICATION_EXTRA";


    /**
     * Opens the screen for a result with request code 1010. The caller gets RESULT_OK with
     * UNAUTHORIZED_BRAND_EXTRA when any request here reports that brand error.
     */
    public static void launch(Activity activity) {
        activity.startActivityForResult(new Intent(activity,EditProfileActivity.class), 1010);
    }

    /**
     * Names the form field an edit or error belongs to. onFieldChanged and setFieldError switch on
     * it, and bindTextWatchers ties one input to each value. setFieldError has no case for WORD_1,
     * WORD_2, WORD_3, DATE_OF_BIRTH or BIO, so those fields never show an inline error.
     */
    public enum TAG {
        FIRST_NAME,LAST_NAME, PHONE, WORD_1,WORD_2, WORD_3,
        EMAIL, DATE_OF_BIRTH,BIO, CITY,
        ADDRESS_LINE_1,ADDRESS_LINE_2, CODE, COUNTY
    }

    /**
     * The order matters: the binding must exist before ToolbarUtil and initViews read it, and user
     * must be read before initViews starts the load chain, whose final step, bindMember, returns
     * early when user is null.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(EditProfileActivity.this, R.layout.activity_edit_profile);
        ToolbarUtil.setupToolbar(EditProfileActivity.this);
        user = authManager.getCurrentUser();
        initViews();
        addMenuProvider(this);
    }

    @Override
    protected void onStart() {
        // Resets the status bar colour on every start, including when the user comes back from the
        // selector, picker or verification screens.
        super.onStart();
        Window window = EditProfileActivity.this.getWindow();
        window.setStatusBarColor(ContextCompat.getColor(EditProfileActivity.this, R.color.dark_blue_grey));
    }

    /**
     * Registering phoneInput with the picker makes the picker read the number typed there.
     * isValidFullNumber and getFullNumberWithPlus, used for validation and for the stored phone
     * value, depend on this link, so phoneInput must already be assigned when this runs.
     */
    private void initPhoneCountryPicker() {
        phoneCountryPicker = binding.countryCodePicker;
        phoneCountryPicker.registerCarrierNumberEditText(phoneInput);
    }

    /**
     * Caches the views, wires the clicks and starts loading. phoneInput is assigned just before
     * initPhoneCountryPicker because that method registers it. The last step, fetchProfileImage,
     * starts the network chain that ends in bindMember.
     */
    private void initViews () {
        profileImageView = binding.avatarImage;
        firstNameInput = binding.firstNameInput;
        firstNameLayout = binding.firstNameLayout;
        lastNameInput = binding.lastNameInput;
        lastNameLayout = binding.lastNameLayout;
        postalCodeLayout = binding.zipLayout;
        addressLine1Layout = binding.addressLayout;
        birthDateInput = binding.birthDateInput;
        emailInput = binding.emailInput;
        phoneInput = binding.phoneInput;
        initPhoneCountryPicker();
        word1Input = binding.word1Input;
        word2Input = binding.word2Input;
        word3Input = binding.word3Input;
        bioInput = binding.bioInput;
        addressLine1Input = binding.addressInput;
        addressLine2Input = binding.addressLine2Input;
        countyInput = binding.countyInput;
        countryInput = binding.countryInput;
        stateInput = binding.stateInput;
        cityInput = binding.cityInput;
        postalCodeInput = binding.zipInput;
        binding.buttonNotVerified.setOnClickListener(this);
        binding.buttonVerifyPhoneNumber.setOnClickListener(this);
        // Turns focus into a click, so reaching these fields by focus, and not only by tapping,
        // opens the date, country or state picker instead of letting the user type into them.
        birthDateInput.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                birthDateInput.callOnClick();
                return;
            }
        });
        countryInput.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                countryInput.callOnClick();
                return;
            }
        });
        stateInput.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                stateInput.callOnClick();
                return;
            }
        });
        // A tap on the birth date field can fire both this click and the focus listener above; the
        // 1000 ms debounce in showBirthDatePicker keeps that to one dialog.
        birthDateInput.setOnClickListener(this);
        backgroundImageView = binding.coverImage;

        binding.iconLayout.setOnClickListener(this);
        binding.regionLayout.setOnClickListener(this);
        binding.countryLabel.setOnClickListener(this);
        binding.birthDateLayout.setOnClickListener(this);
        stateInput.setOnClickListener(this);
        countryInput.setOnClickListener(this);
        // The busy flag is cleared here and not set again anywhere in this class.
        binding.setBusy(false);
        fetchProfileImage();
    }

    /**
     * First step of the load chain. The binding's emailVerified flag is set to true while the
     * request runs and set to false on error, or by loadMemberProfile once the member arrives.
     * Success moves on to loadMemberProfile, so a failure here stops the chain until the retry bar
     * restarts this step.
     */
    private void fetchProfileImage() {
        binding.setEmailVerified(true);
        coreApisExecutor.getUserBasicMedia(new ApiCallback<UserMedia, ApiError>() {
            @Override
            public void onError(ApiError error) {
                binding.setEmailVerified(false);
                // A 403 finishes the screen only for UNAUTHORIZED_BRAND, and reports that to the
                // caller. Other 403s get the retry bar below.
                if ((error != null) && (error.getStatusCode() == 403) && error.getStatus().equalsIgnoreCase("UNAUTHORIZED_BRAND")) {
                    if (error.getStatus().equalsIgnoreCase("UNAUTHORIZED_BRAND")) {
                        setResult(RESULT_OK,new Intent().putExtra(UNAUTHORIZED_BRAND_EXTRA,"UNAUTHORIZED_BRAND"));
                        finish();
                    }
                } else {
                    ErrorsUtil.configure(EditProfileActivity.this, header->{
                        header.setOptions(new ErrorSnackBarOptions(R.string.generic_error_message,
                                BaseTransientBottomBar.LENGTH_INDEFINITE, -1, true,
                                true,false));
                        header.setRetry(() -> { retryFetchProfileImage(); return null; });
                        header.showError(null);
                        return null;
                    });

                }

            }

            @Override
            public void onSuccess(UserMedia data) {
                // profileImage must be stored before loadMemberProfile runs, because bindMember
                // reads profileImage.getUuid() for the user record and for the background url.
                profileImage = data.getProfileImage();
                loadMemberProfile();
            }

            // Returns null in place of Kotlin's Unit so the retry lambda can call it. It restarts
            // only this first step, which then continues the chain on success.
            private Unit retryFetchProfileImage() {
                fetchProfileImage();
                return null;
            }

        });
    }

    private static void enableView(View v) {
        v.setEnabled(true);
    }

    /**
     * Disables the button for 1000 ms so a double tap cannot send two code requests or open two
     * verification screens. The Handler is made on the calling thread, which is the main thread
     * here because onClick calls it.
     */
    private void disableViewTemporarily(View v) {
        v.setEnabled(false);
        Handler handler = new Handler();
        handler.postDelayed(() -> enableView(v), 1000);
    }

    /**
     * Routes taps by view id. The country label and the country input both open the country
     * selector. The state input and the region layout need a chosen country first, because the
     * state selector is opened with that country's id.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.birth_date_layout:
                showBirthDatePicker(birthDateInput);
                break;

            case R.id.birth_date_input:
                showBirthDatePicker(birthDateInput);
                break;

            case R.id.icon_layout:
                checkPermissionsAndPickImage();
                break;

            case R.id.country_input:
            case R.id.country_label:
                openLocationSelector(true);
                break;

            case R.id.state_input:
            case R.id.region_layout:
                if (selectedCountry != null) {
                    openLocationSelector(false);
                } else {
                    SnackBarUtil.show(EditProfileActivity.this, footer->{
                        footer.setMessage(getString(R.string.please_select_country_first));
                        footer.setDuration(Snackbar.LENGTH_LONG);
                        footer.setDismissible(true);
                        return null;
                    });
                }
                break;

            // The verify button opens the verification screen at once. The not-verified button
            // first asks the server for a code, and requestPhoneVerificationCode opens the screen
            // only after that succeeds.
            case R.id.button_verify_phone_number:
                disableViewTemporarily(v);
                openPhoneVerification();
                break;

            case R.id.button_not_verified:
                disableViewTemporarily(v);
                requestPhoneVerificationCode();
                break;
        }
    }

    /**
     * Both dialog buttons only close the dialog, which AlertDialog does by itself, so these
     * handlers have nothing left to do.
     */
    private static void onNegativeDialogClick(DialogInterface dialogInterface, int i) {
    }

    private static void onPositiveDialogClick(DialogInterface dialogInterface, int i) {
    }

    /**
     * The dialog cannot be cancelled by back or by tapping outside, so it closes only through its
     * OK or Cancel button.
     */
    private void showErrorDialog(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(message).setTitle(getString(R.string.warning))
                .setCancelable(false)
                .setPositiveButton(getString(R.string.ok), (dialog, id) ->
                        onPositiveDialogClick(dialog, id))
                .setNegativeButton(getString(R.string.cancel), (dialog, id) ->
                        onNegativeDialogClick(dialog, id)
                );
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Dispatches on request code: 1616 and 1717 are image picks, 1011 is the country selector,
     * 1012 the state selector and 100 the phone verification screen. The whole body sits inside a
     * try, so an exception in any branch is logged and that result is dropped instead of crashing
     * the screen.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            switch (requestCode) {
                case 1717:
                case 1616:
                    if (resultCode == RESULT_OK) {
                        Uri imageUri;
                        String mediaPath;
                        // A gallery pick returns its uri in the data. A camera capture returns
                        // none, so the image is read from mediaOutputUri, which openImagePicker
                        // set before starting the picker. The gallery branch clears mediaOutputUri
                        // so the checks below use the picked uri.
                        if (data != null && data.getData() != null) {
                            imageUri = data.getData();
                            mediaPath = FilesUtils.getPath(EditProfileActivity.this, imageUri);
                            mediaOutputUri = null;
                        } else {
                            if (Constants.debugEnabled)
                                Log.d("Sylelor-TeamLive","outputFileUri = " + mediaOutputUri.getPath());
                            imageUri = mediaOutputUri;
                            mediaPath = mediaOutputUri.getPath();
                        }
                        // A uri whose path contains "http" is not opened and only shows the photo
                        // download message.
                        if (imageUri.getPath().contains("http")) {
                            showErrorDialog(getString(R.string.edit_profile_photo_download_message));
                        } else {
                            // The minimum side depends on the request: 1717 needs 300 px and 1616
                            // needs 200 px. For example, a 250 x 400 image under 1717 fails
                            // because its width is below 300, and the message has {SIZE} replaced
                            // with "300".
                            int minSize;
                            if (requestCode == 1717) {
                                minSize = 300;
                            } else {
                                minSize = 200;
                            }
                            Uri checkedUri;
                            if (mediaOutputUri != null) {
                                checkedUri = mediaOutputUri;
                            } else {
                                checkedUri = imageUri;
                            }
                            // A large enough image opens the crop dialog. requestCode is passed
                            // along so the dialog knows which of the two pick types it is
                            // handling.
                            if (isBitmapLargeEnough(checkedUri, minSize)) {
                                MediaCropFragmentDialog newFragment = new MediaCropFragmentDialog();
                                newFragment.setCropParams(EditProfileActivity.this, imageUri, mediaPath, requestCode);
                                newFragment.show(getSupportFragmentManager(), MediaCropFragmentDialog.class.toString());
                            } else {
                                showErrorDialog(getString(R.string.photo_file_require_minimal_size_message).replace
                                        ("{SIZE}",Integer.toString(minSize)));
                            }
                        }
                    } else if (resultCode != RESULT_CANCELED) {
                        // Every other non-OK image result shows the memory error dialog. A plain
                        // cancel shows nothing.
                        showErrorDialog(getString(R.string.edit_profile_photo_insufficient_memory_error));
                    }
                    break;
                case 1011:
                    if (resultCode != RESULT_OK) {
                        break;
                    }
                    // The selected country replaces the profile's country. The current postal code
                    // text then goes through the CODE checks again, because its length limit
                    // depends on countryCode, which onCountrySelected has just changed. An empty
                    // field is passed as "" so it gets the mandatory error.
                    selectedCountry = data.getParcelableExtra(AbstractedLockupsActivity.SELECTED_COUNTRY_EXTRA);
                    onCountrySelected();
                    onFieldChanged(binding.zipInput.getText() != null ? binding.zipInput.getText().toString() : "",TAG.CODE);
                    break;
                case 1012:
                    if (resultCode != RESULT_OK) {
                        break;
                    }
                    // The state selector returns its Lockup under the same SELECTED_COUNTRY_EXTRA
                    // key as the country selector.
                    Lockup selectedState = data.getParcelableExtra(AbstractedLockupsActivity.SELECTED_COUNTRY_EXTRA);
                    editedProfile.getUserLocation().setState(selectedState);
                    binding.regionLayout.setError(null);
                    stateInput.setText(selectedState.getName());

                    // A picked state counts as a change when the original profile had no state, or
                    // when the names differ once trimmed. updateSaveState then adds in the other
                    // fields and refreshes the menu.
                    fieldEdited = true;
                    if (originalProfile.getUserLocation().getState() == null) {
                        canSave = true;
                    } else {
                        canSave = isDifferent(selectedState.getName(),originalProfile.getUserLocation().getState().getName());
                    }
                    updateSaveState();
                    break;

                // Reads the result of the phone verification screen. A verified result hides both
                // buttons, shows the check icon and locks the phone input and picker in grey. A
                // pending result shows the verify button again. The result code is not checked
                // here.
                case 100:
                    if (data.getBooleanExtra(VERIFIED_EXTRA,false)) {
                        binding.buttonNotVerified.setVisibility(View.GONE);
                        binding.buttonVerifyPhoneNumber.setVisibility(View.GONE);
                        binding.phoneVerifiedIcon.setVisibility(View.VISIBLE);
                        phoneInput.setEnabled(false);
                        phoneInput.setTextColor(ContextCompat.getColor(EditProfileActivity.this,R.color.warm_grey));
                        phoneCountryPicker.setCcpClickable(false);
                        phoneCountryPicker.setContentColor(ContextCompat.getColor(EditProfileActivity.this,R.color.warm_grey));
                    } else if (data.getBooleanExtra(PENDING_VERIFICATION_EXTRA,false)) {
                        phonePending = false;
                        binding.buttonNotVerified.setVisibility(View.GONE);
                        binding.phoneVerifiedIcon.setVisibility(View.GONE);
                        binding.buttonVerifyPhoneNumber.setVisibility(View.VISIBLE);
                    }
                    break;
            }
        } catch (Exception e) {
            SylelorLog.error(e.getMessage(),e);
        }
    }

    /**
     * Decodes through BitmapUtils.decodeSampledBitmap with the bounds 480 and 800, then requires
     * both sides of the decoded bitmap to be at least minSize. A decode that returns null counts
     * as too small.
     */
    private boolean isBitmapLargeEnough(Uri uri, int minSize) {
        Bitmap rotatedBitmap = BitmapUtils.decodeSampledBitmap(this,uri,480,800);
        return (rotatedBitmap != null)
                && (rotatedBitmap.getHeight() >= minSize) && (rotatedBitmap.getWidth() >= minSize);
    }

    /**
     * monthOfYear is zero-based, as in Calendar, so 1 is added. For example, 5 March 1990 arrives
     * as (1990, 2, 5), builds "5/3/1990" to parse as dd/MM/yyyy, and is shown in MMM dd, yyyy
     * form. Once the watchers are bound, that setText runs the DATE_OF_BIRTH path, which stores
     * the date as yyyy-MM-dd.
     */
    private void onBirthDateSet(TextView birthDateInput,DatePickerDialog view, int year, int monthOfYear, int dayOfMonth ) {
        String dateStr = dayOfMonth +  "/" + (monthOfYear + 1) + "/" + year;
        birthDate = DatesUtil.parseDate(dateStr,"dd/MM/yyyy");
        String newDate = DatesUtil.formatDateOptionalGmt(birthDate,"MMM dd, yyyy",false);
        birthDateInput.setText(newDate);
    }

    /**
     * Ignores a second call within 1000 ms, because one tap can arrive both as a click and through
     * the focus listener. The picker opens on the date already shown in the field, or on today
     * when the field is empty.
     */
    private void showBirthDatePicker(TextView birthDateInput) {
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000L) {
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();
        final Calendar calendar = Calendar.getInstance();
        if (!this.birthDateInput.getText().toString().isEmpty()) {
            birthDate = DatesUtil.parseDate(this.birthDateInput.getText().toString(),"MMM dd, yyyy");
            calendar.setTime(birthDate);
        }
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog newDatePickerFragment = DatePickerDialog.newInstance((view, year1, monthOfYear, dayOfMonth) -> onBirthDateSet(birthDateInput,
                view,year1,monthOfYear,dayOfMonth),year, month, day);
        newDatePickerFragment.setTitle("");
        // Closing the dialog on pause avoids leaving a stale picker when the activity stops.
        newDatePickerFragment.dismissOnPause(true);
        newDatePickerFragment.setAccentColor(ContextCompat.getColor(EditProfileActivity.this, R.color.background_light_teal));
        newDatePickerFragment.vibrate(false);
        // Showing a fragment after the activity has saved its state throws, so a failed show is
        // logged instead of crashing.
        try {
            newDatePickerFragment.show(getSupportFragmentManager(), TimePickerDialog.class.toString());
        } catch (Exception e) {
            SylelorLog.error(e.getMessage(),e);
        }
    }

    /**
     * Both selectors answer through onActivityResult: 1011 for countries and 1012 for states.
     * Callers check that selectedCountry is set before asking for a state, since its id goes into
     * the intent.
     */
    private void openLocationSelector(boolean isCountrySelection) {
        if (isCountrySelection) {
            Intent countrySelectionIntent = new Intent(getApplicationContext(), CountriesActivity.class);
            startActivityForResult(countrySelectionIntent,1011);
        } else {
            Intent stateSelectionIntent = new Intent(getApplicationContext(), StatesActivity.class);
            stateSelectionIntent.putExtra(AbstractedLockupsActivity.LOCKUP_ID_EXTRA,selectedCountry.getId());
            startActivityForResult(stateSelectionIntent,1012);
        }
    }

    /**
     * Applies a newly picked country to the form and to editedProfile. The US, compared with the
     * country_code_us resource, uses a state: it hides the country code picker, shows the zip code
     * hint and puts back the original state, or marks the region mandatory. Other countries drop
     * the state and use the county field, with a postcode hint for IE and a state_province hint
     * elsewhere. Only the non-US branch sets canSave from the country itself, before
     * updateSaveState runs.
     */
    private void onCountrySelected() {
        binding.countryLabel.setError(null);
        editedProfile.getUserLocation().setCountry(selectedCountry);
        countryInput.setText(selectedCountry.getName());
        countryCode = selectedCountry.getCode();
        if (countryCode.equals(getString(R.string.country_code_us))) {
            binding.setCountryPickerVisible(false);
            binding.setPhoneVerified(false);
            binding.zipLayout.setHint(getString(R.string.zip_code));
            if (originalProfile.getUserLocation().getState() != null) {
                editedProfile.getUserLocation().setState(originalProfile.getUserLocation().getState());
                stateInput.setText(editedProfile.getUserLocation().getState().getName());
            } else {
                binding.regionLayout.setError(getString(R.string.field_is_mandatory));
            }
        } else {
            if (countryCode.equals(CountryCode.IE.name())) {
                binding.setPhoneVerified(true);
                binding.setCountryPickerVisible(false);
                binding.zipLayout.setHint(getString(R.string.postcode));
            } else {
                binding.setCountryPickerVisible(true);
                binding.setPhoneVerified(true);
                binding.zipLayout.setHint(getString(R.string.state_province));
            }
            // State is cleared for every non-US country, so a state kept from an earlier US choice
            // is not sent with a different country.
            editedProfile.getUserLocation().setState(null);
            countyInput.setText(editedProfile.getUserLocation().getCounty());
            // A country counts as a change when the original had none, or when the names differ
            // once trimmed; for example, going from Ireland to France sets canSave to true.
            if (originalProfile.getUserLocation().getCountry() == null) {
                canSave = true;
            } else {
                canSave = isDifferent(selectedCountry.getName(),originalProfile.getUserLocation().getCountry().getName());
            }
        }
        updateSaveState();
    }

    /**
     * Stamps lastClickTime here and not in checkPermissionsAndPickImage, so the debounce counts
     * from when the picker actually opens. The output uri is created before the intent so a camera
     * app can write to it, and it is stored statically so onActivityResult can still read it. A
     * null intent means nothing is started.
     */
    private void openImagePicker() {
        lastClickTime = SystemClock.elapsedRealtime();
        mediaOutputUri = MediaManager.createImageUri(this);
        Intent requestIntent = MediaManager.createMediaPickerIntent(EditProfileActivity.this,
                mediaOutputUri);
        if (requestIntent != null) {
            startActivityForResult(requestIntent,1616);
        }
    }

    /**
     * Both methods return Unit so they can be passed as Kotlin function values to PermissionsUtil.
     * onMediaPermissionGranted runs directly when access is already granted, and again from
     * onPermissionsResult after a request.
     */
    private Unit onMediaPermissionGranted() {
        openImagePicker();
        return Unit.INSTANCE;
    }

    private Unit launchPermissionRequest(String[] strings) {
        permissionLauncher.launch(strings);
        return Unit.INSTANCE;
    }

    /**
     * Applies the shared 1000 ms debounce and then lets PermissionsUtil either open the picker at
     * once or launch the permission request.
     */
    private void checkPermissionsAndPickImage() {
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000L) {
            return;
        }
        PermissionsUtil.checkGalleryPermissions(EditProfileActivity.this,
                this::onMediaPermissionGranted,
                this::launchPermissionRequest
        );
    }

    private void updateSaveState() {
        if (!TextUtils.isEmpty(editedProfile.getUserLocation().getAddressLine2()) && !DataValidator.isWithin100Characters(
                editedProfile.getUserLocation().getAddressLine2())) {
            canSave = false;
        } else {
            if (!TextUtils.isEmpty(editedProfile.getUserLocation().getCity()) && !DataValidator.isWithin50Characters(
                    editedProfile.getUserLocation().getCity())) {
                canSave = false;
            } else {
                if (!TextUtils.isEmpty(editedProfile.getUserLocation().getCounty()) && !DataValidator.isWithin50Characters(
                        editedProfile.getUserLocation().getCounty())) {
                    canSave = false;
                } else {
                    // Each optional field that is set ORs in its own difference from the original,
                    // so any one changed field is enough to keep canSave true.
                    if (editedProfile.getBirthOfDate() != null) {
                        canSave = canSave || isDifferent(editedProfile.getBirthOfDate(),
                                originalProfile.getBirthOfDate());
                    }
                    if (editedProfile.getProfile().getWord1() != null) {
                        canSave = canSave || isDifferent(editedProfile.getProfile().getWord1(),
                                originalProfile.getProfile().getWord1());
                    }
                    if (editedProfile.getProfile().getWord2() != null) {
                        canSave = canSave || isDifferent(editedProfile.getProfile().getWord2(),
                                originalProfile.getProfile().getWord2());
                    }
                    if (editedProfile.getProfile().getWord3() != null) {
                        canSave = canSave || isDifferent(editedProfile.getProfile().getWord3(),
                                originalProfile.getProfile().getWord3());
                    }
                    if (editedProfile.getProfile().getBio() != null) {
                        canSave = canSave || isDifferent(editedProfile.getProfile().getBio(),
                                originalProfile.getProfile().getBio());
                    }
                    if (editedProfile.getUserLocation().getCounty() != null) {
                        canSave = canSave || isDifferent(editedProfile.getUserLocation().getCounty(),
                                originalProfile.getUserLocation().getCounty());
                    }
                    if (editedProfile.getUserLocation().getCity() != null) {
                        canSave = canSave || isDifferent(editedProfile.getUserLocation().getCity(),
                                originalProfile.getUserLocation().getCity());
                    }
                    // A state added where the original had none sets canSave to true outright
                    // instead of being ORed in.
                    if (editedProfile.getUserLocation().getState() != null) {
                        if (originalProfile.getUserLocation().getState() == null) {
                            canSave = true;
                        } else {
                            canSave = canSave || isDifferent(editedProfile.getUserLocation().getState().getName(),
                                    originalProfile.getUserLocation().getState().getName());
                        }
                    }
                    if (editedProfile.getUserLocation().getAddressLine2() != null) {
                        canSave = canSave || isDifferent(editedProfile.getUserLocation().getAddressLine2(),
                                originalProfile.getUserLocation().getAddressLine2());
                    }
                    // Email counts only when it passes DataValidator.isValidEmail, so a changed
                    // but invalid email never enables Save by itself.
                    if (editedProfile.getEmail() != null && DataValidator.isValidEmail(editedProfile.getEmail())) {
                        canSave = canSave || isDifferent(editedProfile.getEmail(),originalProfile.getEmail());
                    }
                    // Runs last so the required-field checks can still force canSave to false
                    // after the optional fields have raised it.
                    validateAllFields();
                }
            }
        }
        invalidateOptionsMenu();
    }

    private void onFieldChanged(String text, TAG tag) {
        switch (tag) {
            case FIRST_NAME:
                fieldEdited = true;
                editedProfile.setFirstName(text);
                if (text.isEmpty()) {
                    setFieldError(TAG.FIRST_NAME,true,R.string.field_is_mandatory);
                } else if (!DataValidator.isNotBlank(text)) {
                    setFieldError(TAG.FIRST_NAME,true,R.string.invalid_field);
                } else {
                    setFieldError(TAG.FIRST_NAME,false,0);
                }
                canSave = isDifferent(text,originalProfile.getFirstName());
                break;
            case LAST_NAME:
                fieldEdited = true;
                editedProfile.setLastName(text);
                if (TextUtils.isEmpty(text)) {
                    setFieldError(TAG.LAST_NAME,true,R.string.field_is_mandatory);
                } else if (!DataValidator.isNotBlank(text)) {
                    setFieldError(TAG.LAST_NAME,true,R.string.invalid_field);
                } else {
                    setFieldError(TAG.LAST_NAME,false,0);
                }
                canSave = isDifferent(text,originalProfile.getLastName());
                break;
            // The text here is the picker's full number with a plus, so it is compared in that
            // form with the phone stored in originalProfile. Both the empty and the invalid cases
            // mark an error.
            case PHONE:
                editedProfile.setPhone(text);
                fieldEdited = true;
                if (TextUtils.isEmpty(text)) {
                    setFieldError(TAG.PHONE,true,R.string.field_is_mandatory);
                } else if (!phoneCountryPicker.isValidFullNumber()) {
                    setFieldError(TAG.PHONE,true,R.string.invalid_field);
                } else {
                    setFieldError(TAG.PHONE,false,0);
                }
                canSave = isDifferent(text,originalProfile.getPhone());

                // The watcher has just hidden both verify buttons. If the number is typed back to
                // an unverified original, the right one comes back: the not-verified button when a
                // code is pending, otherwise the verify button. A changed number shows neither.
                if (text.equals(originalProfile.getPhone()) && (!phoneVerified)) {
                    if (phonePending) {
                        binding.buttonNotVerified.setVisibility(View.VISIBLE);
                        break;
                    } else {
                        binding.buttonVerifyPhoneNumber.setVisibility(View.VISIBLE);
                    }
                }
                break;
            // An empty email shows no error, since email is optional, but it still leaves canSave
            // false for this field because an empty string does not pass the email check.
            case EMAIL:
                editedProfile.setEmail(text);
                if (!DataValidator.isValidEmail(text) && !text.isEmpty()) {
                    setFieldError(TAG.EMAIL,true,R.string.invalid_field);
                } else {
                    setFieldError(TAG.EMAIL,false,0);
                }
                canSave = isDifferent(text,originalProfile.getEmail()) && DataValidator.isValidEmail(text);
                break;
            case ADDRESS_LINE_1:
                editedProfile.getUserLocation().setAddressLine1(text);
                fieldEdited = true;
                if (TextUtils.isEmpty(text)) {
                    setFieldError(TAG.ADDRESS_LINE_1,true,R.string.field_is_mandatory);
                } else if (!DataValidator.isWithin100Characters(text)) {
                    setFieldError(TAG.ADDRESS_LINE_1,true,R.string.up_to_100_characters_length);
                } else {
                    setFieldError(TAG.ADDRESS_LINE_1,false,0);
                }
                canSave = isDifferent(text,originalProfile.getUserLocation().getAddressLine1());
                break;

            case ADDRESS_LINE_2:
                editedProfile.getUserLocation().setAddressLine2(text);
                if (!DataValidator.isWithin100Characters(text)) {
                    setFieldError(TAG.ADDRESS_LINE_2,true,R.string.up_to_100_characters_length);
                } else {
                    setFieldError(TAG.ADDRESS_LINE_2,false,0);
                }
                canSave = isDifferent(text,originalProfile.getUserLocation().getAddressLine2());
                break;

            // The limit depends on the country: isWithinLengthLimit gets true for IE, and the
            // messages name 8 characters for an IE postcode and 10 for a zip code. An empty code
            // shows its own mandatory message.
            case CODE:
                editedProfile.getUserLocation().setPostalCode(text);
                fieldEdited = true;
                if (TextUtils.isEmpty(text)) {
                    setFieldError(TAG.CODE,true,R.string.zip_code_field_is_mandatory);
                } else if (!DataValidator.isWithinLengthLimit(text, countryCode.equals(CountryCode.IE.name()))) {
                    if (countryCode.equals(CountryCode.IE.name())) {
                        setFieldError(TAG.CODE,true,R.string.postcode_cannot_be_longer_than_8_characters);
                    } else {
                        setFieldError(TAG.CODE,true,R.string.zip_code_cannot_be_longer_than_10_characters);
                    }
                } else {
                    setFieldError(TAG.CODE,false,0);
                }
                canSave = isDifferent(text,originalProfile.getUserLocation().getPostalCode());
                break;

            // An over-long city or county forces canSave to false and skips the difference check.
            // The break leaves only the switch, so updateSaveState still runs and its length guard
            // keeps canSave false.
            case CITY:
                editedProfile.getUserLocation().setCity(text);
                if (!DataValidator.isWithin50Characters(text)) {
                    setFieldError(TAG.CITY,true,R.string.up_to_50_characters);
                    canSave = false;
                    break;
                } else {
                    setFieldError(TAG.CITY,false,0);
                }
                canSave = isDifferent(text,originalProfile.getUserLocation().getCity());
                break;

            case COUNTY:
                editedProfile.getUserLocation().setCounty(text);
                if (!DataValidator.isWithin50Characters(text)) {
                    setFieldError(TAG.COUNTY,true,R.string.up_to_50_characters);
                    canSave = false;
                    break;
                } else {
                    setFieldError(TAG.COUNTY,false,0);
                }
                canSave = isDifferent(text,originalProfile.getUserLocation().getCounty());
                break;

            case WORD_1:
                editedProfile.getProfile().setWord1(text);
                canSave = isDifferent(text,originalProfile.getProfile().getWord1());
                break;

            case WORD_2:
                editedProfile.getProfile().setWord2(text);
                canSave = isDifferent(text,originalProfile.getProfile().getWord2());
                break;

            case WORD_3:
                editedProfile.getProfile().setWord3(text);
                canSave = isDifferent(text,originalProfile.getProfile().getWord3());
                break;

            // Parses the displayed MMM dd, yyyy text and stores it as yyyy-MM-dd, the same form
            // bindMember reads from the member; for example, a field showing Mar 05, 1990 stores
            // 1990-03-05.
            case DATE_OF_BIRTH:
                Date bDate = DatesUtil.parseDate(text,"MMM dd, yyyy");
                SylelorLog.debug("======" + DatesUtil.formatDateOptionalGmt(bDate,"yyyy-MM-dd",false));
                editedProfile.setBirthOfDate(DatesUtil.formatDateOptionalGmt(bDate,"yyyy-MM-dd",false));
                // This compares the stored "yyyy-MM-dd" forms, and updateSaveState then compares
                // them again.
                canSave = isDifferent(editedProfile.getBirthOfDate(),originalProfile.getBirthOfDate());
                break;

            case BIO:
                editedProfile.getProfile().setBio(text);
                canSave = isDifferent(text,originalProfile.getProfile().getBio());
                break;
        }
        updateSaveState();
    }

    /**
     * Compares trimmed values. A non-empty value against an empty or null original is a change,
     * and a null on either side is otherwise no change. For example, ("  Ann ", "Ann") is false,
     * ("Ann", null) is true, ("", "Ann") is true, and (null, "Ann") is false.
     */
    private boolean isDifferent(String text, String originalValue) {
        if (!TextUtils.isEmpty(text) && TextUtils.isEmpty(originalValue)) {
            return true;
        }

        if ((text == null) || (originalValue == null)) {
            return false;
        }
        return !text.trim().equals(originalValue.trim());
    }

    /**
     * Builds the message as the layout's hint, a space, and the error string. Passing 0 keeps the
     * old message text and only toggles its visibility through setErrorEnabled. The phone field
     * has no layout here, so it uses EditText.setError on the input, and only when enabled is
     * true.
     */
    private void setFieldError(TAG tag, boolean enabled, int errorStringId) {
        switch (tag) {
            case FIRST_NAME:
                if (errorStringId != 0) {
                    firstNameLayout.setError(String.format("%s %s",firstNameLayout.getHint(),getString(errorStringId)));
                }
                firstNameLayout.setErrorEnabled(enabled);
                break;

            case LAST_NAME:
                if (errorStringId != 0) {
                    lastNameLayout.setError(String.format("%s %s",lastNameLayout.getHint(),getString(errorStringId)));
                }
                lastNameLayout.setErrorEnabled(enabled);
                break;

            case PHONE:
                if ((errorStringId != 0) && enabled) {
                    phoneInput.setError(String.format("%s %s",phoneInput.getHint(),getString(errorStringId)));
                }
                break;

            case EMAIL:
                if (errorStringId != 0) {
                    binding.emailLayout.setError(String.format("%s %s",binding.emailLayout.getHint(),getString(errorStringId)));
                }
                binding.emailLayout.setErrorEnabled(enabled);
                break;


            case ADDRESS_LINE_1:
                if (errorStringId != 0) {
                    addressLine1Layout.setError(String.format("%s %s",addressLine1Layout.getHint(),getString(errorStringId)));
                }
                addressLine1Layout.setErrorEnabled(enabled);
                break;

            case ADDRESS_LINE_2:
                if (errorStringId != 0) {
                    binding.addressLine2Layout.setError(String.format("%s %s",binding.addressLine2Layout.getHint(),getString(errorStringId)));
                }
                binding.addressLine2Layout.setErrorEnabled(enabled);
                break;

            case CODE:
                if (errorStringId != 0) {
                    binding.zipLayout.setError(String.format("%s %s",binding.zipLayout.getHint(),getString(errorStringId)));
                }
                binding.zipLayout.setErrorEnabled(enabled);
                break;

            case CITY:
                if (errorStringId != 0) {
                    binding.cityLayout.setError(String.format("%s %s",binding.cityLayout.getHint(),getString(errorStringId)));
                }
                binding.cityLayout.setErrorEnabled(enabled);
                break;

            case COUNTY:
                if (errorStringId != 0) {
                    binding.countyLayout.setError(String.format("%s %s",binding.countyLayout.getHint(),getString(errorStringId)));
                }
                binding.countyLayout.setErrorEnabled(enabled);
                break;
        }
    }

    /**
     * Only afterTextChanged does any work, so each change reaches onFieldChanged once, with the
     * final text. A phone change hides both verify buttons and passes the picker's full number
     * with a plus, not the raw digits, so the stored and compared phone always carries its country
     * code.
     */
    private void bindTextWatcher(TAG tag, EditText text) {
        text.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (tag == TAG.PHONE) {
                    binding.buttonNotVerified.setVisibility(View.GONE);
                    binding.buttonVerifyPhoneNumber.setVisibility(View.GONE);
                    onFieldChanged(phoneCountryPicker.getFullNumberWithPlus(),tag);
                    return;
                }
                onFieldChanged(editable.toString(),tag);
            }
        });

    }

    /**
     * Attaches one watcher for each of the 14 TAG values. It must run only after bindMember has
     * filled the fields, or the initial setText calls would be treated as user edits.
     */
    private void bindTextWatchers() {
        bindTextWatcher(TAG.FIRST_NAME,firstNameInput);
        bindTextWatcher(TAG.LAST_NAME,lastNameInput);
        bindTextWatcher(TAG.PHONE,phoneInput);
        bindTextWatcher(TAG.EMAIL,emailInput);
        bindTextWatcher(TAG.WORD_1,word1Input);
        bindTextWatcher(TAG.WORD_2,word2Input);
        bindTextWatcher(TAG.WORD_3,word3Input);
        bindTextWatcher(TAG.DATE_OF_BIRTH,birthDateInput);
        bindTextWatcher(TAG.BIO,bioInput);
        bindTextWatcher(TAG.CITY,cityInput);
        bindTextWatcher(TAG.ADDRESS_LINE_1,addressLine1Input);
        bindTextWatcher(TAG.COUNTY,countyInput);
        bindTextWatcher(TAG.CODE,postalCodeInput);
        bindTextWatcher(TAG.ADDRESS_LINE_2,addressLine2Input);

    }

    /**
     * Copies the loaded member's name, phone, email and image into the cached user and saves it
     * through authManager, so other screens see the server's current values. It relies on
     * bindMember having set the member's profile image first.
     */
    private void copyMemberToUser(Member member) {
        user.setFirstName(member.getFirstName());
        user.setLastName(member.getLastName());
        user.setPhoneNumber(member.getPhone());
        user.setEmailAddress(member.getEmail());
        user.setProfileImageUUID(member.getProfileImage().getUuid());
        user.setProfileImage(member.getProfileImage());
        authManager.updateActiveUserAccount(null,user,null,null);
    }

    /**
     * Fills the whole form from a loaded member and is the last step of the load chain.
     * profileImage must already have been set by fetchProfileImage. The rest runs in a fixed
     * order: profile copies, inputs, phone and email state, country and location, the saved
     * message, images, a navigation refresh and, last of all, the watchers.
     */
    public void bindMember(Member member) {
        if ((user == null) || (member == null)) {
            return;
        }
        user.setProfileImageUUID(profileImage.getUuid());
        member.setProfileImage(profileImage);
        // On a reload the watchers are already attached, so each setText below runs onFieldChanged
        // against these fresh copies.
        editedProfile = new UserProfile(member);
        originalProfile = new UserProfile(member);
        firstNameInput.setText(member.getFirstName());
        lastNameInput.setText(member.getLastName());

        if (member.getBirthOfDate() != null) {
            Date bDate = DatesUtil.parseDate(member.getBirthOfDate(),"yyyy-MM-dd");
            birthDateInput.setText(DatesUtil.formatDateOptionalGmt(bDate,"MMM dd, yyyy",false));
        }

        copyMemberToUser(member);

        // Chooses the phone UI from the member's status. No phone shows the mandatory error.
        // NOT_VERIFIED marks a code as pending and shows the not-verified button. Any status other
        // than PENDING_VERIFICATION locks the input as verified. PENDING_VERIFICATION shows the
        // verify button.
        if ((member.getPhone() == null) || member.getPhone().isEmpty()) {
            setFieldError(TAG.PHONE,true,R.string.field_is_mandatory);
        } else if (member.isPhoneStatus().equals(VerifyStatus.NOT_VERIFIED)) {
            binding.buttonNotVerified.setVisibility(View.VISIBLE);
            binding.phoneVerifiedIcon.setVisibility(View.GONE);
            binding.buttonVerifyPhoneNumber.setVisibility(View.GONE);
            phonePending = true;
        } else if (!member.isPhoneStatus().equals(VerifyStatus.PENDING_VERIFICATION)) {
                phoneVerified = true;
                binding.buttonVerifyPhoneNumber.setVisibility(View.GONE);
                binding.buttonNotVerified.setVisibility(View.GONE);
                binding.phoneVerifiedIcon.setVisibility(View.VISIBLE);
                phoneInput.setEnabled(false);
                phoneInput.setTextColor(ContextCompat.getColor(EditProfileActivity.this,R.color.warm_grey));
                phoneCountryPicker.setCcpClickable(false);
                phoneCountryPicker.setContentColor(ContextCompat.getColor(EditProfileActivity.this,R.color.warm_grey));
            } else {
                phonePending = false;
                binding.buttonNotVerified.setVisibility(View.GONE);

                binding.phoneVerifiedIcon.setVisibility(View.GONE);
                binding.buttonVerifyPhoneNumber.setVisibility(View.VISIBLE);
            }

        emailInput.setText(member.getEmail());
        // An email that is already present is locked, with a pending or verified icon according to
        // its status. Only an account without an email can type one here.
        if ((member.getEmail() != null) && !member.getEmail().isEmpty()) {
            emailInput.setEnabled(false);
            if (member.isEmailStatus().equals(VerifyStatus.PENDING_VERIFICATION)) {
                binding.emailPendingIcon.setVisibility(View.VISIBLE);
            }
            if (member.isEmailStatus().equals(VerifyStatus.VERIFIED)) {
                binding.emailVerifiedIcon.setVisibility(View.VISIBLE);
            }
        } else {
            emailInput.setEnabled(true);
        }

        if (member.getUserLocation() != null) {
            member.setUserLocation(member.getUserLocation());
        }

        // countryCode comes from the member's country; failing that, from the selected brand's
        // country code; and failing that, it is an empty string, which matches neither US nor IE
        // and so gets the generic layout.
        if ((member.getUserLocation() == null) || (member.getUserLocation().getCountry() == null) || (member.getUserLocation().getCountry().getCode() == null)) {
            if (((brandsManager.getSelectedBrand() != null) && (brandsManager.getSelectedBrand().getCountryCode() != null))) {
                countryCode = brandsManager.getSelectedBrand().getCountryCode().name();
            } else {
                countryCode = "";
            }
        } else {
            countryCode = member.getUserLocation().getCountry().getCode();
        }

        member.getProfileImage().setUuid(member.getProfileImage().getUuid());
        // Setting the full number splits it into the picker's country code and the phone input. An
        // invalid number is run through the PHONE path at once so its error shows, since on the
        // first load the watchers are not attached yet.
        if (member.getPhone() != null) {
            phoneCountryPicker.setFullNumber(member.getPhone());
            if (!phoneCountryPicker.isValidFullNumber()) {
                onFieldChanged(phoneCountryPicker.getFullNumberWithPlus(),TAG.PHONE);
            }
        }

        if (member.getProfile() != null) {
            Profile profile = member.getProfile();
            word1Input.setText(profile.getWord1());
            word2Input.setText(profile.getWord2());
            word3Input.setText(profile.getWord3());
            bioInput.setText(profile.getBio());
        }
        if (member.getUserLocation() != null) {
            UserLocation userLocation = member.getUserLocation();

            if ((userLocation.getAddressLine1() == null) || userLocation.getAddressLine1().isEmpty()) {
                addressLine1Layout.setError(getString(R.string.field_is_mandatory));
            } else {
                addressLine1Input.setText(userLocation.getAddressLine1());
            }

            if ((userLocation.getPostalCode() == null) || userLocation.getPostalCode().isEmpty()) {
                postalCodeLayout.setError(getString(R.string.field_is_mandatory));
            } else {
                postalCodeInput.setText(userLocation.getPostalCode());
            }
            addressLine2Input.setText(userLocation.getAddressLine2());
            cityInput.setText(userLocation.getCity());


            if (userLocation.getCountry() == null) {
                binding.countryLabel.setError(getString(R.string.field_is_mandatory));
            } else {
                selectedCountry = userLocation.getCountry();
                countryInput.setText(userLocation.getCountry().getName());
            }
        } else {
            addressLine1Layout.setError(getString(R.string.field_is_mandatory));
            postalCodeLayout.setError(getString(R.string.field_is_mandatory));
            binding.countryLabel.setError(getString(R.string.field_is_mandatory));
            binding.regionLayout.setError(getString(R.string.field_is_mandatory));
        }

        // The US layout hides the country code picker, uses the zip code hint and requires a
        // state. Other countries fill the county instead, with a postcode hint for IE and the
        // country code picker shown everywhere else.
        if (countryCode.equals(getString(R.string.country_code_us))) {
            binding.setCountryPickerVisible(false);
            binding.setPhoneVerified(false);
            binding.zipLayout.setHint(getString(R.string.zip_code));
            if ((member.getUserLocation() == null) || (member.getUserLocation().getState() == null)) {
                binding.regionLayout.setError(getString(R.string.field_is_mandatory));
            } else {
                stateInput.setText(member.getUserLocation().getState().getName());
            }
        } else {
            if (countryCode.equals(CountryCode.IE.name())) {
                binding.setPhoneVerified(true);
                binding.zipLayout.setHint(getString(R.string.postcode));
            } else {
                binding.setCountryPickerVisible(true);
                binding.zipLayout.setHint(getString(R.string.state_province));
            }

            if ((member.getUserLocation() != null) && (member.getUserLocation().getCounty() != null)) {
                countyInput.setText(member.getUserLocation().getCounty());
            }
        }

        // Shown only after a save. When the phone is not verified, the confirmation_check_mail
        // text is appended to the message.
        if (profileSaved) {
            String profileUpdatedText = getString(R.string.profile_updated);
            if (!phoneVerified) {
                profileUpdatedText += getString(R.string.confirmation_check_mail);
            }
            showInfoSnackBar(profileUpdatedText);
        }

        photosManager.loadUserPhoto(user, profileImageView,
                R.dimen.profile_image_size, R.dimen.profile_image_border_width,
                R.color.background_light_teal, true);

        // Fills the [USER_ID] and [UUID] placeholders of the MediaConfigs.userProfileMediumAlt
        // template with the user's id and the profile image's uuid.
        String backgroundUrl = MediaConfigs.userProfileMediumAlt.replace("[USER_ID]", "" + user.getId()).replace("[UUID]", "" + profileImage.getUuid());
        photosManager.loadUrl(backgroundUrl, backgroundImageView, R.drawable.team_live_header_background);
        // Tells any registered receiver to refresh the navigation with the new name and image; the
        // same constant is both the action and the extra key.
        sendBroadcast(new Intent(UPDATE_NAVIGATION_EXTRA).putExtra(UPDATE_NAVIGATION_EXTRA,true));
        Blurry.with(this).capture(backgroundImageView).into(backgroundImageView);
        // Watchers are attached after all fields are filled, so loading does not mark fields as
        // edited. They are attached only on the first load, so a reload keeps a single set.
        if (!textWatchersBound) {
            textWatchersBound = true;
            bindTextWatchers();
        }
    }

    /**
     * Second step of the load chain. It fetches the member for the current user's team and, on
     * success, clears the emailVerified flag that fetchProfileImage set and hands the member to
     * bindMember.
     */
    private void loadMemberProfile() {
        coreApisExecutor.getPersonalInfo(authManager.getCurrentUser().getTeamId(), new ApiCallback<Member, ApiError>() {
            @Override
            public void onError(ApiError error) {
                binding.setEmailVerified(false);
                if ((error != null) && (error.getStatusCode() == 403) && error.getStatus().equalsIgnoreCase("UNAUTHORIZED_BRAND")) {
                    if (error.getStatus().equalsIgnoreCase("UNAUTHORIZED_BRAND")) {
                        setResult(RESULT_OK,new Intent().putExtra(UNAUTHORIZED_BRAND_EXTRA,"UNAUTHORIZED_BRAND"));
                        finish();
                    }

                } else {
                    ErrorsUtil.configure(EditProfileActivity.this, header->{
                        header.setOptions(new ErrorSnackBarOptions(R.string.generic_error_message,
                                BaseTransientBottomBar.LENGTH_INDEFINITE, -1, true,
                                true,false));
                        header.setRetry(() -> { retryLoadProfile(); return null; });
                        header.showError(null);
                        return null;
                    });
                }

            }

            @Override
            public void onSuccess(Member data) {
                binding.setEmailVerified(false);
                bindMember(data);
            }

            // Retries only this step, keeping the profileImage already fetched.
            private Unit retryLoadProfile() {
                loadMemberProfile();
                return null;
            }

        });
    }

    /**
     * Callback from EditProfileListener. It restarts the full load chain from the image so the
     * form shows the server's state.
     */
    @Override
    public void onProfileEdited() {
        fetchProfileImage();
    }

    /**
     * Checks the form and sends editedProfile to the server. An empty email becomes null so none
     * is sent. An invalid email, blank names or an invalid phone number end the call silently,
     * with nothing sent. While the request runs, the emailVerified flag is set to true.
     */
    private void saveProfile() {
        if ((editedProfile.getEmail() != null) && editedProfile.getEmail().isEmpty()) {
            editedProfile.setEmail(null);
        }

        if ((editedProfile.getEmail() == null) || editedProfile.getEmail().isEmpty() ||
                DataValidator.isValidEmail(editedProfile.getEmail())) {
            // Parses and formats the birth date again so the sent value is always in yyyy-MM-dd
            // form.
            if (editedProfile.getBirthOfDate() != null) {
                Date bDate = DatesUtil.parseDate(editedProfile.getBirthOfDate(),"yyyy-MM-dd");
                SylelorLog.debug("------->" + editedProfile.getBirthOfDate());
                SylelorLog.debug("------->" + DatesUtil.formatDateOptionalGmt(bDate,"yyyy-MM-dd",false));
                editedProfile.setBirthOfDate(DatesUtil.formatDateOptionalGmt(bDate,"yyyy-MM-dd",false));
            }
            // A US profile sends no county and any other sends no state, matching the field the
            // form shows for that country.
            if (editedProfile.getUserLocation().getCountry().getCode().equals(getString(R.string.country_code_us))) {
                editedProfile.getUserLocation().setCounty(null);
            } else {
                editedProfile.getUserLocation().setState(null);
            }

            if (!DataValidator.isNotBlank(firstNameInput.getText().toString()) ||
                    !DataValidator.isNotBlank(lastNameInput.getText().toString()) ||
                    !phoneCountryPicker.isValidFullNumber()) {
                return;
            }
            binding.setEmailVerified(true);

            // Error handling by case: a null error shows a generic retry bar; a 403 finishes the
            // screen only for UNAUTHORIZED_BRAND; a 400 with field errors shows a generic retry
            // bar; STATE_ID_IS_REQUIRED_FOR_US shows a state error with retry;
            // VERIFIED_PHONE_ALREADY_EXISTS marks the phone field.
            coreApisExecutor.updatePersonalInfo(authManager.getCurrentUser().getTeamId(), editedProfile, new ApiCallback<String, ApiError>() {
                @Override
                public void onError(ApiError error) {
                    binding.setEmailVerified(false);
                    if (error == null) {
                        ErrorsUtil.configure(EditProfileActivity.this, header -> {
                            header.setOptions(new ErrorSnackBarOptions(R.string.generic_error_message,
                                    BaseTransientBottomBar.LENGTH_INDEFINITE, -1, true,
                                    true, false));
                            header.setRetry(() -> {
                                retrySaveFirst();
                                return null;
                            });
                            header.showError(null);
                            return null;
                        });

                    } else {
                        if (error.getStatusCode() == 403) {
                            if (error.getStatus().equalsIgnoreCase("UNAUTHORIZED_BRAND")) {
                                setResult(RESULT_OK,new Intent().putExtra(UNAUTHORIZED_BRAND_EXTRA,"UNAUTHORIZED_BRAND"));
                                finish();
                            }
                        } else {
                            if (error.getStatusCode() == 400) {
                                if ((error.getFieldErrors() != null) && !error.getFieldErrors().isEmpty()) {
                                    ErrorsUtil.configure(EditProfileActivity.this, header->{
                                        header.setOptions(new ErrorSnackBarOptions(R.string.generic_error_message,
                                                BaseTransientBottomBar.LENGTH_INDEFINITE, -1, true,
                                                true,false));
                                        header.setRetry(() -> { retrySaveSecond(); return null; });
                                        header.showError(null);
                                        return null;
                                    });

                                }
                            } else {
                                if (error.getStatus().equals("STATE_ID_IS_REQUIRED_FOR_US")) {
                                    ErrorsUtil.configure(EditProfileActivity.this, header->{
                                        header.setOptions(new ErrorSnackBarOptions(R.string.state_for_country_error_message,
                                                BaseTransientBottomBar.LENGTH_INDEFINITE, -1, true,
                                                true,false));
                                        header.setRetry(() -> { retrySaveThird(); return null; });
                                        header.showError(null);
                                        return null;
                                    });
                                } else if (error.getStatus().equals(ApiError.Code.VERIFIED_PHONE_ALREADY_EXISTS.toString())){
                                    setFieldError(TAG.PHONE,true,R.string.error_phone_number_already_in_use);
                                } else {
                                    SnackBarUtil.show(EditProfileActivity.this, footer->{
                                        footer.setMessage(getString(R.string.please_select_country_first));
                                        footer.setDuration(Snackbar.LENGTH_SHORT);
                                        footer.setDismissible(true);
                                        return null;
                                    });
                                }
                            }
                        }
                    }

                }

                @Override
                public void onSuccess(String data) {
                    brasaRioManager.trackEventWithParams(BrasaRioXEvent.SAVE_PROFILE,Collections.emptyMap());
                    profileSaved = true;
                    onProfileSaved(data);
                    fetchProfileImage();
                }

                // The three retries resubmit the whole save, so the email, name and phone checks
                // run again on the current edits.
                private Unit retrySaveFirst() {
                    saveProfile();
                    return null;
                }

                private Unit retrySaveSecond() {
                    saveProfile();
                    return null;
                }

                private Unit retrySaveThird() {
                    saveProfile();
                    return null;
                }

            });
        }
    }

    /**
     * Acts only when the server's message equals the changes_have_been_saved_success string. It
     * then updates the cached user from the inputs, saves it, broadcasts the navigation refresh
     * and disables Save until the next change.
     */
    public void onProfileSaved(String message) {
        if (message.equals(getString(R.string.changes_have_been_saved_success))) {
            user.setFirstName(firstNameInput.getText().toString());
            user.setLastName(lastNameInput.getText().toString());
            user.setPhoneNumber(phoneCountryPicker.getFullNumber());
            authManager.updateActiveUserAccount(null,user,null,null);
            sendBroadcast(new Intent(UPDATE_NAVIGATION_EXTRA).putExtra(UPDATE_NAVIGATION_EXTRA,true));
            canSave = false;
            invalidateOptionsMenu();
        }
    }

    /**
     * Home closes the screen without saving; Save submits the edits. Every item returns true, so
     * the activity treats all of them as handled.
     */
    @Override
    public boolean onMenuItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case android.R.id.home:
                finish();
                break;

            case R.id.menu_item_save:
                saveProfile();
                break;

            default:
                break;
        }
        return true;
    }

    @Override
    public void onCreateMenu(@NonNull Menu menu, @NonNull MenuInflater menuInflater) {
        getMenuInflater().inflate(R.menu.menu_edit_profile, menu);
    }

    /**
     * Runs again after each invalidateOptionsMenu call. The span colours the whole Save title,
     * grey when it is disabled and teal when it is enabled, and canSave alone decides which.
     */
    @Override
    public void onPrepareMenu(@NonNull Menu menu) {
        final String actionTitle = getString(R.string.save);
        final SpannableString spannableTitle = new SpannableString(actionTitle);
        menu.findItem(R.id.menu_item_save).setTitle(spannableTitle);
        if (!canSave) {
            spannableTitle.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getApplicationContext(), R.color.disabled_grey)), 0, actionTitle.length(), 0);
            menu.findItem(R.id.menu_item_save).setTitle(spannableTitle).setEnabled(false);
        } else {
            spannableTitle.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getApplicationContext(), R.color.generic_teal)), 0, actionTitle.length(), 0);
            menu.findItem(R.id.menu_item_save).setTitle(spannableTitle).setEnabled(true);
        }
    }

    /**
     * Checks the required fields in turn. Any failure sets both canSave and fieldEdited to false,
     * and since later fields OR in their difference only while fieldEdited is true, one failure
     * keeps canSave false to the end. For example, with a changed bio and an empty last name, the
     * bio's true becomes false here.
     */
    private void validateAllFields() {
        if (TextUtils.isEmpty(editedProfile.getFirstName()) || !DataValidator.isNotBlank(editedProfile.getFirstName())) {
            canSave = false;
            fieldEdited = false;
        } else {
            canSave = canSave || (fieldEdited && isDifferent(editedProfile.getFirstName(),originalProfile.getFirstName()));
        }
        if (TextUtils.isEmpty(editedProfile.getLastName()) || !DataValidator.isNotBlank(editedProfile.getLastName())) {
            canSave = false;
            fieldEdited = false;
        } else {
            canSave = canSave || (fieldEdited && isDifferent(editedProfile.getLastName(),originalProfile.getLastName()));
        }

        // The phone is checked twice: here its validity, when it is set, and below its presence. A
        // profile with no phone therefore can never be saved until one is typed.
        if (editedProfile.getPhone() != null) {
            if (TextUtils.isEmpty(editedProfile.getPhone()) || !DataValidator.isValidPhoneNumber(editedProfile.getPhone()) || !phoneCountryPicker.isValidFullNumber()) {
                canSave = false;
                fieldEdited = false;
            } else {
                canSave = canSave || (fieldEdited && isDifferent(editedProfile.getPhone(),originalProfile.getPhone()));
            }
        }

        if (TextUtils.isEmpty(editedProfile.getUserLocation().getAddressLine1()) || !DataValidator.isWithin100Characters(editedProfile.getUserLocation().getAddressLine1())) {
            canSave = false;
            fieldEdited = false;
        } else {
            canSave = canSave || (fieldEdited && isDifferent(editedProfile.getUserLocation().getAddressLine1(),originalProfile.getUserLocation().getAddressLine1()));
        }

        if (TextUtils.isEmpty(editedProfile.getUserLocation().getPostalCode()) || !DataValidator.isWithinLengthLimit(editedProfile.getUserLocation().getPostalCode(), countryCode.equals(CountryCode.IE.name()))) {
            canSave = false;
            fieldEdited = false;
        } else {
            canSave = canSave || (fieldEdited && isDifferent(editedProfile.getUserLocation().getPostalCode(),originalProfile.getUserLocation().getPostalCode()));

        }
        if (editedProfile.getUserLocation().getCountry() == null) {
            canSave = false;
            fieldEdited = false;
        } else {
            // A country picked when the original had none counts as a change, as in
            // onCountrySelected.
            canSave = canSave || (fieldEdited && ((originalProfile.getUserLocation().getCountry() == null)
                    || isDifferent(editedProfile.getUserLocation().getCountry().getName(),originalProfile.getUserLocation().getCountry().getName())));
        }

        if (TextUtils.isEmpty(editedProfile.getPhone())) {
            canSave = false;
            fieldEdited = false;
        } else {
            canSave = canSave || (fieldEdited && isDifferent(editedProfile.getPhone(),originalProfile.getPhone()));
        }
    }

    /**
     * Shows a dismissible footer snackbar with the given text, used after a save reloads the
     * profile.
     */
    private void showInfoSnackBar(String content) {
        SnackBarUtil.show(EditProfileActivity.this, footer->{
            footer.setMessage(content);
            footer.setDuration(1);
            footer.setDismissible(true);
            return null;
        });
    }

    /**
     * Snackbar action that asks the server again for a phone verification code.
     */
    private Unit retryPhoneVerification() {
        requestPhoneVerificationCode();
            return null;
    }

    /**
     * Passes the cached user's phone number, not the text in the field, along with phonePending;
     * the screen's answer returns under request code 100.
     */
    private void openPhoneVerification() {
            Intent phoneVerificationIntent = PhoneVerificationActivity.Companion.createIntent(getApplicationContext(),
                    authManager.getCurrentUser().getPhoneNumber(), phonePending);
            startActivityForResult(phoneVerificationIntent,100);
    }

    /**
     * Short dismissible footer whose action sends another verification code request.
     */
    private void showRetrySnackBar(String content) {
        SnackBarUtil.show(EditProfileActivity.this, footer->{
            footer.setMessage(content);
            footer.setDuration(Snackbar.LENGTH_SHORT);
            footer.setDismissible(true);
            footer.setAction(this::retryPhoneVerification);
            return null;
        });
    }

    /**
     * Asks the server to send a verification code, with an empty request body. Success clears
     * phonePending and opens the verification screen. A null error offers a retry; a 403 finishes
     * only for UNAUTHORIZED_BRAND; the four listed phone codes show the server's own message with
     * a retry; any other code shows nothing.
     */
    private void requestPhoneVerificationCode() {
        PhoneVerificationCodeBody requestCode = new PhoneVerificationCodeBody();
        coreApisExecutor.sendPhoneVerificationCode(requestCode, new ApiCallback<String, ApiError>() {
            @Override
            public void onSuccess(String response) {
                phonePending = false;
                openPhoneVerification();
            }

            @Override
            public void onError(ApiError error) {
                if (error == null) {
                    showRetrySnackBar(getString(R.string.generic_error_message));
                } else {
                    if (error.getStatusCode() == 403) {
                        if (error.getStatus().equalsIgnoreCase("UNAUTHORIZED_BRAND")) {
                            setResult(RESULT_OK,new Intent().putExtra(UNAUTHORIZED_BRAND_EXTRA,"UNAUTHORIZED_BRAND"));
                            finish();
                        }
                    } else {
                        if (error.getCode().equals(ApiError.Code.VERIFIED_PHONE_ALREADY_EXISTS)) {
                            showRetrySnackBar(error.getMessage());

                        } else if (error.getCode().equals(ApiError.Code.PHONE_IS_ALREADY_VERIFIED)) {
                            showRetrySnackBar(error.getMessage());

                        } else if (error.getCode().equals(ApiError.Code.INVALID_PHONE)) {
                            showRetrySnackBar(error.getMessage());

                        } else if (error.getCode().equals(ApiError.Code.PHONE_VERIFIED_FOR_ANOTHER_ACCOUNT)) {
                            showRetrySnackBar(error.getMessage());
                        }
                    }
                }

            }
        });
    }

    /**
     * Registered as a field initializer so registration happens while the activity is created,
     * before it starts, as the Activity Result API requires.
     */
    private final ActivityResultLauncher<String[]> permissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), this::onPermissionsResult);

    /**
     * Opens the picker only when every requested permission was granted; a single denial does
     * nothing. An empty result map leaves result true, so the picker opens.
     */
    private void onPermissionsResult(Map<String, Boolean> permissions) {
        Boolean result = true;
        for (Boolean b: permissions.values()) {
            if (!b) {
                result = false;
            }
        }
        if (result) {
            onMediaPermissionGranted();
        }
    }
}

/*
 * Full-screen dialog that lets the user pick a square region of an image and uploads it as the
 * profile photo. The caller passes the image and a listener through setCropParams before the
 * dialog is shown. onCreateView decodes the image, writes a copy to the cache and shows it in a
 * crop view with a fixed ratio. Confirming turns the crop rectangle into integer corner
 * coordinates and uploads the cached file with them through coreApisExecutor; on success it
 * notifies the listener and dismisses. An upload error shows a retry dialog or a snackbar, and
 * retry repeats the crop and the upload.
 */
package com.sylelor.team.preview;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.edmodo.cropper.CropImageView;
import com.sylelor.team.R;
import com.sylelor.team.connection.RetryConnection;
import com.sylelor.team.data.Constants;
import com.sylelor.team.di.brands.BrandsManager;
import com.sylelor.team.di.net.ApiCallback;
import com.sylelor.team.di.net.core.CoreApisExecutor;
import com.sylelor.team.di.net.model.errors.ApiError;
import com.sylelor.team.di.net.team.TeamApisExecutor;
import com.sylelor.team.di.preferences.ApplicationPreferences;
import com.sylelor.team.models.ProfilePhoto;
import com.sylelor.team.team.EditProfileListener;
import com.sylelor.team.utils.BitmapUtils;
import com.sylelor.team.utils.SnackBarUtil;

import dagger.hilt.android.AndroidEntryPoint;

import java.io.File;

import javax.inject.Inject;

@AndroidEntryPoint
public class MediaCropFragmentDialog extends Hilt_MediaCropFragmentDialog implements View.OnClickListener, RetryConnection {


    /**
     * Set only through setCropParams and not kept in the saved state, so after recreation it is
     * null and finishCrop skips the callback.
     */
    EditProfileListener listener;
    @Inject
    TeamApisExecutor teamApisExecutor;
    @Inject
    CoreApisExecutor coreApisExecutor;
    @Inject
    ApplicationPreferences preferences;
    @Inject
    BrandsManager brandsManager;

    ImageButton cancelButton;
    ImageButton confirmButton;
    CropImageView cropImageView;
    private ProgressDialog progressDialog;
    /**
     * Restored from the saved state in onCreate. initViews needs it to decode the image.
     */
    Uri imageUri;
    /**
     * initViews overwrites this with the path of the cached copy, and uploadPhoto reads the file
     * from that path.
     */
    String imagePath;
    /**
     * Saved and restored together with imageUri.
     */
    int rotation;

    /**
     * Runs from onCreateView, so imageUri must already be set, either by setCropParams or from the
     * restored state.
     */
    private void initViews(View view) {
        cancelButton = view.findViewById(R.id.id_button_back_profile_image_editor);
        cancelButton.setOnClickListener(this);
        confirmButton = view.findViewById(R.id.id_button_confirm_image_edit);
        confirmButton.setOnClickListener(this);
        cropImageView = view.findViewById(R.id.id_crop_image);
        // A 2:2 ratio with a fixed aspect keeps the crop window square, which cropImage relies on
        // when it derives y2 from the width.
        cropImageView.setAspectRatio(2, 2);
        cropImageView.setFixedAspectRatio(true);

        // The bitmap is decoded through BitmapUtils with targets of 480 and 800. That decoded
        // bitmap, not the original image, is what gets cached and uploaded.
        Bitmap bitmap = BitmapUtils.decodeSampledBitmap(getActivity(), imageUri, 480, 800);

        File savedFile = BitmapUtils.saveBitmapToCache(getContext(), bitmap);
        imagePath = savedFile.getPath();
        cropImageView.setImageBitmap(bitmap);
        cropImageView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        cropImageView.requestLayout();
    }

    private void cropImage() {
        RectF cropper = cropImageView.getActualCropRect();
        // The crop rect is already in the coordinates of the displayed bitmap and is used as is.
        int x1 = (int) cropper.left;
        // The int casts truncate toward zero, and y2 is taken from the width because the window is
        // square. For example, left 10.7, width 100.4 and top 20.9 give x1 = 10, x2 = 110, y1 = 20
        // and y2 = 110 - 10 + 20 = 120.
        int x2 = (int) cropper.width() + x1;
        int y1 = (int) cropper.top;
        int y2 = x2 - x1 + y1;
        if (Constants.debugEnabled) {
            Log.d("Example-TeamLive", "y1 = " + y1 +
                    "\nx1 = " + x1 +
                    "\ny2 = " + y2 +
                    "\nx2 = " + x2);
        }
        // The coordinates are sent as decimal strings.
        ProfilePhoto photo = new ProfilePhoto();
        photo.setX1Coordinate(x1 + "");
        photo.setX2Coordinate(x2 + "");
        photo.setY1Coordinate(y1 + "");
        photo.setY2Coordinate(y2 + "");
        uploadPhoto(photo);
    }

    /**
     * Non-cancelable, so the user cannot leave while the upload runs. Both upload callbacks
     * dismiss it.
     */
    private void showProgressDialog() {
        progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage(requireActivity().getString(R.string.edit_photo_profile_image_loading));
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    /**
     * Each call, including a retry, shows its own progress dialog and sends the cached file with
     * the given coordinates.
     */
    private void uploadPhoto(ProfilePhoto photo) {
        showProgressDialog();
        File file = new File(imagePath);
        while (!file.exists()) {
            //Do nothing
        }

        photo.setImage(file);
        photo.setDegrees("0");
        photo.setRotation("0");

        // The success result string is not read; success alone ends the crop.
        coreApisExecutor.uploadProfilePhoto(photo, new ApiCallback<String, ApiError>() {
            @Override
            public void onSuccess(final String result) {
                progressDialog.dismiss();
                finishCrop();
            }

            @Override
            public void onError(final ApiError response) {
                progressDialog.dismiss();

                // All error UI is skipped once the fragment has no activity, because
                // requireActivity would throw.
                if (getActivity() != null) {
                    if (response != null) {
                        // A 9090 status shows a cancelable dialog; its positive button calls
                        // retry, which reads the current crop rectangle and uploads again.
                        if (response.getStatusCode() == 9090) {
                            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());

                            alertDialogBuilder.setMessage(
                                    requireActivity().getString(R.string.generic_photo_upload_error_message)).setTitle(
                                            requireActivity().getString(R.string.generic_error_title))
                                            .setCancelable(true)
                                            .setNegativeButton(requireActivity().getString(R.string.dismiss_button), (dialog, which) -> dialog.dismiss())
                                            .setPositiveButton(requireActivity().getString(R.string.title_retry_button), (dialog, which) -> retryCrop(dialog, which));

                            alertDialogBuilder.create().show(); // Showing Alert Message
                        }
                    } else {
                        // A null error shows a dismissible snackbar with a generic try-again
                        // message.
                        SnackBarUtil.show(getActivity(), builder -> {
                            builder.setMessage(requireActivity().getString(R.string.error_occurred_try_again_later));
                            builder.setDismissible(true);
                            return null;
                        });

                    }
                }
            }

            private void retryCrop(@SuppressWarnings("unused") DialogInterface dialog, @SuppressWarnings("unused") int which) {
                retry();
            }
        });
    }

    /**
     * Must be called before the view is created, because initViews decodes imageUri.
     */
    public void setCropParams(EditProfileListener listener, Uri imageUri, String imagePath, int rotation) {
        this.listener = listener;
        this.imagePath = imagePath;
        this.imageUri = imageUri;
        this.rotation = rotation;
    }

    /**
     * The listener is notified even when the fragment is detached, but the dialog is dismissed
     * only while an activity is attached. dismissAllowingStateLoss lets it close even after the
     * host has saved its state.
     */
    public void finishCrop() {
        if (listener != null) {
            this.listener.onProfileEdited();
        }
        if (getActivity() != null) {
            dismissAllowingStateLoss();
        }
    }

    @Override
    public void retry() {
        cropImage();
    }

    @Override
    public void onClick(View v) {
        // The back button dismisses without uploading. Any other view ID does nothing.
        switch (v.getId()) {
            case R.id.id_button_confirm_image_edit:
                cropImage();
                break;
            case R.id.id_button_back_profile_image_editor:
                dismiss();
                break;

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores only when setCropParams has not already supplied an image, so a fragment
        // recreated by the framework gets its image back from the bundle.
        if (savedInstanceState != null && imageUri == null) {
            imageUri = savedInstanceState.getParcelable("imageUri");
            rotation = savedInstanceState.getInt("rotation");
        }
        // setStyle has to be called before the dialog is created, which happens after onCreate.
        int style = DialogFragment.STYLE_NO_TITLE;
        int theme = R.style.DialogAddTeamMember;
        setStyle(style, theme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getDialog() != null && getDialog().getWindow() != null) {
            Window window = getDialog().getWindow();
            // FLAG_NOT_TOUCH_MODAL lets touches outside this window pass to the windows behind it.
            window.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
            window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }

        View view = inflater.inflate(R.layout.fragment_dialog_media_crop, container, false);
        initViews(view);
        return view;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys must match the ones read back in onCreate.
        outState.putParcelable("imageUri", imageUri);
        outState.putInt("rotation", rotation);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window is resized to match the parent here, after the dialog has been shown, which
        // replaces the wrap-content size set in onCreateView. Any exception, such as a null
        // dialog, is caught and logged only in debug builds.
        try {
            Window window = getDialog().getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                params.height = WindowManager.LayoutParams.MATCH_PARENT;
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                window.setAttributes(params);
                window.setStatusBarColor(ContextCompat.getColor(requireContext(), R.color.black));
            }
        } catch (Exception e) {
            if (Constants.debugEnabled)
                Log.e("Example-TeamLive", e.getMessage(), e);
        }
    }




}

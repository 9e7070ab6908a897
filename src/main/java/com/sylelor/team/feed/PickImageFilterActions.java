/*
 * Shows a bottom sheet with three buttons and reports the choice to a PickImageCallbacks receiver
 * set by attachToActivity or attachToFragment. setupDialog inflates the sheet, wires the buttons
 * to onClick, and hooks a callback so that swiping the sheet away dismisses the fragment. One of
 * the attach methods has to run before the first two buttons are tapped, since onClick calls the
 * receiver without a null check.
 */
package com.sylelor.team.feed;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.Button;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.sylelor.team.R;

public class PickImageFilterActions extends BottomSheetDialogFragment implements View.OnClickListener{

    public static String TAG = PickImageFilterActions.class.toString();

    private PickImageCallbacks callbacks;

    /**
     * Dragging the sheet fully down hides it, and this callback then calls dismiss() so the fragment is
     * torn down along with the sheet.
     */
    private BottomSheetBehavior.BottomSheetCallback bottomSheetCallback =
            new BottomSheetBehavior.BottomSheetCallback() {
                @Override
                public void onStateChanged(View view, int newState) {
                    if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                        dismiss();
                    }
                }

                @Override
                public void onSlide(View view, float v) {
                }
            };

    Button firstOptionButton;
    Button secondOptionButton;
    Button thirdOptionButton;

    /**
     * Each id must exist in the inflated layout; a missing one makes findViewById return null and
     * the setOnClickListener call throw.
     */
    private void bindButtons(final View view) {
        firstOptionButton = view.findViewById(R.id.picture_profile_btn);
        firstOptionButton.setOnClickListener(this);

        secondOptionButton = view.findViewById(R.id.delete_post_btn);
        secondOptionButton.setOnClickListener(this);

        thirdOptionButton = view.findViewById(R.id.user_info_btn);
        thirdOptionButton.setOnClickListener(this);
    }

    @Override
    public void setupDialog(final Dialog dialog, final int style) {

        final View contentView = View.inflate(getContext(), R.layout.dialog_pick_image_filter_actions, null);
        dialog.setContentView(contentView);
        bindButtons(contentView);
        // The content view's parent is assumed to sit in a CoordinatorLayout, so its layout params
        // are cast to CoordinatorLayout.LayoutParams; the callback is added only when that
        // parent's behaviour is a BottomSheetBehavior.
        final CoordinatorLayout.LayoutParams layoutParams =
                (CoordinatorLayout.LayoutParams) ((View) contentView.getParent()).getLayoutParams();

        final CoordinatorLayout.Behavior behavior = layoutParams.getBehavior();
        if (behavior != null && behavior instanceof BottomSheetBehavior) {
            ((BottomSheetBehavior) behavior).addBottomSheetCallback(bottomSheetCallback);
        }
    }

    public interface PickImageCallbacks {
        void onOptionSelected(final int position);
    }

    /**
     * The activity must implement PickImageCallbacks or the cast throws ClassCastException; a
     * later call to either attach method replaces the receiver.
     */
    public void attachToActivity(final Activity activity) {
        this.callbacks = (PickImageCallbacks) activity;
    }

    /**
     * The same cast rule applies to a fragment receiver.
     */
    public void attachToFragment(final Fragment fragment) {
        this.callbacks = (PickImageCallbacks) fragment;
    }

    /**
     * The first button reports 0 and the second reports 1. The third button reports nothing and
     * only closes the sheet through dismiss().
     */
    @Override
    public void onClick(final View view) {
        switch (view.getId()) {
            case R.id.picture_profile_btn:
                this.callbacks.onOptionSelected(0);
                break;
            case R.id.delete_post_btn:
                this.callbacks.onOptionSelected(1);
                break;
        }
        dismiss();
    }
}

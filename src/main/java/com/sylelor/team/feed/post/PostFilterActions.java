/*
 * Bottom sheet offering a delete action and a cancel action for a post. setupDialog inflates the
 * layout, points both buttons at this fragment's onClick, and hooks the sheet behavior so that
 * swiping the sheet hidden dismisses the dialog. A delete tap is passed on to the fragment
 * registered through setDeletePostCallbacks.
 */
package com.sylelor.team.feed.post;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.sylelor.team.R;

import java.io.Serializable;

public class PostFilterActions extends BottomSheetDialogFragment implements View.OnClickListener, Serializable {

	TextView deleteAction;

	TextView cancelAction;

	private DeletePostCallbacks deleteCallbacks;

	private BottomSheetBehavior.BottomSheetCallback bottomSheetCallback = new BottomSheetBehavior.BottomSheetCallback() {

		@Override
		public void onStateChanged(@NonNull View bottomSheet, int newState) {
			if (newState == BottomSheetBehavior.STATE_HIDDEN) {
				dismiss();
			}
		}

		@Override
		public void onSlide(@NonNull View bottomSheet, float slideOffset) {

		}
	};

	public PostFilterActions() {

	}

	private void bindViews(View view) {
		deleteAction = view.findViewById(R.id.delete_all);
		deleteAction.setOnClickListener(this);

		cancelAction = view.findViewById(R.id.cancel);
		cancelAction.setOnClickListener(this);
	}

	@Override
	public void setupDialog(Dialog dialog, int style) {
		View contentView = View.inflate(getContext(), R.layout.fragment_post_actions, null);
		dialog.setContentView(contentView);
		bindViews(contentView);

		// The inflated view's parent is the sheet container inside a CoordinatorLayout, so its
		// layout params carry the BottomSheetBehavior; the cast fails if the view is hosted
		// elsewhere.
		CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) ((View) contentView.getParent()).getLayoutParams();
		CoordinatorLayout.Behavior behavior = layoutParams.getBehavior();

		if (behavior != null && behavior instanceof BottomSheetBehavior) {
			((BottomSheetBehavior) behavior).addBottomSheetCallback(bottomSheetCallback);
		}
	}

	public void setDeletePostCallbacks(Fragment fragment) {
		// Throws ClassCastException unless the fragment implements DeletePostCallbacks. This must
		// be called before a delete tap, since onClick uses deleteCallbacks without a null check.
		this.deleteCallbacks = (DeletePostCallbacks) fragment;
	}

	@Override
	public void onClick(View v) {

		if (v.getId() == R.id.delete_all) {
			deleteCallbacks.onDeleteClicked(0);
		}
		// Either button closes the sheet; for delete, this happens after the callback receives
		// type 0.
		dismiss();
	}

	public interface DeletePostCallbacks {
		void onDeleteClicked(int type);
	}

}

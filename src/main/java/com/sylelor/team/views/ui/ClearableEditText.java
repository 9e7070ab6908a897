/*
 * Text input field whose end icon either clears the text or toggles password visibility. At
 * construction it keeps the start and end compound drawables from the layout, sizes icons from the
 * screen density and installs a touch listener. With no end drawable, the clear icon shows only
 * while the field is enabled and has text, and a text watcher keeps this current. With an end
 * drawable, tapping it flips the input type and swaps the icon between the hidden and shown
 * images.
 */
package com.sylelor.team.views.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.material.textfield.TextInputEditText;
import com.sylelor.team.R;
import com.sylelor.team.utils.DensityConverter;

@SuppressLint("ClickableViewAccessibility")
public class ClearableEditText extends TextInputEditText {

    /**
     * Gets its bounds in init; setCompoundDrawables draws with the bounds as given, so the icon
     * only appears correctly after that.
     */
    private Drawable clearIcon = getResources().getDrawable(R.drawable.ic_baseline_close_24);

    /**
     * Read at construction. A null endDrawable selects clear mode and a non-null one selects
     * password mode, and the mode never changes afterwards.
     */
    private Drawable startDrawable = null,  endDrawable = null;

    /**
     * Overwritten in init with densityDpi / 12, for example 480 / 12 = 40 pixels.
     */
    private int iconSize = 40;

    boolean passwordVisible = false;

    public ClearableEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // Index 0 is the left drawable and index 2 the right drawable set by the layout
        // attributes.
        startDrawable = this.getCompoundDrawables()[0];
        endDrawable = this.getCompoundDrawables()[2];

        init(context);
    }

    public ClearableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);

        startDrawable = this.getCompoundDrawables()[0];
        endDrawable = this.getCompoundDrawables()[2];

        init(context);
    }

    @Override
	public void setEnabled(boolean enabled) {
		super.setEnabled(enabled);
		// Disabling hides the end icon, and enabling restores it.
		updateDrawables();
	}

    /**
     * Rebuilds only the left and right slots and keeps top and bottom as they are. When disabled,
     * no end icon shows; in password mode endDrawable shows; in clear mode clearIcon shows only
     * when the text is non-empty.
     */
    void updateDrawables() {
        if (isEnabled()) {
            if (endDrawable == null) {
                if (getText().toString().equals(""))
                    this.setCompoundDrawables(startDrawable, getCompoundDrawables()[1], null, getCompoundDrawables()[3]);
                else
                    this.setCompoundDrawables(startDrawable, getCompoundDrawables()[1], clearIcon, getCompoundDrawables()[3]);
            } else {
                this.setCompoundDrawables(startDrawable, getCompoundDrawables()[1], endDrawable, getCompoundDrawables()[3]);
            }
        }else {
            this.setCompoundDrawables(startDrawable, getCompoundDrawables()[1], null, getCompoundDrawables()[3]);
        }
    }

    protected void togglePasswordVisibility() {

        if(passwordVisible){
            passwordVisible = false;
            this.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            endDrawable = getResources().getDrawable(R.drawable.hide_password);
            // Each new icon gets its bounds before setCompoundDrawables, which uses the bounds as
            // they are.
            endDrawable.setBounds(0,0,iconSize,iconSize);
        }else{
            passwordVisible = true;
            this.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            endDrawable = getResources().getDrawable(R.drawable.show_password);
            endDrawable.setBounds(0,0,iconSize,iconSize);
        }
        this.setCompoundDrawables(startDrawable, getCompoundDrawables()[1], endDrawable, getCompoundDrawables()[3]);
    }

    void init(Context context) {
        int dpi = DensityConverter.getDensityDpi(context);
        // Integer division: 320 dpi gives 26 pixels and 480 gives 40.
        iconSize = dpi/12;
        clearIcon.setBounds(0,0, iconSize, iconSize);
        if(startDrawable != null) {
            startDrawable.setBounds(0,0, iconSize, iconSize);
        }
        if (endDrawable != null) {
            // A layout end drawable is replaced by the hidden-password icon, which matches
            // passwordVisible starting as false.
            endDrawable = getResources().getDrawable(R.drawable.hide_password);
            endDrawable.setBounds(0,0,iconSize,iconSize);
        }

        updateDrawables();

        this.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (endDrawable == null) {
                    if (ClearableEditText.this.getCompoundDrawables()[2] == null)
                        return false;
                    if (event.getAction() != MotionEvent.ACTION_UP)
                        return false;
                    // The tap must land to the right of width minus right padding minus the icon's
                    // intrinsic width, which is the icon's horizontal span.
                    if (event.getX() > ClearableEditText.this.getWidth() - ClearableEditText.this.getPaddingRight() - clearIcon.getIntrinsicWidth()) {
                        ClearableEditText.this.setText("");
                        // Sends a search-key release after clearing, so key listeners can react to
                        // the emptied field.
                        ClearableEditText.this.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_SEARCH));
                        ClearableEditText.this.updateDrawables();
                    }
                } else {
                    if (event.getAction() != MotionEvent.ACTION_UP)
                        return false;
                    if (event.getX() > ClearableEditText.this.getWidth() - ClearableEditText.this.getPaddingRight() - endDrawable.getIntrinsicWidth()) {
                        ClearableEditText.this.togglePasswordVisibility();
                    }
                }
                // Always returns false, so the event still reaches the normal EditText handling
                // such as cursor placement and focus.
                return false;
            }
        });

        // The watcher is added only in clear mode, because the password-mode icon does not depend
        // on the text.
        if (endDrawable == null) {
            this.addTextChangedListener(new TextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start,
                                          int before, int count) {
                    ClearableEditText.this.updateDrawables();
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count,
                                              int after) {

                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
        }
    }
}

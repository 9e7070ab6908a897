/*
 * Binds the question row's five variables to its views using a 64-bit dirty mask. The low bits
 * record what changed: mode 0x2, required 0x4, enabled 0x8, flagged 0x10, text 0x20 and full
 * rebind 0x40. Higher bits are set inside executeBindings to record which branch of a derived
 * condition applies, such as 0x200 for flagged false or 0x400 for flagged true. executeBindings
 * first derives booleans from these bits, then pushes them into the views, with each view block
 * guarded by the mask of the variables it reads.
 */
package com.sylelor.team.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.sylelor.team.binding.BindingAdapters;
import com.sylelor.team.healthcheck.details.question.HealthCheckQuestionView;
import androidx.annotation.Nullable;
import com.sylelor.team.BR;

public class ViewHealthcheckQuestionBindingImpl extends ViewHealthcheckQuestionBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These three entries map to slots 12 to 14, which the constructor passes as unitLabel,
        // plusButton and titleText. executeBindings never touches these three, so their tags are
        // left as they are.
        sViewsWithIds.put(2131364288, 12);
        sViewsWithIds.put(2131364103, 13);
        sViewsWithIds.put(2131362343, 14);
    }
    private long mDirtyFlags = -1L;
    private final MaterialCardView cardView;
    private final TextView mboundView11;

    public ViewHealthcheckQuestionBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Fifteen slots: the root LinearLayout is at 0, and the id-only views above take 12 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ViewHealthcheckQuestionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[14]
            , (ImageButton) bindings[2]
            , (MaterialButton) bindings[5]
            , (LinearLayout) bindings[0]
            , (ImageView) bindings[1]
            , (MaterialButton) bindings[13]
            , (EditText) bindings[8]
            , (EditText) bindings[10]
            , (TextView) bindings[12]
            , (EditText) bindings[9]
            , (ConstraintLayout) bindings[7]
            , (MaterialButton) bindings[4]
            , (LinearLayout) bindings[3]
            );
        // cardView and mboundView11 are kept private because only executeBindings uses them.
        this.cardView = (MaterialCardView) bindings[6];
        this.cardView.setTag(null);
        this.deleteButton.setTag(null);
        this.minusButton.setTag(null);
        this.container.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.iconView.setTag(null);
        this.noteInput.setTag(null);
        this.valueInput.setTag(null);
        this.numericInput.setTag(null);
        this.contentLayout.setTag(null);
        this.actionButton.setTag(null);
        this.warningContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 marks a full rebind and is part of every mask tested in executeBindings, so
                // every bound view is rewritten.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Layout variable names differ from the setters: answer sets text, canAnswer sets enabled,
        // isCompleted sets flagged, mode sets mode, and showMoreButton sets required. The three
        // boolean casts throw NullPointerException on a null value and ClassCastException on a
        // wrong type, and an unknown id returns false.
        if (BR.answer == variableId) {
            setText((String) variable);
        }
        else if (BR.canAnswer == variableId) {
            setEnabled((boolean) variable);
        }
        else if (BR.isCompleted == variableId) {
            setFlagged((boolean) variable);
        }
        else if (BR.mode == variableId) {
            setMode((HealthCheckQuestionView.QuestionMode) variable);
        }
        else if (BR.showMoreButton == variableId) {
            setRequired((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setText(String text) {
        // Each setter stores its value, ORs its own bit under the lock, notifies property
        // listeners and requests a rebind; the views change only when executeBindings runs.
        this.text = text;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setFlagged(boolean flagged) {
        this.flagged = flagged;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    @Override
    public void setMode(HealthCheckQuestionView.QuestionMode mode) {
        this.mode = mode;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(157);
        super.requestRebind();
    }

    @Override
    public void setRequired(boolean required) {
        this.required = required;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(219);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HealthCheckQuestionView.QuestionMode mode = this.mode;
        boolean required = this.required;
        boolean enabled = this.enabled;
        boolean flagged = this.flagged;
        java.lang.String text = this.text;
        boolean modeNUMERIC = false;
        boolean modeTEXT = false;
        boolean modeTEMPERATURE = false;
        boolean modeBOOLEANFlaggedInversedot = false;
        boolean modeTEMPERATUREModeNUMERIC = false;
        boolean modeTEMPERATUREModeNUMERICModeTEXT = true;
        boolean requiredFlagged = false;
        boolean flaggedInversedot = false;
        boolean cardViewVisible = false;
        int cardViewColorStateListCardBackground = 0;
        Drawable flaggedIconViewDrawable = null;

        // When mode or a full rebind is dirty, the three mode comparisons are made up front; a
        // null mode makes all three false.
        if ((dirtyFlags & 0x42L) != 0) {
                modeNUMERIC = mode == HealthCheckQuestionView.QuestionMode.NUMERIC;
                modeTEXT = mode == HealthCheckQuestionView.QuestionMode.TEXT;
                modeTEMPERATURE = mode == HealthCheckQuestionView.QuestionMode.TEMPERATURE;
                if ((dirtyFlags & 0x40000L) != 0) {
                    if (modeTEMPERATURE) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
        }
        // required picks bit 0x1000 or 0x800, and the flagged branch further down is re-checked
        // only when 0x1000 is set.
        if ((dirtyFlags & 0x54L) != 0) {
                if (required) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
        }
        if ((dirtyFlags & 0x48L) != 0) {
                if (enabled) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
                // enabled chooses between two color resources for the card background, resolved
                // through cardView.
                cardViewColorStateListCardBackground = enabled ? ViewDataBinding.getColorFromResource(cardView, 2131100813) : ViewDataBinding.getColorFromResource(cardView, 2131099922);
        }
        if ((dirtyFlags & 0x52L) != 0) {
                if ((dirtyFlags & 0x50L) != 0) {
                    if (flagged) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if ((dirtyFlags & 0x50L) != 0) {
                    flaggedIconViewDrawable = AppCompatResources.getDrawable(iconView.getContext(), flagged ? 2131231435 : 2131231434);
                }
                // read !flagged
                flaggedInversedot = !flagged;
                // An unflagged row sets 0x4000 and 0x40000 together, and a flagged one sets 0x2000
                // and 0x20000. Only the unflagged bits open the mode checks that follow, so a
                // flagged row always passes false for both the card and the warning.
                if ((dirtyFlags & 0x52L) != 0) {
                    if (!flagged) {
                            dirtyFlags |= 0x44000L;
                    }
                    else {
                            dirtyFlags |= 0x22000L;
                    }
                }
        }
        if ((dirtyFlags & 0x44000L) != 0) {
                // The warning flag is true only when the row is unflagged and the mode is BOOLEAN.
                modeBOOLEANFlaggedInversedot = (dirtyFlags & 0x4000L) != 0 && mode == HealthCheckQuestionView.QuestionMode.BOOLEAN;
                if ((dirtyFlags & 0x40000L) != 0) {
                    modeTEMPERATURE = mode == HealthCheckQuestionView.QuestionMode.TEMPERATURE;
                    if (modeTEMPERATURE) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
        }
        if ((dirtyFlags & 0x1000L) != 0 && (dirtyFlags & 0x50L) != 0) {
                if (flagged) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
        }
        // deleteButton receives required && flagged; for example, required true with flagged false
        // gives false.
        if ((dirtyFlags & 0x54L) != 0) {
                // read required ? flagged : false
                requiredFlagged = required ? flagged : false;
        }
        // Keeps the warning flag false for a flagged row, or when neither mode nor flagged is
        // dirty.
        if ((dirtyFlags & 0x52L) == 0 || !flaggedInversedot) {
                modeBOOLEANFlaggedInversedot = false;
        }
        if ((dirtyFlags & 0x80000L) != 0) {
                modeNUMERIC = mode == HealthCheckQuestionView.QuestionMode.NUMERIC;
        }
        // TEMPERATURE or NUMERIC sets 0x100; any other mode sets 0x80, which lets the TEXT
        // comparison below run.
        if ((dirtyFlags & 0x40000L) != 0) {
                modeTEMPERATUREModeNUMERIC = modeTEMPERATURE ? true : modeNUMERIC;
                if (modeTEMPERATUREModeNUMERIC) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
        }
        if ((dirtyFlags & 0x80L) != 0) {
                modeTEXT = mode == HealthCheckQuestionView.QuestionMode.TEXT;
        }
        // The combined test is TEMPERATURE, NUMERIC or TEXT. Tracing an unflagged TEXT row on a
        // full rebind: TEMPERATURE is false, which sets 0x80000; NUMERIC is false, which sets
        // 0x80; TEXT is true, so cardViewVisible becomes true. For BOOLEAN all three are false, so
        // the card flag stays false while the warning flag is true. Without 0x40000, that is for a
        // flagged row, the result is false.
        if ((dirtyFlags & 0x40000L) != 0) {
                if (!modeTEMPERATUREModeNUMERIC) {
                    modeTEMPERATUREModeNUMERICModeTEXT = modeTEXT;
                }
        }
        else {
                modeTEMPERATUREModeNUMERICModeTEXT = false;
        }
        if ((dirtyFlags & 0x52L) != 0 && flaggedInversedot) {
                cardViewVisible = modeTEMPERATUREModeNUMERICModeTEXT;
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // The answer text reaches mboundView11 whenever text changes or on a full rebind.
            TextViewBindingAdapter.setText(this.mboundView11, text);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            // flagged drives this label's visibility argument and also the icon, which is one of
            // two drawables chosen by flagged.
            com.sylelor.team.binding.BindingAdapters.bindVisible(this.mboundView11, flagged);
            com.sylelor.team.binding.BindingAdapters.bindImageDrawable(this.iconView, flaggedIconViewDrawable);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            // Every input and button except plusButton and deleteButton follows enabled, and
            // contentLayout gets the same value through bindInvisible.
            this.cardView.setCardBackgroundColor(cardViewColorStateListCardBackground);
            this.minusButton.setEnabled(enabled);
            this.noteInput.setEnabled(enabled);
            this.valueInput.setEnabled(enabled);
            this.numericInput.setEnabled(enabled);
            com.sylelor.team.binding.BindingAdapters.bindInvisible(this.contentLayout, enabled);
            this.actionButton.setEnabled(enabled);
        }
        if ((dirtyFlags & 0x52L) != 0) {
            // Card and warning visibility are bound together because both come from the mode and
            // flagged chain above.
            com.sylelor.team.binding.BindingAdapters.bindVisible(this.cardView, cardViewVisible);
            com.sylelor.team.binding.BindingAdapters.bindVisible(this.warningContainer, modeBOOLEANFlaggedInversedot);
        }
        if ((dirtyFlags & 0x54L) != 0) {
            com.sylelor.team.binding.BindingAdapters.bindInvisible(this.deleteButton, requiredFlagged);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            // Each mode shows the field that HealthCheckQuestionView reads for it: numericInput for
            // TEMPERATURE, noteInput for TEXT and valueInput for NUMERIC.
            com.sylelor.team.binding.BindingAdapters.bindVisible(this.numericInput, modeTEMPERATURE);
            com.sylelor.team.binding.BindingAdapters.bindVisible(this.noteInput, modeTEXT);
            com.sylelor.team.binding.BindingAdapters.bindVisible(this.valueInput, modeNUMERIC);
        }
    }
}

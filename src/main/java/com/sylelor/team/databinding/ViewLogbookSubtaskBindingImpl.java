/*
 * Keeps a logbook subtask layout in step with seven bound values. Each setter stores its value,
 * sets one bit in mDirtyFlags under synchronized(this) and requests a rebind. executeBindings
 * later takes and clears those bits in one pass, derives visibility, enabled state, colors,
 * drawables and text, and writes only to views whose inputs changed. Bit 0x80 means a full
 * refresh: invalidateAll sets it from the constructor, and every mask tested in the pass includes
 * it, so the first pass writes every bound view. Several outputs combine inputs; for example, the
 * confirm button is enabled only when expanded, editable and not focused all hold.
 */
package com.sylelor.team.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.sylelor.team.binding.BindingAdapters;
import com.sylelor.team.di.net.logbook.model.attachments.AttachmentMode;
import com.sylelor.team.views.ui.LogbookSubTaskView;
import androidx.annotation.Nullable;
import com.sylelor.team.BR;

public class ViewLogbookSubtaskBindingImpl extends ViewLogbookSubtaskBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps six view ids to slots 17 to 22 of the bindings array that mapBindings fills. The
     * constructor passes those slots to the superclass as plain view references and does not reset
     * their tags.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364288, 17);
        sViewsWithIds.put(2131363240, 18);
        sViewsWithIds.put(2131364103, 19);
        sViewsWithIds.put(2131364119, 20);
        sViewsWithIds.put(2131362331, 21);
        sViewsWithIds.put(com.sylelor.team.R.id.missing_attachments_text, 22);
    }
    private final com.google.android.material.card.MaterialCardView cardView;
    private final android.widget.LinearLayout linearLayout;
    private final com.sylelor.team.uiutils.mentions.TeamMembersMentionsTextView mentionsTextView;
    private final android.widget.TextView textView;
    /**
     * Pending-change bits: 0x1 attachmentsVisible, 0x2 expanded, 0x4 editable, 0x8 focused, 0x10
     * subtaskText, 0x20 mode, 0x40 attachmentMode and 0x80 full refresh. Higher bits are set only
     * inside a pass to mark derived cases. The starting value -1L is replaced by invalidateAll in
     * the constructor.
     */
    private long mDirtyFlags = -1L;

    public ViewLogbookSubtaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 23 covers slots 0 to 22, and 22 is the highest slot the private constructor
        // reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ViewLogbookSubtaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives views in its own field order, each picked by slot index. It also
        // receives a local field count of 0, since no observable fields are tracked, which leaves
        // onFieldChange with nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[21]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[19]
            , (com.google.android.material.button.MaterialButton) bindings[14]
            , (com.sylelor.team.utils.SuffixPrefixEditText) bindings[20]
            , (com.sylelor.team.uiutils.mentions.TeamMembersMentionsEditText) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[22]
            );
        // Each view that executeBindings writes to has its tag reset to null here, after
        // mapBindings has placed it in the bindings array.
        this.titleView.setTag(null);
        this.deleteButton.setTag(null);
        this.saveButton.setTag(null);
        this.dueDateText.setTag(null);
        // cardView, linearLayout, mentionsTextView and textView are held as private fields of this
        // class because no superclass field receives slots 10, 13, 15 and 5.
        this.cardView = (com.google.android.material.card.MaterialCardView) bindings[10];
        this.cardView.setTag(null);
        this.linearLayout = (android.widget.LinearLayout) bindings[13];
        this.linearLayout.setTag(null);
        this.mentionsTextView = (com.sylelor.team.uiutils.mentions.TeamMembersMentionsTextView) bindings[15];
        this.mentionsTextView.setTag(null);
        this.textView = (android.widget.TextView) bindings[5];
        this.textView.setTag(null);
        this.moreButton.setTag(null);
        this.doneButton.setTag(null);
        this.contentLayout.setTag(null);
        this.avatarView.setTag(null);
        this.confirmButton.setTag(null);
        this.descriptionEdit.setTag(null);
        this.rootLayout.setTag(null);
        this.attachButton.setTag(null);
        this.attachmentsLayout.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first executeBindings pass writes every bound view.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports outstanding work while any bit is set; executeBindings zeroes the word at
            // its start.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning rather than OR-ing is enough, because 0x80 alone satisfies every mask
            // tested in executeBindings.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes each variable id to its setter, for example BR.canAnswer to setExpanded and
        // BR.isCompleted to setFocused. The (boolean) casts unbox, so null for a boolean id throws
        // NullPointerException, and an unknown id returns false without storing anything.
        boolean variableSet = true;
        if (BR.answer == variableId) {
            setSubtaskText((java.lang.String) variable);
        }
        else if (BR.attachmentMode == variableId) {
            setAttachmentMode((AttachmentMode) variable);
        }
        else if (BR.canAnswer == variableId) {
            setExpanded((boolean) variable);
        }
        else if (BR.hasNumericAnswerEntered == variableId) {
            setEditable((boolean) variable);
        }
        else if (BR.isCompleted == variableId) {
            setFocused((boolean) variable);
        }
        else if (BR.mode == variableId) {
            setMode((LogbookSubTaskView.LogbookSubTaskMode) variable);
        }
        else if (BR.showMoreButton == variableId) {
            setAttachmentsVisible((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSubtaskText(java.lang.String SubtaskText) {
        // Every setter follows the same order: store the value, set its own bit under the lock,
        // notify listeners with a fixed property id, then request a rebind. Several setter calls
        // before the next pass accumulate their bits in one word.
        this.mSubtaskText = SubtaskText;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setAttachmentMode(AttachmentMode AttachmentMode) {
        this.mAttachmentMode = AttachmentMode;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setExpanded(boolean Expanded) {
        this.mExpanded = Expanded;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setEditable(boolean Editable) {
        this.mEditable = Editable;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    @Override
    public void setFocused(boolean Focused) {
        this.mFocused = Focused;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }
    @Override
    public void setMode(LogbookSubTaskView.LogbookSubTaskMode Mode) {
        this.mMode = Mode;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(157);
        super.requestRebind();
    }
    @Override
    public void setAttachmentsVisible(boolean AttachmentsVisible) {
        this.mAttachmentsVisible = AttachmentsVisible;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(219);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copies and clears the bits under the lock, so a setter running during this pass sets
            // its bit again for the next pass. The value fields below are read without the lock.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Low bits mark changed variables; higher bits mark derived expressions that must be re-evaluated.
        boolean attachmentsVisible = this.mAttachmentsVisible;
        boolean expanded = this.mExpanded;
        boolean editable = this.mEditable;
        boolean focused = this.mFocused;
        String subtaskText = this.mSubtaskText;
        LogbookSubTaskView.LogbookSubTaskMode mode = this.mMode;
        AttachmentMode attachmentMode = this.mAttachmentMode;
        long attachmentsVisibleFlags = dirtyFlags & 0x89L;
        if (attachmentsVisibleFlags != 0L && attachmentsVisibleFlags != 0L) {
            dirtyFlags |= attachmentsVisible ? 2048L : 1024L;
        }
        // This same resource id is also used for the editable confirm button tint and the
        // highlighted mentions text color.
        int activeColorRes = 2131100813;
        int cardBackgroundColor;
        // The card background depends only on expanded: true picks the resource in activeColorRes,
        // false picks the other one. When neither 0x2 nor 0x80 is set, the color stays 0 and is
        // not applied.
        if ((dirtyFlags & 0x8eL) != 0L) {
            if ((dirtyFlags & 0x82L) != 0L) {
                dirtyFlags |= expanded ? 524288L : 262144L;
            }
            if ((dirtyFlags & 0x8eL) != 0L) {
                if (expanded) {
                    // Bit 0x200000000 records that expanded is true. A later block guarded by it
                    // recomputes notFocused even when focused itself did not change, because
                    // expandedNotFocused needs that value.
                    dirtyFlags |= 0x200000000L;
                } else {
                    dirtyFlags |= 0x100000000L;
                }
            }
            if ((dirtyFlags & 0x82L) != 0L) {
                cardBackgroundColor = ViewDataBinding.getColorFromResource(cardView, !expanded ? 2131099922 : activeColorRes);
            } else {
                cardBackgroundColor = 0;
            }
        } else {
            cardBackgroundColor = 0;
        }
        String confirmButtonText;
        Drawable avatarDrawable;
        boolean notFocused;
        if ((dirtyFlags & 0xa8L) != 0L) {
            if ((dirtyFlags & 0x88L) != 0L) {
                if (focused) {
                    dirtyFlags |= 0x2020000L;
                } else {
                    dirtyFlags |= 0x1010000L;
                }
            }
            if ((dirtyFlags & 0xa8L) != 0L) {
                if (focused) {
                    dirtyFlags |= 0x80000000L;
                } else {
                    dirtyFlags |= 0x40000000L;
                }
            }
            if ((dirtyFlags & 0x88L) != 0L) {
                // The confirm button text and avatar drawable both switch on focused, and they are
                // loaded only when focused changed or on a full refresh.
                confirmButtonText = confirmButton.getResources().getString(focused ? 2132019964 : 2132019957);
                avatarDrawable = AppCompatResources.getDrawable(avatarView.getContext(), focused ? 2131231435 : 2131231434);
            } else {
                confirmButtonText = null;
                avatarDrawable = null;
            }
            notFocused = !focused;
            if ((dirtyFlags & 0xa8L) != 0L) {
                if (!focused) {
                    // When not focused, bits 0x8000, 0x200000 and 0x8000000 make the later mode
                    // checks re-read isText, isYesNo and isCompletion. When focused, bit
                    // 0x80000000 set above asks for notValue instead.
                    dirtyFlags |= 0x8208000L;
                } else {
                    dirtyFlags |= 0x4104000L;
                }
            }
        } else {
            confirmButtonText = null;
            avatarDrawable = null;
            notFocused = false;
        }
        long modeFlags = dirtyFlags & 0xa0L;
        boolean highlightChip = true;
        boolean isYesNo;
        boolean isValue;
        boolean isText;
        boolean notCompletion;
        if (modeFlags != 0L) {
            // A null mode matches none of the constants, leaving isValue, isText and isYesNo false
            // and notCompletion true.
            isValue = mode == LogbookSubTaskView.LogbookSubTaskMode.VALUE;
            if (mode != LogbookSubTaskView.LogbookSubTaskMode.COMPLETION) {
                notCompletion = true;
            } else {
                notCompletion = false;
            }
            isText = mode == LogbookSubTaskView.LogbookSubTaskMode.TEXT;
            if (mode == LogbookSubTaskView.LogbookSubTaskMode.YES_NO) {
                isYesNo = true;
            } else {
                isYesNo = false;
            }
            if (modeFlags != 0L) {
                if (isYesNo) {
                    dirtyFlags |= 0x800000000L;
                } else {
                    dirtyFlags |= 0x400000000L;
                }
            }
        } else {
            isValue = false;
            notCompletion = false;
            isText = false;
            isYesNo = false;
        }
        boolean attachmentsAllowed;
        // Attachments count as allowed for any attachmentMode other than NOT_ALLOWED, null
        // included. When neither 0x40 nor 0x80 is set, the value is false but is not applied.
        if ((dirtyFlags & 0xc0L) != 0L && attachmentMode != AttachmentMode.NOT_ALLOWED) {
            attachmentsAllowed = true;
        } else {
            attachmentsAllowed = false;
        }
        // Repeats the focus derivation when expanded is true, so notFocused holds !focused for the
        // expandedNotFocused check even in a pass where only expanded or editable changed.
        if ((dirtyFlags & 0x200000800L) != 0L) {
            if ((dirtyFlags & 0x88L) != 0L) {
                if (focused) {
                    dirtyFlags |= 0x2020000L;
                } else {
                    dirtyFlags |= 0x1010000L;
                }
            }
            if ((dirtyFlags & 0xa8L) != 0L) {
                if (focused) {
                    dirtyFlags |= 0x80000000L;
                } else {
                    dirtyFlags |= 0x40000000L;
                }
            }
            if ((dirtyFlags & 0x200000000L) != 0L) {
                notFocused = !focused;
                if ((dirtyFlags & 0xa8L) != 0L) {
                    if (!focused) {
                        dirtyFlags |= 0x8208000L;
                    } else {
                        dirtyFlags |= 0x4104000L;
                    }
                }
            }
        }
        boolean moreButtonVisible;
        // The more button value is attachmentsVisible && focused; attachmentsVisible true with
        // focused false gives false.
        if ((dirtyFlags & 0x89L) != 0L && attachmentsVisible) {
            moreButtonVisible = focused;
        } else {
            moreButtonVisible = false;
        }
        long expandedFlags = dirtyFlags & 0x8eL;
        boolean expandedNotFocused;
        if (expandedFlags != 0L) {
            // expandedNotFocused is true only when expanded is true and focused is false.
            if (expanded) {
                expandedNotFocused = notFocused;
            } else {
                expandedNotFocused = false;
            }
            if (expandedFlags != 0L) {
                dirtyFlags |= expandedNotFocused ? 512L : 256L;
            }
        } else {
            expandedNotFocused = false;
        }
        boolean isCompletion;
        boolean notValue;
        // Re-reads mode for the values that depend on focus: isText, isCompletion and isYesNo when
        // not focused, and notValue (any mode but VALUE) when focused.
        if ((dirtyFlags & 0x88208000L) != 0L) {
            if ((dirtyFlags & 0x8000L) != 0L) {
                if (mode == LogbookSubTaskView.LogbookSubTaskMode.TEXT) {
                    isText = true;
                } else {
                    isText = false;
                }
            }
            if ((dirtyFlags & 0x8000000L) != 0L && mode == LogbookSubTaskView.LogbookSubTaskMode.COMPLETION) {
                isCompletion = true;
            } else {
                isCompletion = false;
            }
            if ((dirtyFlags & 0x80000000L) != 0L && mode != LogbookSubTaskView.LogbookSubTaskMode.VALUE) {
                notValue = true;
            } else {
                notValue = false;
            }
            if ((dirtyFlags & 0x200000L) != 0L) {
                if (mode == LogbookSubTaskView.LogbookSubTaskMode.YES_NO) {
                    isYesNo = true;
                } else {
                    isYesNo = false;
                }
                if ((dirtyFlags & 0xa0L) != 0L) {
                    if (isYesNo) {
                        dirtyFlags |= 0x800000000L;
                    } else {
                        dirtyFlags |= 0x400000000L;
                    }
                }
            }
        } else {
            isCompletion = false;
            notValue = false;
        }
        long confirmFlags = dirtyFlags & 0x8eL;
        int confirmButtonBackground;
        int confirmButtonTextColor;
        if (confirmFlags != 0L) {
            // The effective editable value is true only when expanded, not focused and editable
            // all hold. For example, expanded true, focused false and editable true keeps it true,
            // while focused true forces it false. Enabled state, text color and tint all follow
            // this final value.
            if (!expandedNotFocused) {
                editable = false;
            }
            if (confirmFlags != 0L) {
                dirtyFlags |= editable ? 137438961664L : 68719480832L;
            }
            confirmButtonTextColor = ViewDataBinding.getColorFromResource(confirmButton, editable ? 2131099737 : 2131100646);
            if (editable) {
                confirmButtonBackground = ViewDataBinding.getColorFromResource(confirmButton, 2131100813);
            } else {
                confirmButtonBackground = ViewDataBinding.getColorFromResource(confirmButton, 2131100742);
            }
        } else {
            confirmButtonTextColor = 0;
            confirmButtonBackground = 0;
            editable = false;
        }
        boolean saveButtonVisible;
        boolean cardVisible;
        boolean attachmentsLayoutVisible;
        boolean mentionsVisible;
        if ((dirtyFlags & 0xa8L) != 0L) {
            // While not focused, the save button follows COMPLETION, the card follows TEXT and the
            // attachments layout follows YES_NO. While focused, those three are false, and the
            // mentions view is shown for any mode except VALUE.
            saveButtonVisible = notFocused ? isCompletion : false;
            cardVisible = notFocused ? isText : false;
            attachmentsLayoutVisible = notFocused ? isYesNo : false;
            mentionsVisible = !focused ? false : notValue;
        } else {
            cardVisible = false;
            attachmentsLayoutVisible = false;
            mentionsVisible = false;
            saveButtonVisible = false;
        }
        if ((dirtyFlags & 0x400000000L) != 0L) {
            // Outside YES_NO, isCompletion is re-read here so the mentions styling below can use
            // it.
            if (mode == LogbookSubTaskView.LogbookSubTaskMode.COMPLETION) {
                isCompletion = true;
            } else {
                isCompletion = false;
            }
        }
        long chipFlags = dirtyFlags & 0xa0L;
        Drawable mentionsDrawable;
        int mentionsTextColor;
        if (chipFlags != 0L) {
            // Mentions styling is highlighted for YES_NO or COMPLETION. Mode VALUE gives
            // highlightChip false, so the text color and background come from the other pair of
            // resources.
            if (!isYesNo) {
                highlightChip = isCompletion;
            }
            if (chipFlags != 0L) {
                dirtyFlags |= highlightChip ? 545259520L : 272629760L;
            }
            mentionsTextColor = ViewDataBinding.getColorFromResource(mentionsTextView, highlightChip ? 2131100813 : 2131099866);
            if (highlightChip) {
                mentionsDrawable = AppCompatResources.getDrawable(mentionsTextView.getContext(), 2131230936);
            } else {
                mentionsDrawable = AppCompatResources.getDrawable(mentionsTextView.getContext(), 2131230935);
            }
        } else {
            mentionsDrawable = null;
            mentionsTextColor = 0;
        }
        // From here on, each group writes only the views whose inputs are marked dirty, using the
        // values derived above.
        if ((dirtyFlags & 0xc0L) != 0L) {
            BindingAdapters.bindVisible(this.titleView, attachmentsAllowed);
            BindingAdapters.bindVisible(this.deleteButton, attachmentsAllowed);
        }
        if ((dirtyFlags & 0x82L) != 0L) {
            this.saveButton.setEnabled(expanded);
            this.cardView.setCardBackgroundColor(cardBackgroundColor);
            this.doneButton.setEnabled(expanded);
            this.descriptionEdit.setEnabled(expanded);
            // rootLayout is passed to bindInvisible with expanded, while saveButton, doneButton,
            // descriptionEdit and attachButton are enabled only when expanded.
            BindingAdapters.bindInvisible(this.rootLayout, expanded);
            this.attachButton.setEnabled(expanded);
        }
        if ((dirtyFlags & 0xa8L) != 0L) {
            BindingAdapters.bindVisible(this.saveButton, saveButtonVisible);
            BindingAdapters.bindVisible(this.cardView, cardVisible);
            BindingAdapters.bindVisible(this.mentionsTextView, mentionsVisible);
            BindingAdapters.bindVisible(this.attachmentsLayout, attachmentsLayoutVisible);
        }
        if ((dirtyFlags & 0x88L) != 0L) {
            BindingAdapters.bindVisible(this.dueDateText, focused);
            BindingAdapters.bindImageDrawable(this.avatarView, avatarDrawable);
            TextViewBindingAdapter.setText(this.confirmButton, confirmButtonText);
        }
        if ((dirtyFlags & 0xa0L) != 0L) {
            // linearLayout is shown for VALUE, textView for any mode but COMPLETION, and
            // descriptionEdit for TEXT.
            BindingAdapters.bindVisible(this.linearLayout, isValue);
            ViewBindingAdapter.setBackground(this.mentionsTextView, mentionsDrawable);
            this.mentionsTextView.setTextColor(mentionsTextColor);
            BindingAdapters.bindVisible(this.textView, notCompletion);
            BindingAdapters.bindVisible(this.descriptionEdit, isText);
        }
        if ((0x90L & dirtyFlags) != 0L) {
            // The subtask text goes through setMentionableText only when subtaskText changed or on
            // a full refresh.
            this.mentionsTextView.setMentionableText(subtaskText);
        }
        if ((0x89L & dirtyFlags) != 0L) {
            // moreButton is passed to bindInvisible with attachmentsVisible && focused.
            BindingAdapters.bindInvisible(this.moreButton, moreButtonVisible);
        }
        if ((0x8eL & dirtyFlags) != 0L) {
            this.confirmButton.setEnabled(editable);
            this.confirmButton.setTextColor(confirmButtonTextColor);
            BindingAdapters.bindButtonTint(this.confirmButton, confirmButtonBackground);
        }
        if ((dirtyFlags & 0x80L) != 0L) {
            // The limit of 250 never changes, so it is set only on a full refresh.
            this.descriptionEdit.setMaxCount(250);
        }
    }
}

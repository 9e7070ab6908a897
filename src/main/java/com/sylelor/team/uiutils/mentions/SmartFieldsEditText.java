/*
 * Mentions edit text that splits words with a WordTokenizer and passes each query to an optional
 * external QueryTokenReceiver. The query's buckets are reported to a SuggestionsAdapter. Results
 * come back through onReceiveSuggestionsResult and are applied on the view's message queue, which
 * shows or hides a popup anchored to this view. While the popup is visible, keyboard suggestions
 * are turned off and the earlier input type is restored afterwards. An optional length limit is
 * kept as a single LengthFilter that grows when a mention would not fit.
 */
package com.sylelor.team.uiutils.mentions;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Layout;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListPopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.linkedin.android.spyglass.mentions.MentionSpan;
import com.linkedin.android.spyglass.mentions.MentionSpanConfig;
import com.linkedin.android.spyglass.mentions.Mentionable;
import com.linkedin.android.spyglass.mentions.MentionsEditable;
import com.linkedin.android.spyglass.suggestions.SuggestionsAdapter;
import com.linkedin.android.spyglass.suggestions.SuggestionsResult;
import com.linkedin.android.spyglass.suggestions.impl.BasicSuggestionsListBuilder;
import com.linkedin.android.spyglass.suggestions.interfaces.SuggestionsResultListener;
import com.linkedin.android.spyglass.suggestions.interfaces.SuggestionsVisibilityManager;
import com.linkedin.android.spyglass.tokenization.QueryToken;
import com.linkedin.android.spyglass.tokenization.impl.WordTokenizer;
import com.linkedin.android.spyglass.tokenization.impl.WordTokenizerConfig;
import com.linkedin.android.spyglass.tokenization.interfaces.QueryTokenReceiver;
import com.linkedin.android.spyglass.ui.MentionsEditText;

import java.util.List;

/**
 * A {@link MentionsEditText} that shows the suggestions for the current query in a popup list
 * and inserts the chosen suggestion into the text as a {@link MentionSpan}.
 */
public class SmartFieldsEditText extends MentionsEditText implements SuggestionsVisibilityManager, QueryTokenReceiver, SuggestionsResultListener {
    /**
     * Turns one mention span into the plain text that convertMentions puts in its place.
     */
    public interface MentionToStringConverter {
        String convert(MentionSpan mentionSpan);
    }
    /**
     * Called only after a popup suggestion is inserted and only if that insertion did not throw;
     * replaceWithMention does not call it.
     */
    public interface OnAddMentionListener {
        void onMentionAdded(Mentionable mentionable);
    }

    /**
     * Built in initSuggestionsPopup; it is both the popup's list and the receiver of query
     * results.
     */
    @Nullable private SuggestionsAdapter suggestionsAdapter;
    /**
     * Gets each query in onQueryReceived; while it is null, queries reach neither the adapter nor
     * any caller.
     */
    @Nullable private QueryTokenReceiver externalQueryTokenReceiver;
    /**
     * Kept here as well as in the parent because insertMentionSpan builds spans itself.
     */
    @NonNull private MentionsEditText.MentionSpanFactory mentionSpanFactory;
    @Nullable private MentionSpanConfig mentionSpanConfig;

    @Nullable private ListPopupWindow suggestionsPopup;

    private boolean selectFirstOnUpdate = false;
    /**
     * applyLengthFilter only changes the limit when this is above zero.
     */
    private int maxCount = 0;
    private OnAddMentionListener onAddMentionListener;
    /**
     * Input type to restore when the popup hides; starts as plain text.
     */
    private int savedInputType = InputType.TYPE_CLASS_TEXT;

    public SmartFieldsEditText(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public SmartFieldsEditText(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Order matters: the span factory and popup exist before this view registers as the visibility
     * manager, so any show or hide request finds a popup.
     */
    public void init() {
        setMentionSpanFactory(new MentionsEditText.MentionSpanFactory());
        initSuggestionsPopup();
        setAvoidPrefixOnTap(true);
        setSuggestionsVisibilityManager(this);
        // Goes through super because the overridden setQueryTokenReceiver only stores an external
        // receiver; this way the parent sends queries here, and they are forwarded from here.
        super.setQueryTokenReceiver(this);
        WordTokenizerConfig config = new WordTokenizerConfig.Builder().build();
        super.setTokenizer(new WordTokenizer(config));
    }

    public void replaceWithMention(Mentionable mentionToAdd, int currentTokenStart, int end) {
        applyLengthFilter(mentionToAdd);
        Editable editable = getEditableText();
        if (currentTokenStart < 0 || currentTokenStart >= end || end > editable.length()) {
            return;
        }
        insertMentionSpan(mentionToAdd, editable, currentTokenStart, end);
    }

    /**
     * Works on a copy, so the field itself is left unchanged. Span positions are read from the
     * copy on each pass because every replacement shifts the text after it. Example: "hi Team"
     * with a span over 3 to 7 and a converter returning "@[1]" gives "hi @[1]".
     */
    public String convertMentions(MentionToStringConverter mentionToStringConverter) {
        MentionsEditable mentions = getMentionsText();
        Editable newEditable = Editable.Factory.getInstance().newEditable(mentions);
        List<MentionSpan> mentionSpans = mentions.getMentionSpans();
        for (MentionSpan span : mentionSpans) {
            newEditable.replace(newEditable.getSpanStart(span), newEditable.getSpanEnd(span), mentionToStringConverter.convert(span));
        }
        return newEditable.toString();
    }

    /**
     * Zero-based line of the selection start; -1 before layout or with no selection.
     */
    public int getCurrentCursorLine() {
        int cursorPost = getSelectionStart();
        Layout layout = getLayout();
        if (layout != null && cursorPost != -1) {
            return layout.getLineForOffset(cursorPost);
        }
        return -1;
    }

    /**
     * Hands the results to the adapter first. The popup shows when the result has at least one
     * suggestion and hides when it has none.
     */
    private void applySuggestions(SuggestionsResult result, String query) {
        if (suggestionsAdapter != null) {
            suggestionsAdapter.addSuggestions(result, query, this);
        }
        if (selectFirstOnUpdate && suggestionsPopup != null) {
            suggestionsPopup.setSelection(0);
            selectFirstOnUpdate = false;
        }

        displaySuggestions(!result.getSuggestions().isEmpty());
    }
    private void hidePopup() {
        if (suggestionsPopup == null) {
            return;
        }
        suggestionsPopup.dismiss();
    }

    /**
     * A popup that is already showing is dismissed and shown again, so each call ends with a
     * freshly shown popup.
     */
    private void showPopup() {
        if (suggestionsPopup == null) {
            return;
        }
        if (suggestionsPopup.isShowing()) {
            suggestionsPopup.dismiss();
        }
        suggestionsPopup.show();
    }
    // Turns keyboard suggestions off while the popup is shown and restores the saved input type after.
    private void toggleNoSuggestions(boolean visible) {
        // The selection is reapplied after the input type changes; with no selection (-1 at either
        // end) the input type is left untouched.
        int selectionStart = getSelectionStart();
        int selectionEnd = getSelectionEnd();
        if (selectionStart != -1 && selectionEnd != -1) {
            // The type is saved only when the popup shows and the type is not yet replaced, so
            // hiding restores the type from before the popup.
            if (visible && getInputType() != (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS)) {
                savedInputType = getInputType();
            }
            // Example: a multi-line text type is saved on show, the field switches to plain text
            // without suggestions, and hiding sets the multi-line type back.
            setRawInputType(visible ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS : savedInputType);
            setSelection(selectionStart, selectionEnd);
        }
    }
    // Raises the length limit so that the mention still fits.
    private void applyLengthFilter(Mentionable mentionToAdd) {
        // Example: maxCount 20, 15 characters typed and a 10-character mention give 25, above 20,
        // so maxCount becomes 25. The new LengthFilter replaces every filter set before.
        int textToAddLength = mentionToAdd.getSuggestiblePrimaryText().length();
        if (maxCount > 0 && length() + textToAddLength > maxCount) {
            maxCount = length() + textToAddLength;
            setFilters(new InputFilter[]{
                    new InputFilter.LengthFilter(maxCount)
            });
        }
    }
    /**
     * Never sets a limit below the current length, so existing text is not cut. With 30 characters
     * and maxCount 20 the filter allows 30, while the field keeps 20 for later checks.
     */
    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
        if (length() <= this.maxCount) {
            setFilters(new InputFilter[]{
                    new InputFilter.LengthFilter(this.maxCount)
            });
        } else {
            setFilters(new InputFilter[]{
                    new InputFilter.LengthFilter(length())
            });
        }
    }
    /**
     * Callers check the range first. The span covers only the inserted text and is exclusive at
     * both ends, so text typed right next to it stays outside the mention; the popup is then
     * hidden.
     */
    private void insertMentionSpan(Mentionable mentionable, Editable editable, int currentTokenStart, int end) {
        MentionSpan mentionSpan = mentionSpanFactory.createMentionSpan(mentionable, mentionSpanConfig);
        String textToInsert = mentionable.getSuggestiblePrimaryText();
        editable.replace(currentTokenStart, end, textToInsert);
        int mentionEnd = currentTokenStart + textToInsert.length();
        editable.setSpan(mentionSpan, currentTokenStart, mentionEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        displaySuggestions(false);
    }
    /**
     * The item at pos is cast to Mentionable. Insertion uses the parent's insertMention, so the
     * parent picks the range. Any exception is printed and swallowed, which skips the listener,
     * but the adapter is still cleared afterwards.
     */
    private void onSuggestionClicked(AdapterView parent, View view, int pos, long itemId) {
        Mentionable mentionable = (Mentionable) suggestionsAdapter.getItem(pos);
        try {
            applyLengthFilter(mentionable);
            insertMention(mentionable);
            if (onAddMentionListener != null) {
                onAddMentionListener.onMentionAdded(mentionable);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        suggestionsAdapter.clear();
    }

    private void initSuggestionsPopup() {
        suggestionsPopup = new ListPopupWindow(getContext());
        // Resize mode lets the popup's window adjust when the keyboard is open.
        suggestionsPopup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        suggestionsPopup.setPromptPosition(ListPopupWindow.POSITION_PROMPT_BELOW);
        suggestionsPopup.setWidth(ListPopupWindow.WRAP_CONTENT);
        suggestionsPopup.setHeight(ListPopupWindow.WRAP_CONTENT);
        suggestionsPopup.setAnchorView(this);
        BasicSuggestionsListBuilder suggestionsListBuilder = new BasicSuggestionsListBuilder();
        // The adapter's results and the popup's list are the same object, so addSuggestions
        // updates what the popup shows.
        suggestionsAdapter = new SuggestionsAdapter(getContext(), this, suggestionsListBuilder);
        suggestionsPopup.setAdapter(suggestionsAdapter);
        suggestionsPopup.setOnItemClickListener((parent, view, pos, itemId)
                -> onSuggestionClicked(parent, view, pos, itemId));
    }

    @Override
    public boolean isDisplayingSuggestions() {
        // Reports the popup's own state rather than a separate flag.
        return suggestionsPopup.isShowing();
    }

    /**
     * Passes the external receiver's bucket list to the adapter; returns null and skips the
     * adapter when no receiver is set.
     */
    @Override
    public List<String> onQueryReceived(QueryToken queryToken) {
        List<String> buckets = null;
        if (externalQueryTokenReceiver != null) {
            buckets = externalQueryTokenReceiver.onQueryReceived(queryToken);
            suggestionsAdapter.notifyQueryTokenReceived(queryToken, buckets);
        }
        return buckets;
    }

    @Override
    public void displaySuggestions(boolean display) {
        // On both paths the input type changes before the popup is touched.
        if (display) {
            toggleNoSuggestions(true);
            showPopup();
        } else {
            toggleNoSuggestions(false);
            hidePopup();
        }
    }

    /**
     * Places the popup near the cursor line: the vertical offset is the line baseline minus the
     * view height. Example: baseline 120 in a 200-pixel-tall view gives -80, moving the popup up
     * from below the view toward that line. Before layout exists, the offset is left as it was.
     */
    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        Layout layout = getLayout();
        if (layout != null) {
            int position = getSelectionStart();
            int line = layout.getLineForOffset(position);
            int baseline = layout.getLineBaseline(line);
            setDropDownVerticalOffset(baseline - getHeight());
        }
    }

    @Override
    public void onReceiveSuggestionsResult(SuggestionsResult result, String query) {
        // Results may arrive on any thread; post defers applySuggestions to the view's message
        // queue.
        post(() -> applySuggestions(result, query));
    }

    /**
     * The drop-down setters and getters act on the popup made in init, so they need construction
     * to be finished.
     */
    public void setDropDownBackgroundDrawable(Drawable dropDownBackground) {
        suggestionsPopup.setBackgroundDrawable(dropDownBackground);
    }
    public void setDropDownHorizontalOffset(int dropDownHorizontalOffset) {
        suggestionsPopup.setHorizontalOffset(dropDownHorizontalOffset);
    }
    public void setDropDownVerticalOffset(int dropDownVerticalOffset) {
        suggestionsPopup.setVerticalOffset(dropDownVerticalOffset);
    }
    public void setDropDownWidth(int dropDownWidth) {
        suggestionsPopup.setWidth(dropDownWidth);
    }
    public void setDropDownHeight(int dropDownHeight) {
        suggestionsPopup.setHeight(dropDownHeight);
    }
    /**
     * Stored locally because insertMentionSpan uses it directly; the parent gets it too.
     */
    @Override
    public void setMentionSpanFactory(@NonNull MentionSpanFactory mentionSpanFactory) {
        this.mentionSpanFactory = mentionSpanFactory;
        super.setMentionSpanFactory(mentionSpanFactory);
    }
    /**
     * Null until set; insertMentionSpan then passes null to the factory.
     */
    @Override
    public void setMentionSpanConfig(@NonNull MentionSpanConfig mentionSpanConfig) {
        this.mentionSpanConfig = mentionSpanConfig;
        super.setMentionSpanConfig(mentionSpanConfig);
    }
    /**
     * Only stores the receiver; the parent keeps this view as its receiver from init and forwards
     * through onQueryReceived.
     */
    @Override
    public void setQueryTokenReceiver(@Nullable final QueryTokenReceiver client) {
        this.externalQueryTokenReceiver = client;
    }

    public Drawable getDropDownBackground() {
        return suggestionsPopup.getBackground();
    }
    public int getDropDownHorizontalOffset() {
        return suggestionsPopup.getHorizontalOffset();
    }
    public int getDropDownVerticalOffset() {
        return suggestionsPopup.getVerticalOffset();
    }
    public int getDropDownWidth() {
        return suggestionsPopup.getWidth();
    }
    public int getDropDownHeight() {
        return suggestionsPopup.getHeight();
    }

    /**
     * Replaces any earlier listener; null turns the callback off.
     */
    public void setOnAddMentionListener(OnAddMentionListener onAddMentionListener) {
        this.onAddMentionListener = onAddMentionListener;
    }
}

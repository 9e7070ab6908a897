/*
 * Builds its form in code: a title field, an address field and a save button are appended in that
 * order to the layout's root LinearLayout. When an id is passed, the fields are filled from the
 * matching link. Callers start it through createIntent, passing the links already attached. save()
 * trims and checks both fields, shows one error per field, and returns a WebLinkItem with
 * RESULT_OK only when both pass. The id and the link list are read again from the intent each time
 * they are used.
 */
package com.sylelor.team.logbook.attachment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Patterns
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.sylelor.team.R
import com.sylelor.team.logbook.attachment.model.WebLinkItem
import com.sylelor.team.utils.extensions.onHomeAsUp
import com.sylelor.team.utils.extensions.setupActionBar

/**
 * Adds a web link, or edits the one whose id is given, and returns it in EXTRA_RESULT_WEB_LINK.
 * Titles and addresses must not repeat those of the other linked web links.
 */
class AddEditLinkActivity : AppCompatActivity() {

    companion object {
        private const val EXTRA_LINK_ID = "EXTRA_LINK_ID"
        private const val EXTRA_LINKED_WEB_LINKS = "EXTRA_LINKED_WEB_LINKS"
        const val EXTRA_RESULT_WEB_LINK = "EXTRA_RESULT_WEB_LINK"

        /**
         * A null list is sent as an empty ArrayList, so the extra is always present. The id extra
         * is added only when non-null, which is how linkId tells adding from editing.
         */
        fun createIntent(context: Context, id: Long?, linkedWebLinks: List<WebLinkItem>?): Intent =
            Intent(context, AddEditLinkActivity::class.java)
                .putParcelableArrayListExtra(EXTRA_LINKED_WEB_LINKS, ArrayList(linkedWebLinks.orEmpty()))
                .apply { id?.let { putExtra(EXTRA_LINK_ID, it) } }
    }

    private lateinit var titleLayout: TextInputLayout
    private lateinit var addressLayout: TextInputLayout

    /**
     * Whether the extra is present decides edit mode, not its value. An id of 0 still counts as an
     * edit, and the default 0 is never returned without the extra.
     */
    private val linkId: Long?
        get() = if (intent.hasExtra(EXTRA_LINK_ID)) intent.getLongExtra(EXTRA_LINK_ID, 0) else null

    /**
     * Uses the typed lookup on API 33 and above and the untyped one below. A missing extra gives
     * an empty list.
     */
    private val linkedWebLinks: List<WebLinkItem>
        get() = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            intent.getParcelableArrayListExtra(EXTRA_LINKED_WEB_LINKS, WebLinkItem::class.java)
        else
            intent.getParcelableArrayListExtra(EXTRA_LINKED_WEB_LINKS)).orEmpty()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_edit_link)
        title = getString(R.string.add_link)
        setupActionBar()
        onHomeAsUp { finish() }
        // Assumes the inflated root is a LinearLayout; any other root makes this cast throw.
        val root = findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as LinearLayout
        titleLayout = createField(root, R.string.web_link_title_hint)
        addressLayout = createField(root, R.string.web_link_address_hint)
        root.addView(MaterialButton(this).apply {
            setText(R.string.save)
            setOnClickListener { save() }
        })
        // When editing, the fields start with the link's current values.
        linkedWebLinks.find { it.itemId == linkId }?.let {
            titleLayout.editText?.setText(it.itemName)
            addressLayout.editText?.setText(it.address)
        }
    }

    /**
     * Adding the inner TextInputEditText gives the layout a non-null editText. Appending to root
     * here means the call order sets the on-screen order.
     */
    private fun createField(root: LinearLayout, hintId: Int): TextInputLayout =
        TextInputLayout(this).apply {
            hint = getString(hintId)
            addView(TextInputEditText(context))
            root.addView(this)
        }

    private fun save() {
        // Trimming makes an input of only spaces count as empty, giving the required-title error.
        val title = titleLayout.editText?.text?.toString()?.trim().orEmpty()
        val address = addressLayout.editText?.text?.toString()?.trim().orEmpty()
        // Leaves out the link being edited, so saving it with its own title or address is not
        // flagged as a duplicate.
        val others = linkedWebLinks.filter { it.itemId != linkId }
        val titleError = when {
            title.isEmpty() -> WebLinkValidationError.REQUIRED_WEB_LINK_TITLE
            // The match ignores case: "Menu" counts as a duplicate of an existing "menu".
            others.any { it.itemName.equals(title, true) } -> WebLinkValidationError.DUPLICATE_WEB_LINK_TITLE
            else -> null
        }
        val addressError = when {
            address.isEmpty() -> WebLinkValidationError.REQUIRED_WEB_LINK_ADDRESS
            // Each field shows only its first failing rule, checked in order: empty, then format,
            // then duplicate. For example, "abc" is reported as invalid even if another link has
            // that same address.
            !Patterns.WEB_URL.matcher(address).matches() -> WebLinkValidationError.INVALID_WEB_LINK_ADDRESS
            others.any { it.address.equals(address, true) } -> WebLinkValidationError.DUPLICATE_WEB_LINK_ADDRESS
            else -> null
        }
        // Both fields are updated before the early return, so both errors show at once. A null
        // value clears a message left by an earlier failed save.
        titleLayout.error = titleError?.let { getString(it.errorMessage) }
        addressLayout.error = addressError?.let { getString(it.errorMessage) }
        if (titleError != null || addressError != null) return

        // New links get a negative local id, like other items not yet on the server.
        val item = WebLinkItem(linkId ?: (System.currentTimeMillis() * -1), title, address)
        // This is the only place a result is set; leaving through the home button finishes with no
        // result.
        setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_RESULT_WEB_LINK, item))
        finish()
    }
}

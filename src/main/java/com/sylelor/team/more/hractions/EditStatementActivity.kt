/*
 * Edits one piece of text and hands it back to the caller. newIntent packs the title, starting
 * text, length limit and hint into extras, and setupEditor reads them back. The done item returns
 * the trimmed text with RESULT_OK under the same text key. After each edit the trimmed length is
 * checked again, the error is shown or cleared, and the menu is invalidated so
 * onPrepareOptionsMenu can enable or disable done.
 */
package com.sylelor.team.more.hractions

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.MenuProvider
import androidx.databinding.DataBindingUtil
import com.sylelor.team.R
import com.sylelor.team.databinding.ActivityEditStatementBinding
import com.sylelor.team.utils.extensions.setupToolbar

class EditStatementActivity : AppCompatActivity(), MenuProvider {

    private lateinit var binding: ActivityEditStatementBinding

    /**
     * Read from the intent on every access; if the extra is missing the value is 0, which keeps
     * done disabled whatever the text is.
     */
    private val maxLength: Int
        get() = intent.getIntExtra(getMaxLengthExtraKey(), 0)

    private val trimmedText: String
        get() = binding.statementEditText.text.trim().toString()

    private fun setupEditor() {
        title = intent.getStringExtra(getTitleExtraKey())
        binding.statementLayout.counterMaxLength = maxLength
        binding.statementEditText.hint = intent.getStringExtra(getHintExtraKey())
        // newIntent allows a null starting text, which becomes an empty field here.
        binding.statementEditText.setText(intent.getStringExtra(getTextExtraKey()) ?: "")
        binding.statementEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // The length is counted after trimming, so leading and trailing spaces never raise
                // the error; with maxLength 10, "  hello  " counts as 5.
                val inputLength = (s?.toString() ?: "").trim().length
                if (inputLength > maxLength) binding.statementLayout.error = getString(R.string.warning_input_long, maxLength.toString())
                else binding.statementLayout.error = null
                // Makes onPrepareOptionsMenu run again so the done item follows the new length.
                invalidateOptionsMenu()
            }
        })
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.menu_statement, menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        menu?.findItem(R.id.action_done)?.let { item ->
            val length = binding.statementEditText.text.trim().length
            // Done needs between 1 and maxLength trimmed characters; with maxLength 10, both blank
            // text and 11 characters disable it.
            item.isEnabled = length > 0 && length <= maxLength
        }
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        return when (menuItem.itemId) {
            android.R.id.home -> {
                finish()
                true
            }
            R.id.action_done -> {
                // The result reuses the text extra key, so the caller reads it back with
                // getTextExtraKey.
                setResult(RESULT_OK, Intent().putExtra(getTextExtraKey(), trimmedText))
                finish()
                true
            }
            else -> true
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_statement)
        // The navigation icon is a close mark; pressing it finishes without calling setResult, so
        // the caller gets RESULT_CANCELED.
        setupToolbar { setNavigationIcon(R.drawable.ic_close_24dp) }
        setupEditor()
        addMenuProvider(this)
    }

    companion object {

        /**
         * Each key starts with this class's full name, so it cannot clash with other extras in the
         * same intent.
         */
        fun getTitleExtraKey() = "${EditStatementActivity::class.java.name}_TITLE_EXTRA"

        fun getTextExtraKey() = "${EditStatementActivity::class.java.name}_TEXT_EXTRA"

        fun getMaxLengthExtraKey() = "${EditStatementActivity::class.java.name}_MAX_LENGTH_EXTRA"

        fun getHintExtraKey() = "${EditStatementActivity::class.java.name}_HINT_EXTRA"

        fun newIntent(
            context: Context,
            title: String,
            text: String?,
            maxTextLength: Int,
            hint: String
        ): Intent = Intent(context, EditStatementActivity::class.java)
            .putExtra(getTitleExtraKey(), title)
            .putExtra(getTextExtraKey(), text)
            .putExtra(getMaxLengthExtraKey(), maxTextLength)
            .putExtra(getHintExtraKey(), hint)
    }

}

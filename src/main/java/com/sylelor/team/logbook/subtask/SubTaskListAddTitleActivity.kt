/*
 * Collects a title for a sub-task list. Callers build the launching intent with createIntent, then
 * the screen prefills and focuses the text field, and the chosen menu action finishes it. Done
 * returns RESULT_OK with the typed title and the list id read back from the launch intent. The
 * navigation icon finishes without setting a result. The optional flag from the intent only
 * changes the hint shown when the field loses focus.
 */
package com.sylelor.team.logbook.subtask

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.MenuProvider
import androidx.databinding.DataBindingUtil
import com.sylelor.team.R
import com.sylelor.team.databinding.ActivityAddListTitleBinding
import com.sylelor.team.utils.extensions.hideKeyboard
import com.sylelor.team.utils.extensions.setupToolbar
import com.sylelor.team.utils.extensions.showKeyboard

class SubTaskListAddTitleActivity : AppCompatActivity(), MenuProvider {

    private lateinit var binding: ActivityAddListTitleBinding

    /**
     * Keys are prefixed with this class's name so they do not clash with other extras, and the
     * public getters let callers read the title and list id from the result intent.
     */
    companion object {
        private val EXTRA_IS_OPTIONAL: String = SubTaskListAddTitleActivity::class.java.name + "EXTRA_IS_OPTIONAL"
        private val EXTRA_TITLE: String = SubTaskListAddTitleActivity::class.java.name + "EXTRA_TITLE"
        private val EXTRA_LIST_ID: String = SubTaskListAddTitleActivity::class.java.name + "EXTRA_LIST_ID"

        fun createIntent(
                context: Context,
                title: String?,
                listId: Long,
                isOptional: Boolean
        ): Intent =
                Intent(context, SubTaskListAddTitleActivity::class.java)
                        .putExtra(getExtraTitleKey(), title)
                        .putExtra(getExtraIsOptionalKey(), isOptional)
                        .putExtra(getExtraListIdKey(), listId)

        fun getExtraIsOptionalKey(): String = EXTRA_IS_OPTIONAL

        fun getExtraTitleKey(): String = EXTRA_TITLE

        fun getExtraListIdKey(): String = EXTRA_LIST_ID

        private fun updateHint(binding: ActivityAddListTitleBinding,
                               activity: SubTaskListAddTitleActivity,
                               view: View, hasFocus: Boolean) {

            // A focused field always shows the title hint, while an unfocused one shows the
            // optional text only when the launch intent marked the title optional.
            binding.titleLayout.hint =
                    if (hasFocus) activity.getString(R.string.add_list_title_hint)
                    else activity.getString(
                            if (activity.isOptionalExtra) R.string.add_list_optional_text
                            else R.string.add_list_title_hint
                    )
        }
    }

    private val isOptionalExtra: Boolean  get() = intent.getBooleanExtra(EXTRA_IS_OPTIONAL, false)
    private val titleExtra: String? get() = intent.getStringExtra(EXTRA_TITLE)
    private val titleInput: String get() = binding.titleEdit.text.toString()
    /**
     * Falls back to -1 when the launching intent carried no list id, and that value is passed back
     * unchanged in the result.
     */
    private val listIdExtra: Long get() = intent.getLongExtra(EXTRA_LIST_ID, -1L)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_list_title)

        setupToolbar {
            setNavigationIcon(R.drawable.ic_clear)
        }
        initViews()
        addMenuProvider(this)
        configureWindow()
    }

    private fun initViews() {
        binding.setTitle(titleExtra ?: "")
        binding.setFlag(isOptionalExtra)

        val titleEdit = binding.titleEdit
        // The watcher is attached before setText below, so the prefilled title already updates the
        // counter; for example a six-letter title shows 44.
        titleEdit.addTextChangedListener(object : TextWatcher {
            // Shows how many characters are left of the 50-character limit
            override fun afterTextChanged(editable: Editable?) =
                    binding.counterText.setText(getString(
                            R.string.list_tasks_counter,
                            50 - (editable?.toString() ?: "").length
                    ))

            override fun beforeTextChanged(charSequence: CharSequence?, p1: Int, p2: Int, p3: Int) = Unit
            override fun onTextChanged(charSequence: CharSequence?, p1: Int, p2: Int, p3: Int) = Unit
        })

        titleEdit.setText(titleExtra ?: "")
        titleEdit.requestFocus()

        titleEdit.showKeyboard()
        val activity = this
        val binding = this.binding

        titleEdit.setOnFocusChangeListener {
            view: View, hasFocus: Boolean -> updateHint(binding, activity, view, hasFocus )
        }
    }

    /**
     * Asks the system to show the soft keyboard when the window gains focus, alongside the
     * explicit showKeyboard call on the field.
     */
    private fun configureWindow() =
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)

    /**
     * A null title means cancel: no result is set, so the caller gets the default canceled result.
     * The keyboard is hidden before finish so it does not stay on screen.
     */
    private fun finishWithTitle(title: String?) {
        if (title != null) {
            val data = Intent()
            data.putExtra(EXTRA_TITLE, title)
            data.putExtra(EXTRA_LIST_ID, listIdExtra)

            setResult(Activity.RESULT_OK, data)
        }

        hideKeyboard(binding.root)
        finish()
    }

    // region MenuProvider

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) =
            menuInflater.inflate(R.menu.menu_add_list_title, menu)

    /**
     * Every item id returns true, so unknown items are also reported as handled.
     */
    override fun onMenuItemSelected(menuItem: MenuItem): Boolean = when(menuItem.itemId) {
        android.R.id.home -> {
            finishWithTitle(null)
            true
        }

        R.id.menu_done -> {
            // titleInput is never null, so Done always returns RESULT_OK, even when the title is
            // empty.
            finishWithTitle(titleInput)
            true
        }

        else -> true
    }

    // endregion

}

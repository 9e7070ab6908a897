/*
 * Shows one HR action, identified by the id in the launching intent, and lets the employee
 * acknowledge or sign it, add a statement and open its documents. onCreate loads the action
 * through HRActionDetailsViewModel and then subscribes to its LiveData. Each hrActionLive emission
 * runs populateAction, which fills the title, buttons, expiration, statements and attachments and
 * wires the click handlers. The employee's statement is edited in EditStatementActivity, and the
 * result comes back through editStatementLauncher. When signedLive emits, the screen sets
 * RESULT_OK and closes.
 */
package com.sylelor.team.more.hractions

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import com.sylelor.team.R
import com.sylelor.team.databinding.ActivityHractionDetailsBinding
import com.sylelor.team.di.net.model.errors.ApiError
import com.sylelor.team.di.net.model.hractions.HRAction
import com.sylelor.team.di.net.model.hractions.HRActionCategory
import com.sylelor.team.di.net.model.hractions.PeriodUnit
import com.sylelor.team.more.hractions.adapters.AttachmentsRecyclerViewAdapter
import com.sylelor.team.more.hractions.viewmodels.HRActionDetailsViewModel
import com.sylelor.team.utils.EventObserver
import com.sylelor.team.utils.MediaUtils
import com.sylelor.team.utils.extensions.handleApiError
import com.sylelor.team.utils.extensions.setupActionBar
import com.sylelor.team.utils.extensions.showErrorMessage
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HRActionDetailsActivity : Hilt_HRActionDetailsActivity() {

    private val viewModel: HRActionDetailsViewModel by viewModels()
    private lateinit var binding: ActivityHractionDetailsBinding

    companion object {

        /**
         * Prefixing the key with the class name keeps it from colliding with extras of the same
         * name from other screens.
         */
        private val EXTRA_HR_ACTION_ID = HRActionDetailsActivity::class.java.name + "_HR_ACTION_ID_EXTRA"

        /**
         * Callers should start this screen with this intent, because loadAction reads the id only
         * from this extra.
         */
        fun createIntent(context: Context, hrActionId: Long): Intent {
            val intent = Intent(context, HRActionDetailsActivity::class.java)
            intent.putExtra(EXTRA_HR_ACTION_ID, hrActionId)
            return intent
        }
    }


    /**
     * The launcher is registered as a field initializer so that it exists before the activity
     * reaches STARTED, which the Activity Result API requires.
     */
    private val editStatementLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        handleEditStatementResult(result)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be assigned before loadAction and initViewModel, because both go
        // through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_hraction_details)
        setupActionBar()

        loadAction()
        initViewModel()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Only RESULT_OK is handled, so a cancelled edit leaves the current statement unchanged. A
     * missing text extra becomes an empty string for the view model, but null is passed to
     * showEmployeeStatement, which treats it as empty.
     */
    private fun handleEditStatementResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val updatedStatement = result.data?.getStringExtra(EditStatementActivity.getTextExtraKey())
            viewModel.setSignerName(updatedStatement ?: "")
            showEmployeeStatement(updatedStatement)
        }
    }

    /**
     * The builder drops the input's last character, so its length is inputText.lastIndex. Both
     * spans start there and cover exactly the appended suffix. Example: input of length 5 gives a
     * 4-character builder; with a 10-character suffix, the spans cover 4 to 14.
     */
    private fun appendReadMore(inputText: String): SpannableStringBuilder {
        val spannable = SpannableStringBuilder(inputText, 0, inputText.lastIndex)
        val readmore = " " + getString(R.string.assisted_tasks_read_more)
        spannable.append(readmore)

        //SET READ MORE to be in the link color
        spannable.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this, R.color.colorLink)), inputText.lastIndex,
            inputText.lastIndex + readmore.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        //SET READ MORE bold

        spannable.setSpan(StyleSpan(Typeface.BOLD), inputText.lastIndex,
            inputText.lastIndex + readmore.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        return spannable
    }

    private fun loadAction() {
        viewModel.run {
            // A missing extra falls back to id 0.
            setHrActionId(intent.getLongExtra(EXTRA_HR_ACTION_ID, 0))
            getHRActionDetails(false)
        }
    }

    private fun initAttachmentsRecyclerView(hrAction: HRAction) {
        binding.attachmentsRecyclerView.isNestedScrollingEnabled = false
        // The adapter gets the acknowledge-required LiveData, and tapping an attachment opens its
        // file path with MediaUtils.
        val adapter = AttachmentsRecyclerViewAdapter(viewModel.acknowledgeRequiredLive) { media ->
            MediaUtils.openFile(this, media.filePath)
        }

        adapter.submitList(hrAction.attachments)
        // Visibility depends on the view model's attachment check, not on the list passed to
        // submitList.
        binding.attachmentsRecyclerView.visibility = if (viewModel.isAttachmentsEmpty()) View.GONE else View.VISIBLE
        binding.attachmentsRecyclerView.adapter = adapter
    }

    /**
     * Each call creates its own isTrimmed LiveData, so the manager and employee statement views
     * are tracked separately. It is only ever set to true, and only when trimming happens.
     */
    private fun initStatementTextView(statementTextView: TextView, statement: String, sheetTitle: String) {
        val isTrimmedLiveData = MutableLiveData<Boolean>()

        // An empty statement shows the italic "none" placeholder and never registers the layout
        // listener, so it is never trimmed or made clickable.
        if (statement.isEmpty()) {
            statementTextView.text = getString(R.string.hraction_details_none)
            statementTextView.setTypeface(null, Typeface.ITALIC)
        } else {
            statementTextView.text = statement
            // Line counts are known only after layout, so trimming runs from a global layout
            // listener. The listener stays registered and runs again on every layout pass.
            statementTextView.viewTreeObserver.addOnGlobalLayoutListener {
                trimStatementText(statementTextView, isTrimmedLiveData, this)
            }
        }

        isTrimmedLiveData.observe(this){ needToInflateSheet ->
            if(needToInflateSheet==true){
                statementTextView.setOnClickListener {
                    ViewStatementBottomSheet.show(supportFragmentManager, sheetTitle, statement)
                }
            } else {
                statementTextView.isEnabled = false
            }
        }
    }

    // Cuts statements longer than three lines and appends the read-more suffix
    private fun trimStatementText(statementTextView: TextView, isTrimmedLiveData: MutableLiveData<Boolean>, activity: HRActionDetailsActivity){
        // The view keeps the text up to the end of the third line (getLineEnd(2)) and then appends
        // the suffix. Once the text is shortened, later layout passes usually see three lines or
        // fewer and do nothing more.
        val MAX_LINES = 3
        if (statementTextView.lineCount > MAX_LINES) {
            isTrimmedLiveData.value = true
            var lineEndIndex = statementTextView.layout.getLineEnd(MAX_LINES - 1)
            statementTextView.text = activity.appendReadMore(statementTextView.text.subSequence(0, lineEndIndex).toString())
        }
    }

    private fun initViewModel() {

        binding.run {
            // Setting the lifecycle owner lets data-binding expressions observe LiveData. The
            // layout also receives the view model and this activity as variables.
            lifecycleOwner = this@HRActionDetailsActivity
            viewModel = this@HRActionDetailsActivity.viewModel
            activity = this@HRActionDetailsActivity
        }


        viewModel.run {
            // A completed signature locks the checkbox and button, reports RESULT_OK to the caller
            // and closes the screen.
            signedLive.observe(this@HRActionDetailsActivity) {
                binding.checkBox.isEnabled = false
                binding.saveButton.isEnabled = false

                setResult(Activity.RESULT_OK)
                finish()
            }

            hrActionLive.observe(this@HRActionDetailsActivity) {
                // A null emission is ignored, so the screen keeps showing the last action.
                populateAction(it ?: return@observe)
            }

            errorLive.observe(this@HRActionDetailsActivity, EventObserver {
                if (it == null) return@EventObserver

                // Each error event holds an ApiError and a retry function. Two codes show specific
                // messages. All other codes, including a null error, go to handleApiError, and a
                // retry runs the stored function.
                when(it.first?.code){
                    ApiError.Code.EMAIL_PHONE_NOT_VERIFIED -> showErrorMessage(getString(R.string.error_unverified_contact_info_cant_sign_action))
                    ApiError.Code.PROFANE_EMPLOYEE_COMMENT -> showErrorMessage(getString(R.string.error_profane_content_details))
                    else -> { this@HRActionDetailsActivity.handleApiError(it.first) { it.second() } }
                }
            })

            profaneLive.observe(this@HRActionDetailsActivity) {
                if(it == true){
                    showErrorMessage(getString(R.string.error_profane_content_details))
                }
            }

            documentLinkLive.observe(this@HRActionDetailsActivity) {
                // After the document is opened, the acknowledge-required flag is cleared.
                MediaUtils.openFile(this@HRActionDetailsActivity, it)
                clearAcknowledgeRequired()
            }

        }
    }

    private fun populateAction(hrAction: HRAction) {
        // The when covers every HRActionCategory with no else branch, so adding a category fails
        // to compile until this is extended.
        title = when (hrAction.template.category) {
            HRActionCategory.COMMENDATION -> getString(R.string.commendation_category)
            HRActionCategory.DISCIPLINARY -> getString(R.string.disciplinary_category)
            HRActionCategory.OTHER -> getString(R.string.other_category)
        }

        // The acknowledge wording is used only when the action can't be e-signed and needs no
        // employee signature. Otherwise both the button and the checkbox use the sign wording.
        binding.saveButton.text = if (!hrAction.canESignAction && !hrAction.isEmployeeSignatureRequired()) {
            getString(R.string.acknowledge_action)
        } else {
            getString(R.string.sign_action)
        }

        initAttachmentsRecyclerView(hrAction)

        binding.checkBox.text = if (!hrAction.canESignAction && !hrAction.isEmployeeSignatureRequired()) {
            getString(R.string.check_to_acknowledge, getString(R.string.acknowledge_action))
        } else {
            getString(R.string.check_to_acknowledge, getString(R.string.sign_action))
        }

        binding.saveButton.setOnClickListener {
            // On the sign path, the view model first fetches the action settings instead of
            // signing directly.
            if (!hrAction.canESignAction && !hrAction.isEmployeeSignatureRequired()) {
                if(hrAction.canAcknowledgeAction || !hrAction.isEmployeeSignatureRequired())
                    viewModel.acknowledgeHRAction()
            } else {
                viewModel.getHRActionSettings()
            }
        }

        // show when the action was already signed or acknowledged
        binding.actionAlreadyDoneTextView.visibility = if (hrAction.isSigned() || hrAction.isAcknowledged()) {
            View.VISIBLE
        } else {
            View.GONE
        }

        // The signed date takes precedence when an action is both signed and acknowledged. A
        // missing date is formatted as an empty string.
        binding.actionAlreadyDoneTextView.text = if (hrAction.isSigned()) {
            getString(R.string.hraction_details_signed_on, hrAction.getFormattedSignedDate() ?: "")
        } else if (hrAction.isAcknowledged()) {
            getString(R.string.hraction_details_acknowledged_on, hrAction.formattedAcknowledgedDate ?: "")
        } else {
            ""
        }

        // populate expiration period
        val period = hrAction.expirationPeriodUnit
        val periodDuration = hrAction.expirationPeriod
        // The expiration field is left as it is unless both unit and amount are present.
        if (period != null && periodDuration != null) {
            val stringRes = getPeriodUnitStringRes(period)
            // periodDuration chooses the plural form and also fills the format argument. Example:
            // WEEK with 2 uses the plural form of plurals_week for 2, formatted with 2.
            binding.itemField.valueView.text = resources.getQuantityString(stringRes, periodDuration, periodDuration)
        }


        // employee's statement is edited in a separate screen
        binding.inputText.keyListener = null
        // With the key listener removed, the field can't be typed in, so a tap is the only way to
        // edit the statement.
        binding.inputText.setOnClickListener {
            openEditStatement()
        }

        // populate manager's statement if any
        val managerStatement = hrAction.managerStatement ?: ""
        // A null statement is turned into an empty string so it gets the placeholder treatment.
        initStatementTextView(binding.managerStatement, managerStatement, getString(R.string.hraction_details_manager_statement))
        // populate employee's comment if any
        val employeeComment = hrAction.employeeComment ?: ""
        initStatementTextView(binding.employeesComment, employeeComment, getString(R.string.hraction_details_employee_comment))

        binding.cancelButton.apply {
            // The underline is added to the existing paint flags without clearing the others.
            paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
            setOnClickListener {
                // This doesn't cancel anything; it asks the view model for the action's document,
                // which documentLinkLive then opens.
                viewModel.getHrActionsDocument()
            }
        }
    }

    private fun openEditStatement() {
        val title = getString(R.string.hraction_details_employee_comment)
        // The text currently shown is passed along, so the editor opens with what was entered
        // before.
        val currentText = binding.inputText.text.toString()
        val hint = getString(R.string.assisted_task_completion_activity_statement_hint)
        val intent = EditStatementActivity.newIntent(this, title, currentText, 1500, hint)
        editStatementLauncher.launch(intent)
    }

    private fun showEmployeeStatement(employeeStatement: String?) {
        // A null statement empties the field and shows the plus icon. Any text shows the pencil
        // icon.
        binding.inputText.setText(employeeStatement)
        val isStatementEmpty = employeeStatement.isNullOrEmpty()
        val rightDrawable = if (isStatementEmpty) R.drawable.ic_plus else R.drawable.ic_editor_pencil
        // Only the right-hand drawable is set; passing 0 clears the other three sides.
        binding.inputText.setCompoundDrawablesWithIntrinsicBounds(
            0,
            0,
            rightDrawable,
            0
        )
    }

    /**
     * Maps each PeriodUnit to its plurals resource, with one branch per enum value and no else, so
     * a new unit must be added here.
     */
    private fun getPeriodUnitStringRes(expirationPeriodUnit: PeriodUnit) =
        when (expirationPeriodUnit) {
            PeriodUnit.DAY -> R.plurals.plurals_day
            PeriodUnit.WEEK -> R.plurals.plurals_week
            PeriodUnit.MONTH -> R.plurals.plurals_month
            PeriodUnit.YEAR -> R.plurals.plurals_year
        }

}

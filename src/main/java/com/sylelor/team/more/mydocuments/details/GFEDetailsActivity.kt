/*
 * An Android screen that shows one good faith estimate document, lets the user pick a VSL value,
 * acknowledge it and e-sign it, and then reacts to the outcome. onCreate inflates the data-bound
 * layout and wires the toolbar and listeners. It then asks the view model to load details using
 * extras that createIntent put on the intent, and shows a maintenance notice only when that extra
 * was set. Results come back through LiveData observers: the selected item fills the status, title
 * and workweek list, shifts by day fill permanent shift rows, and sign or snapshot events close
 * the screen or report errors. When the prevent-back extra is set, back navigation is blocked
 * until signing succeeds.
 */
package com.sylelor.team.more.mydocuments.details

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View.VISIBLE
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ConcatAdapter
import com.sylelor.team.R
import com.sylelor.team.databinding.ActivityGfeDetailsBinding
import com.sylelor.team.databinding.ViewPermanentShiftItemBinding
import com.sylelor.team.di.net.gfe.model.PermanentShift
import com.sylelor.team.di.net.model.errors.ApiError
import com.sylelor.team.di.net.team.model.VslValue.IN
import com.sylelor.team.di.net.team.model.VslValue.OUT
import com.sylelor.team.home.HomeActivity
import com.sylelor.team.models.WeekDay.FRI
import com.sylelor.team.models.WeekDay.MON
import com.sylelor.team.models.WeekDay.SAT
import com.sylelor.team.models.WeekDay.SUN
import com.sylelor.team.models.WeekDay.THU
import com.sylelor.team.models.WeekDay.TUE
import com.sylelor.team.models.WeekDay.WED
import com.sylelor.team.more.mydocuments.details.adapter.WorkweekAdapter
import com.sylelor.team.utils.EventObserver
import com.sylelor.team.utils.MediaUtils
import com.sylelor.team.utils.extensions.handleApiError
import com.sylelor.team.utils.extensions.setupToolbar
import com.sylelor.team.utils.extensions.showErrorMessage
import com.sylelor.team.utils.extensions.showInfoMessage
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GFEDetailsActivity : Hilt_GFEDetailsActivity() {

    private lateinit var binding: ActivityGfeDetailsBinding
    private val viewModel by viewModels<GFEDetailsViewModel>()

    /**
     * One adapter per weekday, each bound to its day. showWorkweek concatenates them, so the
     * display order is Sat, Sun, Mon, Tue, Wed, Thu, Fri, whatever the declaration order.
     */
    private val satAdapter = WorkweekAdapter(SAT)
    private val sunAdapter = WorkweekAdapter(SUN)
    private val monAdapter = WorkweekAdapter(MON)
    private val wedAdapter = WorkweekAdapter(WED)
    private val tueAdapter = WorkweekAdapter(TUE)
    private val thuAdapter = WorkweekAdapter(THU)
    private val friAdapter = WorkweekAdapter(FRI)

    /**
     * Read from the intent on every access. It is null when no item was passed, which is
     * createIntent's default.
     */
    private val gfeDetailsItem get() = intent.getParcelableExtra<GFEDetailsItem>(GFE_DETAILS_ITEM_EXTRA)
    /**
     * Falls back to 0L when the extra is absent.
     */
    private val gfeId get() = intent.getLongExtra(GFE_ID_EXTRA, 0L)
    /**
     * Lazy, so the intent is read only once. The literal key must match the one written in
     * createIntent.
     */
    private val showMaintenanceMessageFlag by lazy { intent.getBooleanExtra("SHOW_MAINTENANCE_MESSAGE_EXTRA", false) }
    private val shouldShowMaintenanceMessage get() = showMaintenanceMessageFlag

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_gfe_details)
        // The up arrow is requested only when back isn't prevented.
        setupToolbar(showBackArrow = isBackPrevented.not())
        setupViews()
        // setupViews runs first so the binding already has its lifecycle owner and view model
        // before loading starts and observers attach.
        initViewModel()
        showMaintenanceMessageIfNeeded()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar home item finishes directly. It is only offered when back isn't prevented,
        // per onCreate.
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * System back does nothing while the prevent-back extra is true.
     */
    override fun onBackPressed() {
        finishUnlessPreventBack()
    }

    private fun finishUnlessPreventBack() {
        if (isBackPrevented.not()) {
            finish()
        }
    }

    /**
     * Builds one title per day plus one inflated row per shift. A null map leaves the section
     * visible but empty.
     */
    private fun renderPermanentShifts(shiftsDays: HashMap<Int, List<PermanentShift>>?) {
        binding.permShiftsLayout.visibility = VISIBLE
        // Clears earlier rows so a repeated emission doesn't duplicate them.
        binding.bottomLayout.removeAllViews()
        // Map keys are string resource ids used as day titles. Sections follow HashMap iteration
        // order.
        shiftsDays?.forEach { (day, shifts) ->
            val title = TextView(this)
            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            // setMargins takes pixels.
            params.setMargins(50, 0, 0, 8)
            title.layoutParams = params
            title.setTextColor(ContextCompat.getColor(this, R.color.text_color_secondary_input_out))
            title.text = getString(day)
            binding.bottomLayout.addView(title)
            shifts.forEach { shift ->
                val shiftBinding = ViewPermanentShiftItemBinding.inflate(
                    /* inflater = */ LayoutInflater.from(this),
                    /* parent = */ binding.bottomLayout,
                    /* attachToParent = */ false
                )
                // Every row shows the current item's brand name, or null if no item is loaded yet.
                shiftBinding.title = viewModel.currentDetailsItem?.brandName
                shiftBinding.permanentShift = shift
                binding.bottomLayout.addView(shiftBinding.root)
            }
        }
    }

    private fun initViewModel() {
        viewModel.apply {
            loadDetails(
                id = gfeId,
                shouldFetchDocumentDetails = shouldFetchDetails,
                gfeDetailsItemParam = gfeDetailsItem
            )
            selectedItemData.observe(this@GFEDetailsActivity) {
                bindDetails(it)
            }
            loadErrorData.observe(this@GFEDetailsActivity, EventObserver {
                // Retry calls loadGoodFaithEstimate rather than loadDetails.
                handleApiError(error = it, retry = { viewModel.loadGoodFaithEstimate() })
            })
            signErrorData.observe(this@GFEDetailsActivity, EventObserver {
                // Only the unverified email or phone code gets the specific text. Any other code,
                // or a null error, gets the generic sign failure text.
                if (it?.code == ApiError.Code.EMAIL_PHONE_NOT_VERIFIED) {
                    showErrorMessage(getString(R.string.verify_email_secondary_text))
                } else {
                    showErrorMessage(getString(R.string.document_failed_to_sign))
                }
            })
            snapshotData.observe(this@GFEDetailsActivity, EventObserver {
                // A snapshot event returns RESULT_OK with the flag set to true and closes the
                // screen.
                setResult(RESULT_OK, Intent().putExtra("FAILED_UPDATING_VSL_EXTRA", true))
                finish()
            })
            signSuccessData.observe(this@GFEDetailsActivity) {
                // In blocking mode, success opens HomeActivity instead of returning a result; this
                // activity is not finished here.
                if (isBackPrevented) {
                    startActivity(
                        HomeActivity.createIntent(
                            this@GFEDetailsActivity,
                            fromWageStreamDeepLink = this@GFEDetailsActivity.isFromWageStreamDeepLink
                        )
                    )
                } else {
                    setResult(RESULT_OK)
                    finish()
                }
            }
            shiftsByDayData.observe(this@GFEDetailsActivity) { days ->
                viewModel.currentDetailsItem?.let {
                    // Rows render only when the current item has permanent shifts. With no current
                    // item, nothing renders.
                    if (it.hasPermanentShifts()) {
                        renderPermanentShifts(days)
                    }
                }
            }
        }
    }

    private fun setupViews() {
        if (isRegularSchedule) {
            setTitle(getString(R.string.more_my_employment_document_gfe))
        }
        binding.apply {
            lifecycleOwner = this@GFEDetailsActivity
            viewModel = this@GFEDetailsActivity.viewModel
            // The two listeners keep the radios exclusive, and each one sets a value on any state
            // change. Example: tapping No while Yes is checked fires No's listener, which unchecks
            // Yes. Yes's listener then sets No to true (already true, so no callback) and sets IN.
            // Control returns to No's listener, which sets OUT, so OUT is the final value.
            yesRadio.setOnCheckedChangeListener { _, isChecked ->
                noRadio.isChecked = isChecked.not()
                this@GFEDetailsActivity.viewModel.setSelectedVslValue(IN)
            }
            noRadio.setOnCheckedChangeListener { _, isChecked ->
                yesRadio.isChecked = isChecked.not()
                this@GFEDetailsActivity.viewModel.setSelectedVslValue(OUT)
            }
            checkBox.setOnCheckedChangeListener { _, isChecked ->
                this@GFEDetailsActivity.viewModel.setAcknowledged(isChecked)
            }
            button.setOnClickListener { this@GFEDetailsActivity.viewModel.eSignDocument() }
            // Opens the file named by the current item's title.
            appButton.setOnClickListener {
                MediaUtils.openFile(this@GFEDetailsActivity, this@GFEDetailsActivity.viewModel.currentItemTitle)
            }
        }
    }

    /**
     * Reveals the workweek section and submits each day's items from the view model. It installs a
     * new ConcatAdapter on every call.
     */
    private fun showWorkweek() {
        binding.workWeekLayout.visibility = VISIBLE
        satAdapter.submitList(viewModel.getWorkWeekItems(SAT))
        sunAdapter.submitList(viewModel.getWorkWeekItems(SUN))
        monAdapter.submitList(viewModel.getWorkWeekItems(MON))
        tueAdapter.submitList(viewModel.getWorkWeekItems(TUE))
        wedAdapter.submitList(viewModel.getWorkWeekItems(WED))
        thuAdapter.submitList(viewModel.getWorkWeekItems(THU))
        friAdapter.submitList(viewModel.getWorkWeekItems(FRI))
        binding.recyclerView.adapter =
            ConcatAdapter(satAdapter, sunAdapter, monAdapter, tueAdapter, wedAdapter, thuAdapter, friAdapter)
    }

    private val isFromWageStreamDeepLink: Boolean get() = intent.getBooleanExtra("EXTRA_FROM_WAGE_STREAM_DEEP_LINK", false)
    private val isRegularSchedule: Boolean get() = intent.getBooleanExtra(IS_REGULAR_SCHEDULE_EXTRA, false)
    private val shouldFetchDetails get() = intent.getBooleanExtra(SHOULD_FETCH_DETAILS_EXTRA, false)
    /**
     * These getters read the intent on each access and default to false when the extra is missing.
     */
    private val isBackPrevented get() = intent.getBooleanExtra(PREVENT_BACK_EXTRA, false)

    private fun showMaintenanceMessageIfNeeded() {
        // Returns early unless the lazy flag was set. Otherwise it shows the notice, then asks the
        // view model to check maintenance.
        if (shouldShowMaintenanceMessage.not()) return
        showInfoMessage(getString(R.string.profile_update_blocked_maintenance))
        viewModel.checkMaintenance()
    }

    private fun bindDetails(item: GFEDetailsItem?) {
        binding.apply {
            // Enabled only when the schedule is regular, an item exists and it is schedule lite.
            enabled = isRegularSchedule && item != null && item.isScheduleLite
            item?.state?.let {
                statusText.setBackgroundColor(ContextCompat.getColor(root.context, it.colorRes))
                statusText.text = getString(it.stringRes)
            }
            // With no lookup code, the button text becomes null.
            appButton.text = item?.documentLookupCode?.let { getString(it.stringRes) }
            // If any link in the reduction reason chain is null, null is passed as the format
            // argument.
            titleText.text = getString(
                R.string.wage_section_gfe_details_title,
                item?.exceptions?.reductionReason?.code?.reason?.let { getString(it) }
            )
            // The workweek is shown only for a non-empty interval list and is never hidden again
            // here.
            item?.intervals?.let {
                if (it.isNotEmpty()) {
                    showWorkweek()
                }
            }
        }
    }

    companion object {
        /**
         * Builds every extra this screen reads. isBlocking is stored under the prevent-back key,
         * and the maintenance and deep link keys are literals that must match the getters above.
         */
        fun createIntent(
            context: Context,
            gfeID: Long,
            isRegularSchedule: Boolean,
            shouldFetchDetails: Boolean,
            gfeDetailsItem: GFEDetailsItem? = null,
            isBlocking: Boolean = false,
            showMaintenanceMessage: Boolean = false,
            fromWageStreamDeepLink: Boolean = false
        ): Intent {
            return Intent(context, GFEDetailsActivity::class.java)
                .putExtra(GFE_ID_EXTRA, gfeID)
                .putExtra(IS_REGULAR_SCHEDULE_EXTRA, isRegularSchedule)
                .putExtra(SHOULD_FETCH_DETAILS_EXTRA, shouldFetchDetails)
                .putExtra(GFE_DETAILS_ITEM_EXTRA, gfeDetailsItem)
                .putExtra(PREVENT_BACK_EXTRA, isBlocking)
                .putExtra("SHOW_MAINTENANCE_MESSAGE_EXTRA", showMaintenanceMessage)
                .putExtra("EXTRA_FROM_WAGE_STREAM_DEEP_LINK", fromWageStreamDeepLink)
        }

        /**
         * Keys are prefixed with the class name. Some have an underscore after the prefix and some
         * don't, so they must be used exactly as declared.
         */
        private val GFE_ID_EXTRA = "${GFEDetailsActivity::class.java.name}_GFE_ID_EXTRA"
        private val SHOULD_FETCH_DETAILS_EXTRA = "${GFEDetailsActivity::class.java.name}SHOULD_FETCH_DETAILS_EXTRA"
        private val IS_REGULAR_SCHEDULE_EXTRA = "${GFEDetailsActivity::class.java.name}IS_REGULAR_SCHEDULE_EXTRA"
        private val PREVENT_BACK_EXTRA = "${GFEDetailsActivity::class.java.name}_EXTRA_PREVENT_BACK"
        private val GFE_DETAILS_ITEM_EXTRA = "${GFEDetailsActivity::class.java.name}GFE_DETAILS_ITEM_EXTRA"
    }
}

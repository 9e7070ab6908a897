/*
 * Drives the pickup screen around NewShiftPickupViewModel. onCreate seeds the view model with the
 * tab and offer, applies the theme it derives, then binds the layout. The switch, portion spinner
 * and time picker write choices into the view model, and each change invalidates the options menu
 * so the submit item follows canSubmit. Submitting goes through onSubmitClicked; the consent
 * bottom sheet it may raise calls submitShift on approve, and a successful submit response sets
 * RESULT_OK with the offer, the partial flag and the projected pay. Back and up both finish with
 * RESULT_CANCELED and the offer from the intent.
 */
package com.sylelor.team.requests.shifttrade.pickup

import android.app.Activity
import com.sylelor.team.utils.extensions.setupActionBar
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.widget.ArrayAdapter
import androidx.activity.viewModels
import androidx.core.view.MenuProvider
import androidx.databinding.DataBindingUtil
import com.sylelor.team.R
import com.sylelor.team.databinding.ActivityNewShiftPickupBinding
import com.sylelor.team.di.shifttrade.models.ShiftOfferItem
import com.sylelor.team.di.shifttrade.models.ShiftTradeTab
import com.sylelor.team.requests.shifttrade.bottomsheet.PickupUnassignedShiftConsentBottomSheet
import com.sylelor.team.requests.shifttrade.models.PortionFrom
import com.sylelor.team.utils.EventObserver
import com.sylelor.team.utils.businessday.BusinessDayTimePickerDialog
import com.sylelor.team.utils.extensions.setBackPressHandler
import com.sylelor.team.utils.extensions.setOnItemSelected
import com.sylelor.team.utils.extensions.showErrorMessage
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar

/**
 * Picks up a shift offer, whole or a portion of it. The result carries the offer back in both
 * cases, so the caller can clear the offer's pending status on cancel.
 */
@AndroidEntryPoint
class NewShiftPickupActivity : Hilt_NewShiftPickupActivity(), MenuProvider {

    private lateinit var binding: ActivityNewShiftPickupBinding
    private val viewModel: NewShiftPickupViewModel by viewModels()

    /**
     * Read once from the launch intent; null when the extra is missing.
     */
    @Suppress("DEPRECATION")
    private val shiftOfferItem by lazy { intent.getParcelableExtra<ShiftOfferItem>(shiftOfferItemExtra) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The theme depends on the offer, so the view model gets it before the content is set.
        viewModel.setTradeTab(intent.getSerializableExtra(tabExtra) as? ShiftTradeTab ?: ShiftTradeTab.SHIFTS_POOL)
        // The view model survives recreation, so on a restored state it keeps its offer. The
        // intent's offer is applied only on first creation or when the view model has none.
        if (savedInstanceState == null || viewModel.getShiftOfferItem() == null) {
            viewModel.setShiftOfferItem(shiftOfferItem)
        }
        // setTheme must run before setContentView so the inflated views use it; a null theme id
        // keeps the current theme.
        viewModel.themeResIdLiveData.value?.let(::setTheme)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_shift_pickup)
        setupActionBar()
        // Needed for the layout's LiveData expressions to update.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        setupViews()
        observeViewModel()
        setBackPressHandler { finishCanceled() }
        addMenuProvider(this)
    }

    private fun setupViews() {
        binding.shiftTradeInclude.apply {
            setSwitchText(getString(R.string.partial_shift_switch))
            setSwitchEnabled(true)
            // The partial toggle changes what can be submitted, hence the menu refresh.
            switchView.setOnCheckedChangeListener { _, isChecked ->
                viewModel.setPartialTradeEnabled(isChecked)
                invalidateOptionsMenu()
            }
            topSection.setOnClickListener { onTimeClicked() }
            // Spinner positions follow PortionFrom.values() order, which the selection handler
            // below relies on to map a position back to its enum.
            spinner.adapter = ArrayAdapter(
                this@NewShiftPickupActivity,
                android.R.layout.simple_spinner_dropdown_item,
                PortionFrom.values().map { getString(it.res) }
            )
            spinner.setOnItemSelected { position ->
                val endType = PortionFrom.values()[position].name
                // The setter runs only when the type differs from the current one, so reporting
                // the same position again leaves view model state untouched.
                if (endType != viewModel.getShiftEndType()) viewModel.setShiftEndType(endType)
                invalidateOptionsMenu()
            }
        }
    }

    private fun observeViewModel() {
        // The event carries an optional message and an optional retry action.
        viewModel.errorEventLiveData.observe(this, EventObserver { error ->
            showErrorMessage(error?.first, onRetry = error?.second)
        })
        viewModel.consentDialogEventLiveData.observe(this, EventObserver {
            // Closing the sheet does nothing, so the screen stays open with the choices kept.
            PickupUnassignedShiftConsentBottomSheet.show(
                supportFragmentManager,
                isMassCommunication = viewModel.hasMassCommunication,
                onApproveConsentClicked = { viewModel.submitShift() },
                onCloseConsentClicked = { }
            )
        })
        // Only success ends the screen; other responses leave it open.
        viewModel.submitResponseLiveData.observe(this) { response ->
            if (response?.isSuccess == true) {
                // The result carries the view model's offer, not the intent's offer as on cancel.
                setResult(
                    Activity.RESULT_OK,
                    Intent()
                        .putExtra(shiftOfferItemExtra, viewModel.getShiftOfferItem())
                        .putExtra(portionEnabledExtra, viewModel.isPartialTrade())
                        .putExtra(projectedPayExtra, viewModel.getProjectedExtraPay())
                )
                finish()
            }
        }
        // Validation and loading changes both affect canSubmit, so the menu is rebuilt.
        viewModel.validationErrorsLiveData.observe(this) { invalidateOptionsMenu() }
        viewModel.loadingLiveData.observe(this) { invalidateOptionsMenu() }
    }

    /**
     * Keeping the end means the portion's start is picked, and the other way round. Times are
     * bounded by the source shift, in seconds from midnight.
     */
    private fun onTimeClicked() {
        val item = viewModel.getShiftOfferItem() ?: return
        // The return inside apply leaves onTimeClicked itself, so no picker opens when the offer
        // lacks a source start or end time.
        val start = Calendar.getInstance().apply { time = item.sourceStartTime ?: return }
        val end = Calendar.getInstance().apply { time = item.sourceEndTime ?: return }
        // Mode is 0 when the end is kept and 1 otherwise. Bounds drop seconds and use the default
        // time zone: a source shift from 09:30 to 17:15 gives minStartTime 34200 and maxStartTime
        // 62100.
        BusinessDayTimePickerDialog.show(
            supportFragmentManager,
            if (viewModel.getShiftEndType() == PortionFrom.END.name) 0 else 1,
            minStartTime = start[Calendar.HOUR_OF_DAY] * 3600L + start[Calendar.MINUTE] * 60,
            maxStartTime = end[Calendar.HOUR_OF_DAY] * 3600L + end[Calendar.MINUTE] * 60,
            selectedTime = viewModel.getSelectedDayTime(),
            startDate = start,
            onTimeSetListener = {
                viewModel.setSelectedDayTime(it)
                invalidateOptionsMenu()
            },
            onDateSetListener = { viewModel.setSelectedDate(it) }
        )
    }

    private fun finishCanceled() {
        // Uses the offer from the launch intent, so the caller gets back the offer it sent.
        setResult(Activity.RESULT_CANCELED, Intent().putExtra(shiftOfferItemExtra, shiftOfferItem))
        finish()
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.new_shift_request_menu, menu)
    }

    override fun onPrepareMenu(menu: Menu) {
        // Runs again on every invalidateOptionsMenu call; a missing submit item is ignored.
        menu.findItem(R.id.action_submit)?.isEnabled = viewModel.canSubmit
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean = when (menuItem.itemId) {
        android.R.id.home -> {
            // Up behaves as back, returning a cancel result with the offer.
            finishCanceled()
            true
        }
        R.id.action_submit -> {
            // The menu is refreshed right away so the submit item reflects any state the call
            // changes.
            viewModel.onSubmitClicked()
            invalidateOptionsMenu()
            true
        }
        else -> false
    }

    companion object {
        /**
         * Keys are prefixed with the class name to keep them apart from other extras on the same
         * intent.
         */
        private val shiftOfferItemExtra = NewShiftPickupActivity::class.java.name + "_SHIFT_OFFER_ITEM_EXTRA"
        private val tabExtra = NewShiftPickupActivity::class.java.name + "_TAB_EXTRA"
        private val portionEnabledExtra = NewShiftPickupActivity::class.java.name + "_PORTION_ENABLED_EXTRA"
        private val projectedPayExtra = NewShiftPickupActivity::class.java.name + "_PROJECTED_PAY_EXTRA"

        /**
         * Callers read the result intent with these keys.
         */
        fun getShiftOfferItemExtra() = shiftOfferItemExtra
        fun getPortionEnabledExtra() = portionEnabledExtra
        fun getProjectedPayExtra() = projectedPayExtra

        /**
         * The offer and the tab are the two extras onCreate reads.
         */
        fun createIntent(context: Context, item: ShiftOfferItem, tab: ShiftTradeTab): Intent =
            Intent(context, NewShiftPickupActivity::class.java)
                .putExtra(shiftOfferItemExtra, item)
                .putExtra(tabExtra, tab)
    }
}

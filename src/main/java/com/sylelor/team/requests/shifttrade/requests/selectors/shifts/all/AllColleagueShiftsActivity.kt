/*
 * Lets the user pick one colleague shift to trade for the shift passed in, and returns it to the
 * caller as the SELECTED_ITEM_EXTRA result. createIntent packs the offered shift, brand id and
 * trade type into extras. onCreate hooks fragment attachment so that the
 * ColleagueShiftsSelectorFragment is set up from those extras and from the view model's current
 * day. Picking a day in the calendar app bar goes to AllColleagueShiftsViewModel, and each date
 * string it publishes is handed to resultCallback.
 */
package com.sylelor.team.requests.shifttrade.requests.selectors.shifts.all

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.sylelor.team.R
import com.sylelor.team.databinding.ActivityAllColleagueShiftsBinding
import com.sylelor.team.requests.shifttrade.models.OfferShiftPositionItem
import com.sylelor.team.requests.shifttrade.models.ShiftTradeType
import com.sylelor.team.requests.shifttrade.requests.selectors.shifts.ColleagueShiftsSelectorFragment
import com.sylelor.team.utils.DatesUtil
import com.sylelor.team.utils.extensions.doOnFragmentAttach
import com.sylelor.team.utils.extensions.showMessage
import com.sylelor.team.utils.extensions.setupActionBar
import com.sylelor.team.utils.selectors.AbstractSelectorActivity
import com.sylelor.team.views.ui.CalendarAppBarLayout
import dagger.hilt.android.AndroidEntryPoint
import org.joda.time.LocalDate

@AndroidEntryPoint
class AllColleagueShiftsActivity : Hilt_AllColleagueShiftsActivity() {

	companion object {
		/**
		 * Keys are prefixed with the class name so they cannot clash with extras set by
		 * AbstractSelectorActivity.createIntent.
		 */
		private val brandIdExtra = AllColleagueShiftsActivity::class.java.toString() + "_BRAND_ID_EXTRA"
		private val shiftTypeExtra = AllColleagueShiftsActivity::class.java.toString() + "_SHIFT_TYPE_EXTRA"

		/**
		 * The offered shift's id, when present, becomes the single preselected id; with no shift
		 * the list is empty.
		 */
		fun createIntent(context: Context, selectedShift: OfferShiftPositionItem?, brandId: Long?, shiftTradeType: ShiftTradeType): Intent {
			return AbstractSelectorActivity.createIntent(
				context, listOfNotNull(selectedShift?.id), false, AllColleagueShiftsActivity::class.java)
				.putExtra("SELECTED_SHIFT_EXTRA", selectedShift)
				.putExtra(brandIdExtra, brandId)
				.putExtra(shiftTypeExtra, shiftTradeType)
		}
	}

	private val viewModel by viewModels<AllColleagueShiftsViewModel>()

	// Typed getParcelableExtra is only available from API 33
	private val selectedShift: OfferShiftPositionItem?
		get() = if (Build.VERSION.SDK_INT >= 33) {
			intent.getParcelableExtra("SELECTED_SHIFT_EXTRA", OfferShiftPositionItem::class.java)
		} else {
			intent.getParcelableExtra("SELECTED_SHIFT_EXTRA")
		}

	lateinit var binding: ActivityAllColleagueShiftsBinding

	/**
	 * Invoked with each yyyy-MM-dd string the view model publishes; nothing happens while it is
	 * null.
	 */
	var resultCallback: ((String?) -> Unit)? = null

	/**
	 * Reformats a shift time from the "MMM dd, yyyy hh:mm" pattern to an ISO-style timestamp with
	 * a literal Z, without converting the time zone; a null input is passed on as empty text.
	 */
	private fun toIsoDate(date: String?): String? {
		return DatesUtil.formatDate(DatesUtil.parseDate(date ?: "", "MMM dd, yyyy hh:mm"), "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
	}

	private fun observeViewModel() {
		viewModel.dateLiveData.observe(this) {
			resultCallback?.invoke(it!!)
		}
	}

	private fun initViews() {
		setupActionBar()
		binding.lifecycleOwner = this
		binding.viewModel = viewModel
		val appBar = binding.calendarAppBar
		appBar.onDateSelectedListener = object : CalendarAppBarLayout.OnDateSelectedListener {
			override fun onDateSelected(date: LocalDate) {
				appBar.setExpanded(false, true)
				viewModel.setDate(date.toDate())
			}
		}
	}

	private fun attachSelectorFragment(fragment: Fragment) {
		if (fragment is ColleagueShiftsSelectorFragment) {
			// Without a selected shift the fragment gets id 0, an empty position code and dates
			// built from empty text; brand id falls back to -1 when that extra is absent.
			fragment.setShiftId(selectedShift?.id ?: 0L)
			fragment.brandId = intent.getLongExtra(brandIdExtra, -1L)
			fragment.setPositionCode(selectedShift?.position?.code ?: "")
			fragment.setStartDate(toIsoDate(selectedShift?.startTime))
			fragment.setEndDate(toIsoDate(selectedShift?.endTime))
			// Starts the list on the view model's current day, which is today when the view model
			// is first created.
			fragment.setDate(DatesUtil.formatDate(viewModel.calendar.time, "yyyy-MM-dd"))
			val shiftTradeType = intent.getSerializableExtra(shiftTypeExtra) as? ShiftTradeType

			if (shiftTradeType != null) {
				fragment.setTitle(fragment.getString(R.string.t_shift_request_from, fragment.getString(shiftTradeType.nameRes)))
			}

			fragment.setOnShiftSelected {
				onItemSelected(it)
			}

			// The multi-select path returns only the first selected item, under the same result
			// key as onItemSelected.
			fragment.onItemsSelected = { selectedItems: List<OfferShiftPositionItem>, _: Boolean ->
				setResult(Activity.RESULT_OK, Intent().putExtra("SELECTED_ITEM_EXTRA", selectedItems.first()))
				finish()
			}
		}
	}

	fun onItemSelected(item: OfferShiftPositionItem) {
		when {
			// A shift whose consent is still pending only shows an alert and keeps the activity
			// open; any other shift ends it with RESULT_OK.
			item.employeeConsent?.isPending == true -> {
				showMessage(
					this,
					getString(R.string.alert_shift_trade_no_twice)
				)
			}
			else -> {
				setResult(Activity.RESULT_OK, Intent().putExtra("SELECTED_ITEM_EXTRA", item))
				finish()
			}
		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Registered before setContentView, so a selector fragment attached while the layout
		// inflates is configured as well.
		doOnFragmentAttach {
			attachSelectorFragment(it)
		}
		binding = DataBindingUtil.setContentView(this, R.layout.activity_all_colleague_shifts)
		initViews()
		observeViewModel()
	}

	override fun onOptionsItemSelected(item: MenuItem): Boolean {
		when (item.itemId) {
			android.R.id.home -> {
				finish()
				return true
			}
		}
		return super.onOptionsItemSelected(item)
	}
}

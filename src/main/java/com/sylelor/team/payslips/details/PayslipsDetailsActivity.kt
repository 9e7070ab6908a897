/*
 * Shows the details of one payslip. The payslip id comes from the launching intent and is passed
 * to the view model, which loads it. The screen then wires a RecyclerView adapter to each payslip
 * section and observes the view model's LiveData. Each update fills the lists, the payment date,
 * the period subtitle and the country-specific title. In onCreate the binding is created before
 * any other step, and the adapters are created before the payslip observer is registered.
 */
package com.sylelor.team.payslips.details

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.sylelor.team.R
import com.sylelor.team.databinding.ActivityPayslipsDetailsBinding
import com.sylelor.team.di.net.lpmaggregator.model.Payment
import com.sylelor.team.di.net.lpmaggregator.model.PayslipResponse
import com.sylelor.team.payslips.details.accruals.AccrualsAdapter
import com.sylelor.team.payslips.details.garnishments.GarnishmentsAdapter
import com.sylelor.team.payslips.details.payments.PaymentAdapterWithYTD
import com.sylelor.team.payslips.details.taxes.TaxesAdapter
import com.sylelor.team.requests.CountryCode
import com.sylelor.team.utils.DatesUtil
import com.sylelor.team.utils.EventObserver
import com.sylelor.team.utils.extensions.setupActionBar
import com.sylelor.team.utils.extensions.showErrorDialog
import dagger.hilt.android.AndroidEntryPoint

/**
 * The very representation of the single payslip detail page
 */
@AndroidEntryPoint
@Suppress("TooManyFunctions")
class PayslipsDetailsActivity : Hilt_PayslipsDetailsActivity() {

    companion object {
        /**
         * Built from the class name so the extra is namespaced; createIntent and payslipIdExtra
         * both read this one key, so they always agree.
         */
        private val payslipIdExtraKey = PayslipsDetailsActivity::class.java.name + "_PAYSLIP_ID_EXTRA"

        fun createIntent(context: Context, payslipId: Long): Intent =
            Intent(context, PayslipsDetailsActivity::class.java).putExtra(payslipIdExtraKey, payslipId)
    }

    private lateinit var binding: ActivityPayslipsDetailsBinding

    /**
     * Read from the intent on each access; if the extra is absent the value is 0, and that 0 is
     * passed to loadPayslip unchanged.
     */
    private val payslipIdExtra: Long
        get() = intent.getLongExtra(payslipIdExtraKey, 0)

    /**
     * The viewModels delegate scopes the instance to this activity, so it survives configuration
     * changes; the AndroidEntryPoint annotation lets Hilt supply it.
     */
    private val viewModelDelegate by viewModels<PayslipsDetailsViewModel>()
    private val viewModel: PayslipsDetailsViewModel
        get() = viewModelDelegate

    /**
     * There are two payment adapters, but each payslip fills only one of them; updatePaymentList
     * chooses which.
     */
    private lateinit var paymentAdapter: PaymentAdapter
    private lateinit var paymentAdapterWithYTD: PaymentAdapterWithYTD

    private lateinit var deductionsAdapter: DeductionsAdapter
    private lateinit var adjustmentsAdapter: AdjustmentsAdapter
    private lateinit var payrollBenefitAdapter: PayrollBenefitAdapter

    private lateinit var garnishmentsAdapter: GarnishmentsAdapter
    private lateinit var taxesAdapter: TaxesAdapter
    private lateinit var accrualsAdapter: AccrualsAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before setupBinding and initViewModel, because both read the lateinit binding,
        // which throws if it is not yet assigned.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_payslips_details)
        setupBinding()
        initViewModel()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            // The action bar's Up button closes this screen and returns to whatever started it.
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }

    private fun setupBinding() {
        setupActionBar()

        // Setting the lifecycle owner lets the layout's LiveData expressions refresh while the
        // activity is active.
        binding.lifecycleOwner = this
        binding.setViewModel(viewModel)
    }

    @Suppress("LongMethod")
    private fun initViewModel() {
        viewModel.loadPayslip(payslipIdExtra)

        // The adapters must exist before the details observer is registered, because bindPayslip
        // calls submitList on all of them.
        setupAdapters()

        viewModel.getPayslipDetails().observe(this) {
            bindPayslip(it)
        }

        viewModel.errorEvents.observe(this, EventObserver {
            showErrorDialog(null)
        })

        // Only CountryCode.US selects the v2 title and its empty-payments text; any other value,
        // including null, selects the other pair.
        viewModel.getCountryCode().observe(this) { countryCode ->
            val (titleRes, noPaymentsRes) =
                if (countryCode == CountryCode.US) {
                    R.string.payslips_v2_title to R.string.payslips_payment_empty
                } else {
                    R.string.payslips_title to R.string.payslip_payment_empty
                }

            title = getString(titleRes)
            binding.emptyItemsLayout.setPrimaryText(getString(noPaymentsRes))
        }
    }

    private fun setupAdapters() {
        // The currency is read once here, so every currency-aware adapter formats with the same
        // value; AccrualsAdapter takes none.
        val currency = viewModel.getCurrency()
        paymentAdapter = PaymentAdapter(currency)
        paymentAdapterWithYTD = PaymentAdapterWithYTD(currency)
        deductionsAdapter = DeductionsAdapter(currency)
        adjustmentsAdapter = AdjustmentsAdapter(currency)
        payrollBenefitAdapter = PayrollBenefitAdapter(currency)

        garnishmentsAdapter = GarnishmentsAdapter(currency)
        taxesAdapter = TaxesAdapter(currency)
        accrualsAdapter = AccrualsAdapter()

        binding.paymentsInfo.list.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = paymentAdapter
        }

        binding.paymentsInfoWithYtd.list.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = paymentAdapterWithYTD
        }

        binding.deductionsInfo.deductionsList.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = deductionsAdapter
        }

        binding.adjustmentsInfo.adjustmentsList.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = adjustmentsAdapter
        }

        binding.payrollBenefitInfo.benefitList.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = payrollBenefitAdapter
        }

        binding.garnishmentsInfo.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = garnishmentsAdapter
        }

        binding.taxesInfo.taxesList.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = taxesAdapter
        }

        binding.accrualsInfo.accrualsList.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = accrualsAdapter
        }
    }

    /**
     * A null response still runs showPaymentDate(null), which hides the date, but it leaves the
     * lists and the subtitle as they were.
     */
    private fun bindPayslip(payslipResponse: PayslipResponse?) {
        showPaymentDate(payslipResponse?.payslip?.payRunInfo?.paymentDate)

        payslipResponse?.let {
            // Each missing section becomes an empty list, so an absent section clears that adapter
            // instead of keeping stale rows.
            deductionsAdapter.submitList(it.payslip.deductions?.deductionList ?: emptyList())
            adjustmentsAdapter.submitList(it.payslip.adjustments?.adjustmentList ?: emptyList())
            garnishmentsAdapter.submitList(it.payslip.garnishments?.garnishmentsList ?: emptyList())
            taxesAdapter.submitList(it.payslip.taxes?.taxesList ?: emptyList())
            accrualsAdapter.submitList(it.payslip.accruals?.accrualsList ?: emptyList())
            payrollBenefitAdapter.submitList(it.payslip.payrollBenefit?.paymentList ?: emptyList())

            updatePaymentList(it.payslip.payments?.paymentList ?: emptyList())

            supportActionBar?.apply {
                // Start and end dates are expected in the yyyy-MM-dd pattern and are shown as a
                // "MMM dd, yyyy - MMM dd, yyyy" subtitle.
                val startDate = DatesUtil.parseDate(it.payslip.payRunInfo.startDate, "yyyy-MM-dd")
                val endDate = DatesUtil.parseDate(it.payslip.payRunInfo.endDate, "yyyy-MM-dd")

                setSubtitle(String.format(
                    "%s - %s",
                    DatesUtil.formatDate(startDate, "MMM dd, yyyy"),
                    DatesUtil.formatDate(endDate, "MMM dd, yyyy")
                ))
            }
        }
    }

    private fun showPaymentDate(paymentDateString: String?) {
        // A null or unparsable date hides the field; INVISIBLE keeps its space in the layout,
        // while VISIBLE shows the reformatted date.
        val paymentDate = DatesUtil.parseDateOrNull(paymentDateString, "yyyy-MM-dd")
        if (paymentDate != null) {
            binding.paymentDate.visibility = View.VISIBLE
            binding.paymentDate.text = DatesUtil.formatDate(paymentDate, "MMM dd, yyyy")
        } else {
            binding.paymentDate.visibility = View.INVISIBLE
        }
    }

    private fun updatePaymentList(paymentsList: List<Payment>) {
        // When isStaffologyPayroll() is false, payments go to the year-to-date adapter; when it is
        // true, they go to the plain PaymentAdapter.
        if (!viewModel.isStaffologyPayroll()) {
            paymentAdapterWithYTD.submitList(paymentsList)
        } else {
            paymentAdapter.submitList(paymentsList)
        }
    }
}

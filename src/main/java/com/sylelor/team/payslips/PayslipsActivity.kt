/*
 * Screen that lists pay runs and lets the user filter them, open one, or view a PDF. The view
 * model owns the data. Its LiveData streams feed the adapter, the title, the empty-state text, the
 * download overlay, and one-shot events for errors, PDFs and opening a pay run. A row click goes
 * back through the adapter to viewModel.onPayRunClicked, which later emits openPayRun. The filter
 * icon launches the filter screen, and when it returns the view model is initialized again. The
 * filter count makes the menu rebuild so its badge stays current.
 */
package com.sylelor.team.payslips

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.view.MenuProvider
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.sylelor.team.R
import com.sylelor.team.databinding.ActivityPayslipsBinding
import com.sylelor.team.databinding.MenuItemLayoutFiltersBinding
import com.sylelor.team.payslips.details.PayslipsDetailsActivity
import com.sylelor.team.payslips.fillter.PayslipsFilterActivity
import com.sylelor.team.requests.CountryCode
import com.sylelor.team.utils.EventObserver
import com.sylelor.team.utils.extensions.setupToolbar
import com.sylelor.team.utils.extensions.showErrorDialog
import com.sylelor.team.utils.extensions.showMessage
import com.sylelor.team.views.ui.SimpleDividerItemDecoration
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PayslipsActivity : Hilt_PayslipsActivity(), MenuProvider {

    private val viewModel: PayslipsViewModel by viewModels()
    /**
     * Registered in a field initializer so that it exists before the activity starts. Every
     * result, including a cancel, goes to onFilterResult.
     */
    private val filterLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { it ->
        onFilterResult(it)
    }

    private lateinit var binding: ActivityPayslipsBinding
    private lateinit var payslipsAdapter: PayslipsAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_payslips)
        // Must run before initViewModel, which passes the lateinit payslipsAdapter to the payslips
        // observer.
        initViews()
        initViewModel()
        addMenuProvider(this)
    }

    override fun onPrepareMenu(menu: Menu) {
        val actionView = menu.findItem(R.id.report_filter)?.actionView
        // Runs again after each invalidateOptionsMenu, so the badge is rebound with the current
        // activeFilterCount every time. If the item or its action view is missing, this and the
        // listener below are skipped.
        actionView?.let { MenuItemLayoutFiltersBinding.bind(it) }?.setCount(viewModel.activeFilterCount)
        // The item uses a custom action view, so the click is handled on that view here and not
        // through onMenuItemSelected.
        actionView?.setOnClickListener { onFilterClicked(it) }
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.menu_filters, menu)
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        when (menuItem.itemId) {
            android.R.id.home -> finish()
        }
        // Returns true for every item, so all menu selections count as handled, not only home.
        return true
    }

    private fun initViewModel() {
        // A missing extra reads as 0, so only positive ids, such as one passed through
        // createIntent with 42, preselect a pay run.
        val payRunId = intent.getLongExtra(EXTRA_PAY_RUN_ID, 0)
        if (payRunId > 0) {
            viewModel.selectPayRun(payRunId)
        }
        // Each emitted list goes to submitList, where DiffUtil decides which rows change.
        viewModel.payslips.observe(this, Observer(payslipsAdapter::submitList))
        viewModel.errorEvent.observe(this, EventObserver { showErrorDialog() })
        // The value is ignored. Rebuilding the menu makes onPrepareMenu redraw the badge.
        viewModel.filterCount.observe(this, Observer { invalidateOptionsMenu() })
        viewModel.countryCode.observe(this, Observer {
            // CountryCode.US gets one title string, and every other code, including null, gets the
            // other.
            title = getString(if (it == CountryCode.US) R.string.menu_my_payslips else R.string.menu_my_payslips_bottom_menu)
        })
        viewModel.emptyLayoutMessage.observe(this, Observer {
            binding.emptyItemsLayout.setPrimaryText(getString(it))
        })
        viewModel.downloading.observe(this, Observer {
            binding.container.isVisible = it
        })
        // A null href shows a document-not-found message instead of trying to open anything.
        viewModel.pdfHref.observe(this, EventObserver { it?.run(::openPdf) ?: showMessage(getString(R.string.message_error_document_not_found)) })
        // A null pay run starts nothing.
        viewModel.openPayRun.observe(this, EventObserver { it?.let { PayslipsDetailsActivity.createIntent(this, it) }?.apply(this::startActivity) })
    }

    private fun initViews() {
        setupToolbar()
        payslipsAdapter = PayslipsAdapter(viewModel::onPayRunClicked)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = payslipsAdapter
            addItemDecoration(SimpleDividerItemDecoration(context))
            // Fixed size is declared, so changes to the adapter's contents are not expected to
            // resize the RecyclerView itself.
            setHasFixedSize(true)
        }
    }

    private fun onFilterClicked(view: View) {
        filterLauncher.launch(Intent(this, PayslipsFilterActivity::class.java))
    }

    private fun openPdf(pdfUrl: String) {
        try {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(pdfUrl)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        } catch (exception: Exception) {
            showErrorDialog()
        }
    }

    private fun onFilterResult(activityResult: ActivityResult) {
        // The activity result and its data are not read. The view model reloads its own state,
        // including the filters, itself.
        viewModel.initialize()
    }

    companion object {
        private const val EXTRA_PAY_RUN_ID = "extra_pay_run_id"

        /**
         * Used by other screens to open this list with a pay run preselected, and initViewModel
         * reads that id back.
         */
        fun createIntent(context: Context, payRunId: Long): Intent = Intent(context, PayslipsActivity::class.java)
                .apply { putExtra(EXTRA_PAY_RUN_ID, payRunId) }
    }
}

/*
 * Shows a compliance consent screen. The consent from the launching intent is pushed into the view
 * model, whose LiveData fills the title, subtitle and checkbox text. Taps on the container or
 * checkbox forward the checked state, and the two buttons submit the consent with true or false. A
 * finish event sets RESULT_OK and closes the screen, and error events go to handleApiError with
 * the pair's second element as its callback. onCreate must inflate the binding before initViews
 * and initViewModel, since both use it.
 */
package brateNia

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.sylelor.team.R
import com.sylelor.team.databinding.ActivityBrateNiaBinding
import com.sylelor.team.di.net.compensable.model.EmployeeComplianceConsent
import com.sylelor.team.utils.EventObserver
import com.sylelor.team.utils.extensions.handleApiError
import com.sylelor.team.utils.extensions.setupBackPress
import com.sylelor.team.utils.extensions.setupWindow
import com.sylelor.team.utils.extensions.showMessage
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BrateNiaActivity : Hilt_BrateNiaActivity() {

    private lateinit var binding: ActivityBrateNiaBinding

    /**
     * Read lazily on first access; it is false when the extra is absent.
     */
    private val shouldShowMaintenanceMessage: Boolean by lazy {
        intent.getBooleanExtra("SHOW_MAINTENANCE_MESSAGE_EXTRA", false)
    }

    val viewModel: BrateNiaViewModel by viewModels()

    /**
     * Returns null when there is no intent or no consent extra. API 33 and up use the typed
     * overload; older versions use the untyped one.
     */
    private fun readComplianceConsent(): EmployeeComplianceConsent? {
        return intent?.run {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getParcelableExtra(consentExtraKey, EmployeeComplianceConsent::class.java)
            } else {
                @Suppress("DEPRECATION")
                getParcelableExtra(consentExtraKey)
            }
        }
    }

    private fun initViewModel() {
        val consent = readComplianceConsent()
        // The consent is only set when the extra is present, so a missing extra leaves the view
        // model's current value untouched.
        if (consent != null)
            viewModel.setComplianceConsent(consent)
        viewModel.getComplianceConsent().observe(this) {
            binding.apply {
                // A null consent or a null nested field sets the text to an empty string, so old
                // text never remains on screen.
                if (it != null)
                    subtitleText.text = it.message?.title ?: ""
                else
                    subtitleText.text = ""
                if (it != null)
                    enabledCheckBox.text = it.message?.acknowledgmentText ?: ""
                else
                    enabledCheckBox.text = ""
                if (it != null)
                    titleText.text = it.businessExternalName ?: ""
                else
                    titleText.text = ""
            }
        }
        viewModel.getFinishEvent().observe(this) {
            setResult(Activity.RESULT_OK)
            finish()
        }
        // The event pair holds the error first and an optional callback second; handleApiError's
        // lambda invokes that callback.
        viewModel.getErrorEvent()
            .observe(this, EventObserver {
                this.handleApiError(it?.first) {
                    it?.second?.invoke()
                }
            })
    }

    private fun initViews() {
        this.setupWindow(isLightStatusBar = false)
        binding.apply {
            this.viewModel = this@BrateNiaActivity.viewModel
            this.lifecycleOwner = this@BrateNiaActivity
            endTimeContainer.setOnClickListener {
                // Sends the inverse of the current checkbox state, so a tap anywhere on the
                // container acts as a toggle.
                this@BrateNiaActivity.viewModel.setConsentChecked(!enabledCheckBox.isChecked)
            }
            enabledCheckBox.setOnCheckedChangeListener { _, isChecked ->
                this@BrateNiaActivity.viewModel.setConsentChecked(isChecked)
            }
            secondaryButton.setOnClickListener {
                this@BrateNiaActivity.viewModel.submitConsent(true)
            }
            primaryButton.setOnClickListener {
                this@BrateNiaActivity.viewModel.submitConsent(false)
            }
        }
    }

    private fun checkMaintenance() {
        // Does nothing unless the activity was launched with the maintenance flag set to true.
        if (!shouldShowMaintenanceMessage)
            return
        showMessage(getString(R.string.maintenance_mode_information_message))
        viewModel.onMaintenanceMessageShown()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run first, because initViews and initViewModel read the lateinit binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_compensable_time)
        setupBackPress { }
        initViews()
        initViewModel()
        checkMaintenance()
    }

    companion object {
        /**
         * The key is built from the class name, for example
         * "brateNia.BrateNiaActivity_EXTRA_COMPLIANCE_CONSENT". createIntent and
         * readComplianceConsent share it.
         */
        private val consentExtraKey =
            BrateNiaActivity::class.java.name + "_EXTRA_COMPLIANCE_CONSENT"

        fun createIntent(
            context: Context,
            complianceConsent: EmployeeComplianceConsent?,
            showMaintenanceMessage: Boolean,
        ) =
            Intent(context, BrateNiaActivity::class.java).apply {
                // A null consent omits the extra, so readComplianceConsent returns null.
                if (complianceConsent != null) {
                    putExtra(consentExtraKey, complianceConsent)
                }
                putExtra("SHOW_MAINTENANCE_MESSAGE_EXTRA", showMaintenanceMessage)
            }
    }
}

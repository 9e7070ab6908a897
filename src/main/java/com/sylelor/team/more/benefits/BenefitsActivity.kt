/*
 * Shows benefits grouped by brand in a vertical list and opens a tapped benefit's link in a web
 * view screen. onCreate inflates the layout with the photo data-binding component, then builds the
 * adapter before subscribing to the view model, since the observers call into the adapter.
 * Progress is shown at start, while list data and error events arrive through the view model's
 * LiveData.
 */
package com.sylelor.team.more.benefits

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.sylelor.team.R
import com.sylelor.team.about.WebViewActivity
import com.sylelor.team.binding.PhotoManagerDataBindingComponent
import com.sylelor.team.databinding.ActivityBenefitsBinding
import com.sylelor.team.di.brands.BrandsManager
import com.sylelor.team.more.benefits.models.Benefit
import com.sylelor.team.utils.EventObserver
import com.sylelor.team.utils.extensions.showError
import com.sylelor.team.utils.extensions.showProgress
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class BenefitsActivity : Hilt_BenefitsActivity() {

    @Inject
    lateinit var brandsManager: BrandsManager

    @Inject
    lateinit var photoManagerDataBindingComponent: PhotoManagerDataBindingComponent

    private lateinit var binding: ActivityBenefitsBinding

    private lateinit var benefitsBrandsAdapter: BenefitsBrandsAdapter

    private val viewModel: BenefitsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The custom binding component is passed here so the layout's binding adapters can use the
        // injected photo manager.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_benefits, photoManagerDataBindingComponent)

        initViews()
        // Must run after initViews, because the list observer calls submitList on
        // benefitsBrandsAdapter, a lateinit that would otherwise be uninitialized.
        initViewModel()
    }

    private fun initViewModel() {
        viewModel.benefitsLiveData.observe(this, {
            benefitsBrandsAdapter.submitList(it)
        })
        // The event's content is ignored and showError is always given null.
        viewModel.errorEventLiveData.observe(this, EventObserver {

            this@BenefitsActivity.showError(null)
        })
    }

    private fun initViews() {
        this.showProgress()
        benefitsBrandsAdapter = BenefitsBrandsAdapter(brandsManager = brandsManager, photoManagerDataBindingComponent = photoManagerDataBindingComponent, onBenefitClicked = { openBenefit(it) })

        // With this activity as lifecycle owner, LiveData expressions in the layout update as the
        // view model changes.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        binding.recyclerView.let {
            it.layoutManager = LinearLayoutManager(
                    it.context,
            )
            it.adapter = benefitsBrandsAdapter
            it.setHasFixedSize(true)
        }
    }

    private fun openBenefit(it: Benefit) {
        // Links without a scheme are opened over https
        val link = if (it.link.startsWith("https://", true) || it.link.startsWith("http://", true)) it.link else "https://${it.link}"

        val intent:Intent = WebViewActivity.createIntent(this, link, it.name)
        startActivity(intent)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up button closes the screen; other items go to the default handling.
        return if (item.itemId == android.R.id.home) {
            finish()
            true
        } else super.onOptionsItemSelected(item)
    }
}

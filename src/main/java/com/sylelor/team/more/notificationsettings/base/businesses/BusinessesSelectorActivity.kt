/*
 * Shows the brands from the view model in a list and opens push notification settings for the
 * brand the user taps, passing that brand's id. onCreate sets the binding, configures the
 * activity, builds the adapter, then starts observing, and that order matters because each later
 * step uses what the earlier one set.
 */
package com.sylelor.team.more.notificationsettings.base.businesses

import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.SimpleItemAnimator
import com.sylelor.team.R
import com.sylelor.team.databinding.ActivityBusinessesSelectorBinding
import com.sylelor.team.models.Brand
import com.sylelor.team.more.notificationsettings.push.PushNotificationSettingsActivity
import com.sylelor.team.utils.extensions.configureActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BusinessesSelectorActivity : Hilt_BusinessesSelectorActivity() {

    private val viewModel: BusinessesSelectorViewModel by viewModels()
    private lateinit var businessesAdapter: BusinessesAdapter

    private lateinit var binding: ActivityBusinessesSelectorBinding

    private fun initViews() {
        // The adapter gets a reference to onBusinessSelected as its item click callback.
        businessesAdapter = BusinessesAdapter(::onBusinessSelected)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        binding.recyclerView.adapter = businessesAdapter
        // Change animations are turned off below so updated rows redraw in place instead of
        // cross-fading.
        binding.recyclerView.setHasFixedSize(true)
        (binding.recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
    }

    private fun observeBusinesses(businesses: LiveData<List<Brand>>) {
        // The observer is tied to the activity's lifecycle, and each emitted list replaces the
        // adapter's contents.
        businesses.observe(this) { businessesAdapter.submitList(it) }
    }

    private fun onBusinessSelected(business: Brand) {
        startActivity(PushNotificationSettingsActivity.newIntent(this, business.id))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be assigned here, before initViews reads the lateinit field, or that
        // read throws.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_businesses_selector)
        configureActivity()
        initViews()
        // This call must follow initViews because the observer uses businessesAdapter.
        observeBusinesses(viewModel.businesses)
    }

    override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
        // The toolbar up button just finishes this screen.
        android.R.id.home -> {
            finish()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }
}

/*
 * Screen that lists team hub pins: it inflates the layout, builds the adapter, then observes the
 * view model's pin list and errors. Each new pin list goes straight to the adapter for diffing.
 * Each error is shown with a retry action that asks the view model to reload the pins.
 */
package com.sylelor.team.more.teamhubpins

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.sylelor.team.R
import com.sylelor.team.binding.PhotoManagerDataBindingComponent
import com.sylelor.team.databinding.ActivityTeamHubPinsBinding
import com.sylelor.team.di.net.model.errors.ApiError
import com.sylelor.team.utils.EventObserver
import com.sylelor.team.utils.extensions.setupActivity
import com.sylelor.team.utils.extensions.showError
import com.sylelor.team.views.ui.SimpleDividerItemDecoration
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class TeamHubPinsActivity : Hilt_TeamHubPinsActivity() {


    private lateinit var binding: ActivityTeamHubPinsBinding
    private lateinit var teamHubPinAdapter: TeamHubPinsAdapter
    private val viewModel: TeamHubPinsViewModel by viewModels()
    //region: lifecycle

    @Inject
    lateinit var photoManagerDataBindingComponent: PhotoManagerDataBindingComponent

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_team_hub_pins)
        setupActivity()
        // Must run before initViewModel, because the pins observer calls submitList on
        // teamHubPinAdapter, which stays uninitialized until this call.
        initRecyclerView()
        initViewModel()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up button closes this screen, and the superclass still receives the event
        // afterwards.
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }
    //endregion

    //region: init
    private fun initRecyclerView() {
        teamHubPinAdapter = TeamHubPinsAdapter(photoManagerDataBindingComponent)
       binding.apply {
            // Giving the binding a lifecycle owner and the view model lets LiveData referenced
            // from the layout update the views.
            setLifecycleOwner(this@TeamHubPinsActivity)
            viewModel = this@TeamHubPinsActivity.viewModel
            binding.recyclerView.adapter = teamHubPinAdapter
            recyclerView.addItemDecoration(SimpleDividerItemDecoration(this@TeamHubPinsActivity))
        }
    }

    private fun initViewModel() {
        viewModel.pinsData.observe(this, Observer { pins: List<BrandPinItem> ->
            teamHubPinAdapter.submitList(pins)
        })
        viewModel.errorData.observe(this, EventObserver { error: ApiError? ->
            showError(error, action = {
                viewModel.loadTeamHubPins()
            })
        })

    }
    //endregion

    companion object {
        /**
         * Callers start this screen with the returned intent, which carries no extras.
         */
        fun createIntent(context: Context) = Intent(context, TeamHubPinsActivity::class.java)
    }
}

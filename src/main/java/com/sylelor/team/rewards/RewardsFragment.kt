/*
 * Hosts the rewards screen as an embedded Flutter view. When the view is created, it inflates the
 * layout, hides the activity's action bar and attaches a Flutter fragment into the layout's
 * container. The route carries a page key built from the selected brand and the session id of the
 * activity-scoped home view model, while the engine id is a fixed string.
 */
package com.sylelor.team.rewards

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.sylelor.team.R
import com.sylelor.team.databinding.FragmentRewardsBinding
import com.sylelor.team.di.brands.BrandsManager
import com.sylelor.team.flutter.manager.FlutterEngineManager
import com.sylelor.team.flutter.routes.FlutterRoutes
import com.sylelor.team.home.HomeViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class RewardsFragment : Hilt_RewardsFragment() {

    private lateinit var binding: FragmentRewardsBinding

    @Inject
    lateinit var brandsManager: BrandsManager

    /**
     * Scoped to the host activity, so the session id comes from the same model instance as other
     * fragments of that activity.
     */
    private val homeViewModel by activityViewModels<HomeViewModel>()

    /**
     * Hides the action bar for the current activity, if it is an instance of [AppCompatActivity].
     */
    private fun hideActionBar() {
        (activity as? AppCompatActivity)?.supportActionBar?.hide()
    }

    private fun attachFlutterDashboard() {
        val userId = homeViewModel.sessionId
        // For example, brand id 7 and session id abc give the page key 7_abc.
        val engineId = "${brandsManager.getSelectedBrandId()}_${userId}"
        val flutterRoute = FlutterRoutes.REWARDS.route + "?pageKey=${engineId}"
        // The child fragment manager ties the Flutter fragment to this fragment's lifecycle.
        FlutterEngineManager.attachFragment(
            fragmentManager = childFragmentManager,
            containerId = R.id.flutterDashboardFragmentContainerView,
            engineId = "ENGINE_ID_REWARDS_DASHBOARD",
            route = flutterRoute,
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_rewards, container, false)
        hideActionBar()
        attachFlutterDashboard()
        return binding.root
    }


}

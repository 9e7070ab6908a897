/*
 * Shows a list of reviews with sticky headers, refreshes it, and opens a review's detail screen.
 * onViewCreated builds the adapter and binding before it starts observing, because the observers
 * submit lists to that adapter. Each settings emission from the shared model refreshes the
 * reviews. Pull-to-refresh reloads those settings, which leads back into the same refresh path.
 * Returning from the detail screen with its refresh flag set also refreshes the reviews.
 */
package com.sylelor.team.pms.reviews

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels

import com.sylelor.team.R
import com.sylelor.team.databinding.FragmentReviewsBinding
import com.sylelor.team.di.net.pms.model.Review
import com.sylelor.team.pms.PMSSharedViewModel
import com.sylelor.team.pms.ReviewsListAdapter
import com.sylelor.team.pms.ReviewsViewModel
import com.sylelor.team.pms.reviews.details.ReviewDetailsActivity
import com.sylelor.team.utils.EventObserver
import com.sylelor.team.utils.extensions.showMessage
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ReviewsFragment : Hilt_ReviewsFragment(R.layout.fragment_reviews) {

    private lateinit var binding: FragmentReviewsBinding
    private lateinit var reviewsListAdapter: ReviewsListAdapter
    private val reviewsViewModel by viewModels<ReviewsViewModel>()

    private val sharedViewModel by activityViewModels<PMSSharedViewModel>()

    /**
     * The launcher is registered in a field initializer so it exists before the fragment starts,
     * as the result API requires.
     */
    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ::handleActivityResult
    )

    private fun handleActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            // A missing result intent or an absent extra both mean no refresh, because the default
            // is false and a null value skips the let.
            result.data?.getBooleanExtra(ReviewDetailsActivity.shouldRefreshExtraKey, false)?.let { shouldRefresh ->
                if (shouldRefresh) {
                    reviewsViewModel.refresh()
                }
            }
        }
    }

    private fun observeViewModel() {
        with(reviewsViewModel) {
            getReviews().observe(viewLifecycleOwner) { reviews ->
                binding.recyclerView.itemAnimator = null
                reviewsListAdapter.submitList(reviews) {
                    // Scroll to the top once the submitted list has been laid out
                    binding.recyclerView.postDelayed({
                        binding.recyclerView.scrollToPosition(0)
                    }, 1)
                }
            }
        }
        // The second value of the pair tells whether reviews are cached, and the refresh is forced
        // only when it is false; for example, reviewsCached = false gives forceRefresh = true.
        sharedViewModel.settingsData.observe(viewLifecycleOwner) { (settings, reviewsCached) ->
            reviewsViewModel.refresh(forceRefresh = !reviewsCached)
        }
        // A null throwable, or a throwable without a message, falls back to the generic error
        // string, and nothing is shown while the fragment has no activity.
        reviewsViewModel.getErrorEvents().observe(
            viewLifecycleOwner,
            EventObserver { throwable ->
                activity?.showMessage(throwable?.message ?: getString(R.string.an_error_occurred))
            }
        )
    }

    private fun setupViews() {
        val onReviewClicked = { review: Review ->
            resultLauncher.launch(
                ReviewDetailsActivity.createIntent(context = requireContext(), reviewId = review.id)
            )
        }
        reviewsListAdapter = ReviewsListAdapter(
            onReviewClicked = onReviewClicked,
            headerLabel = getString(R.string.n_a)
        )
        binding.apply {
            viewModel = reviewsViewModel
            lifecycleOwner = this@ReviewsFragment.viewLifecycleOwner
            recyclerView.adapter = reviewsListAdapter
            // The decoration takes the same adapter that holds the rows, so header positions come
            // from that adapter.
            recyclerView.addItemDecoration(
                StickyRecyclerHeadersDecoration(reviewsListAdapter)
            )
            // Pull-to-refresh reloads the shared settings rather than the reviews; the settings
            // observer then refreshes the reviews.
            swipeRefreshLayout.setOnRefreshListener {
                sharedViewModel.refreshPmsSettings()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment returns the root view and the container
        // adds it.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_reviews,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        observeViewModel()
    }
}

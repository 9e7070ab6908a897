/*
 * Builds a "more" screen from a profile header, a location header and one RecyclerView. The
 * RecyclerView stacks four adapters through ConcatAdapter: a two-column grid of landing items, a
 * more/less button, expandable rows and a logout footer. MoreViewModel publishes items, loading
 * state, errors, messages, member and brand as LiveData, and the fragment observes them and feeds
 * the adapters and views. Every item click goes through onItemClicked, which starts the matching
 * screen. Two result launchers report back to the view model. onCreateView must inflate the
 * binding before the header observers run, and onViewCreated then sets up the list and the
 * remaining observers.
 */
package com.sylelor.team.more

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import com.sylelor.team.R
import com.sylelor.team.about.WebViewActivity
import com.sylelor.team.databinding.FragmentMoreBinding
import com.sylelor.team.di.ixreno.IxrenoClient
import com.sylelor.team.di.photos.PhotosManager
import com.sylelor.team.feed.NewsFeedActivity
import com.sylelor.team.harriconfig.SylelorBuildConfig
import com.sylelor.team.home.HomeViewModel
import com.sylelor.team.models.Brand
import com.sylelor.team.more.benefits.BenefitsActivity
import com.sylelor.team.more.expandable.ExpandableItem
import com.sylelor.team.more.expandable.ExpandableItemsAdapter
import com.sylelor.team.more.footer.FooterAdapter
import com.sylelor.team.more.hractions.HRActionsCategoriesActivity
import com.sylelor.team.more.launcher.SwitcherLauncherActivity
import com.sylelor.team.more.logout.loader.LogoutLoaderActivity
import com.sylelor.team.more.main.MainItemsAdapter
import com.sylelor.team.more.main.MoreLessButtonAdapter
import com.sylelor.team.more.mydocuments.MyDocumentsActivity
import com.sylelor.team.more.notificationsettings.base.businesses.BusinessesSelectorActivity
import com.sylelor.team.more.notificationsettings.push.PushNotificationSettingsActivity
import com.sylelor.team.more.switcher.BrandSwitcherSheet
import com.sylelor.team.more.teamhubpins.TeamHubPinsActivity
import com.sylelor.team.more.trainingcourse.TrainingCourseActivity
import com.sylelor.team.more.voluntary.VoluntaryStandbyListActivity
import com.sylelor.team.more.workflow.WorkFlowActivity
import com.sylelor.team.password.change.ChangePasswordActivity
import com.sylelor.team.payslips.PayslipsActivity
import com.sylelor.team.pms.MyPerformanceReviewsActivity
import com.sylelor.team.preferredlanguage.PreferredLanguageActivity
import com.sylelor.team.requests.RequestsActivity
import com.sylelor.team.team.EditProfileActivity
import com.sylelor.team.team.TeamMembersActivity
import com.sylelor.team.timesheet.TimeSheetActivity
import com.sylelor.team.utils.AutoDismissedDialog
import com.sylelor.team.utils.EventObserver
import com.sylelor.team.utils.errors.ErrorSnackBarOptions
import com.sylelor.team.utils.errors.ErrorsUtil
import com.sylelor.team.utils.extensions.showMessage
import com.sylelor.team.utils.openExternalApp
import com.sylelor.team.wagestream.WageStreamWebViewActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hilt injects ixrenoClient when the fragment attaches, so it is set before any item click can
 * reach onItemClicked.
 */
@AndroidEntryPoint
class MoreFragment : Hilt_MoreFragment(R.layout.fragment_more) {

    /**
     * Scoped to this fragment. homeViewModel below is shared with the host activity and receives
     * the brand list from here.
     */
    private val moreViewModel: MoreViewModel by viewModels()

    private val homeViewModel: HomeViewModel by activityViewModels()

    /**
     * Assigned in onCreateView and read by every observer and click handler, so none of them may
     * run before the view is inflated.
     */
    private lateinit var binding: FragmentMoreBinding

    @Inject
    lateinit var ixrenoClient: IxrenoClient

    /**
     * The adapters are built once with the fragment and hold references to its handlers, so they
     * survive view recreation and are reattached through a new ConcatAdapter each time.
     */
    private val mainItemsAdapter = MainItemsAdapter(this::onItemClicked)
    private val moreButtonAdapter = MoreLessButtonAdapter(this::onMoreButtonClicked)
    private val expandableItemsAdapter = ExpandableItemsAdapter(
        this::onExpandableParentItemClicked,
        this::onItemClicked
    )
    private val footerAdapter = FooterAdapter(this::onLogoutClicked)

    /**
     * Launchers must be registered before the fragment is created, which is why they are field
     * initializers. The news feed result is only used to refresh badges.
     */
    private val newsFeedLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        this::onFirstActivityResult
    )

    /**
     * The time sheet result decides whether the time sheet entry stays available.
     */
    private val timeSheetLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        this::onSecondActivityResult
    )

    private fun initViewModel() {
        // The flag is read once and then removed from the saved state, so coming back to this
        // destination later does not start the wage stream load again. Only a true value is
        // forwarded, and a false value is just cleared.
        val backStackEntry = findNavController().currentBackStackEntry
        backStackEntry?.savedStateHandle?.get<Boolean>(TRIGGER_WAGE_STREAM_EXTRA)
            ?.let { shouldTriggerLoad ->
                if (shouldTriggerLoad) {
                    moreViewModel.setShouldTriggerLoad(shouldTriggerLoad)
                }
                backStackEntry.savedStateHandle.remove<Boolean>(
                    TRIGGER_WAGE_STREAM_EXTRA
                )
            }

        // While loading, the container is painted with the black background and shown. When
        // loading ends it becomes INVISIBLE, so it keeps its layout space.
        moreViewModel.getLoadingLive().observe(viewLifecycleOwner) {
            if (it) {
                binding.container.setBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.blackBackground
                    )
                )
                binding.container.visibility = View.VISIBLE
            } else {
                binding.container.visibility = View.INVISIBLE
            }
        }

        // updateExpandableItems submits a copy of the list, and the full refresh that follows
        // redraws every row, including rows whose expanded state changed.
        moreViewModel.getExpandableItemsLive().observe(viewLifecycleOwner) {
            updateExpandableItems(it)
            expandableItemsAdapter.notifyDataSetChanged()
        }

        moreViewModel.getLandingItemsLive().observe(viewLifecycleOwner) {
            // The count goes to the button adapter before the grid receives the list, and a null
            // list counts as zero.
            moreButtonAdapter.setMainItemsCount(it?.size ?: 0)
            mainItemsAdapter.submitList(it)
        }

        // A status of 422 gets its own snackbar message and any other error gets the general one.
        // Nothing is shown while the fragment has no activity.
        moreViewModel.errorLive.observe(viewLifecycleOwner, EventObserver {
            activity?.let { activity ->
                ErrorsUtil.configure(activity) {
                    setOptions(ErrorSnackBarOptions(message = R.string.error_general_title))
                    setStatusOptions(
                        ErrorSnackBarOptions(
                            message = R.string.error_status_422_title
                        ), 422
                    )
                    showError(it)
                }
            }
        })

        // The event carries a string resource id, and a null id shows nothing.
        moreViewModel.messageLive.observe(viewLifecycleOwner, EventObserver {
            it?.let {
                activity?.showMessage(getString(it))
            }
        })
        // A one-shot event, so the wage stream screen opens once per emission even after the view
        // is recreated.
        moreViewModel.getWageStreamLive().observe(viewLifecycleOwner, EventObserver {
            openWageStream()
        })

        // Forwards the wage access list to the activity-scoped HomeViewModel as its brands.
        moreViewModel.getWageAccessLive().observe(viewLifecycleOwner) { wageAccess ->
            homeViewModel.setBrands(wageAccess as List<Brand>)
        }
    }

    private fun setUpRecyclerView() {
        binding.viewModel = moreViewModel
        binding.lifecycleOwner = viewLifecycleOwner
        binding.refreshLayout.setOnRefreshListener { onRefresh() }
        binding.list.apply {
            // With 5 landing items, positions 0–3 take one span each, making two rows of pairs.
            // Position 4 takes both spans, and positions 5 and up belong to the later adapters and
            // also take both. With 4 items, positions 0–3 all take one span.
            layoutManager = GridLayoutManager(requireContext(), 2).apply {
                // The last item of an odd-sized grid and all items of the following adapters span the full width
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        // The odd-count check uses the view model's current value, while the range
                        // checks use the grid adapter's current list, so both have to describe the
                        // same items for the layout to line up.
                        val itemsCount = moreViewModel.getLandingItemsLive().value?.size ?: 0
                        val isGridAdapterPosition =
                            (itemsCount % 2) == 1 && position == itemsCount - 1 && (position in 0 until mainItemsAdapter.currentList.size)
                        val isMoreLessAdapterPosition =
                            position < 0 || position >= mainItemsAdapter.currentList.size
                        return if (isGridAdapterPosition || isMoreLessAdapterPosition) {
                            2
                        } else {
                            1
                        }
                    }
                }
            }
            adapter = ConcatAdapter(
                mainItemsAdapter,
                moreButtonAdapter,
                expandableItemsAdapter,
                footerAdapter
            )
        }
        // The profile switch button is shown only for a logged-in user.
        binding.profileItem.switchProfile.isVisible = moreViewModel.isLoggedIn()
    }


    private fun onRefresh() {
        moreViewModel.reload(true)
    }

    /**
     * The result itself is ignored, and returning from the news feed only refreshes badge counts.
     */
    private fun onFirstActivityResult(activityResult: ActivityResult) {
        moreViewModel.refreshBadges()
    }

    private fun onExpandableParentItemClicked(index: Int) {
        // Works on a copy, so the adapter's current list is not changed until the view model
        // publishes the new one.
        val newArray = expandableItemsAdapter.currentList.toMutableList()
        val parent = newArray[index]
        // A row without sub items (support, the external app, terms, privacy) is an entry itself
        if (parent.getSubItems().isEmpty()) return onItemClicked(parent.getItem())
        // The row is replaced with a copy whose expanded flag is flipped, rather than changed in
        // place.
        newArray[index] = parent.copy(isExpanded = !parent.isExpanded())
        // Only rows with no parent id are sent back, so any child rows in the displayed list are
        // dropped and only the parents with their new expanded state are stored.
        moreViewModel.setExpandableItemsValue(newArray.filter { it.getParentId() == null }.toMutableList())
    }

    /**
     * Maps each landing item to its destination. Items without a branch, such as ones that only
     * exist as expandable parents, do nothing.
     */
    private fun onItemClicked(landingItem: LandingItem) {
        when (landingItem) {
            LandingItem.WORK_FLOW -> startActivity(WorkFlowActivity.createIntent(requireContext()))
            LandingItem.BENEFITS -> startActivity(
                Intent(
                    requireContext(),
                    BenefitsActivity::class.java
                )
            )
            LandingItem.PMS -> startActivity(MyPerformanceReviewsActivity.createIntent(requireContext()))
            LandingItem.TEAM -> startActivity(
                Intent(
                    requireContext(),
                    TeamMembersActivity::class.java
                )
            )
            // Started through the launcher rather than startActivity, so onFirstActivityResult
            // runs when the feed closes.
            LandingItem.NEWS_FEED -> newsFeedLauncher.launch(
                Intent(
                    requireContext(),
                    NewsFeedActivity::class.java
                )
            )
            // Started through the launcher, so onSecondActivityResult can read the extra the time
            // sheet screen returns.
            LandingItem.TIME_SHEET -> timeSheetLauncher.launch(
                Intent(
                    requireContext(),
                    TimeSheetActivity::class.java
                )
            )
            LandingItem.PAYSLIPS -> startActivity(
                Intent(
                    requireContext(),
                    PayslipsActivity::class.java
                )
            )
            LandingItem.MY_DOCUMENTS -> startActivity(
                Intent(
                    requireContext(),
                    MyDocumentsActivity::class.java
                )
            )
            LandingItem.HR_ACTIONS -> startActivity(
                Intent(
                    requireContext(),
                    HRActionsCategoriesActivity::class.java
                )
            )
            LandingItem.VOLUNTARY_STANDBY_LIST -> startActivity(
                Intent(
                    requireContext(),
                    VoluntaryStandbyListActivity::class.java
                )
            )
            LandingItem.SUPPORT -> {
                // The user is identified with the workspace before the client is shown.
                ixrenoClient.identifyUser(moreViewModel.getWorkspace())
                ixrenoClient.show()
            }
            LandingItem.PREFERRED_LANGUAGE -> startActivity(
                Intent(
                    context,
                    PreferredLanguageActivity::class.java
                )
            )
            LandingItem.CHANGE_PASSWORD -> startActivity(
                ChangePasswordActivity.createIntent(
                    requireContext()
                )
            )
            // An employee of several businesses first chooses the business
            LandingItem.NOTIFICATION_SETTINGS -> startActivity(
                if (moreViewModel.hasSeveralBusinesses()) Intent(requireContext(), BusinessesSelectorActivity::class.java)
                else PushNotificationSettingsActivity.createIntent(requireContext())
            )
            // The address comes from the build configuration key, and the title from the localized
            // string.
            LandingItem.TERM_OF_USE -> startActivity(
                WebViewActivity.createIntent(
                    requireContext(),
                SylelorBuildConfig.getConfigValue("TERMS_OF_USE_DOMAIN"),
                getString(R.string.more_term_of_use)
            )
            )
            LandingItem.PRIVACY_POLICY -> startActivity(
                WebViewActivity.createIntent(
                    requireContext(),
                    SylelorBuildConfig.getConfigValue("PRIVACY_POLICY_DOMAIN"),
                    getString(R.string.more_privacy_policy)
                )
            )
            LandingItem.TEAM_HUB_PIN -> startActivity(
                TeamHubPinsActivity.createIntent(
                    requireContext()
                )
            )
            LandingItem.WAGE_STREAM -> openWageStream()
            // Opens another app by handing openExternalApp a URI scheme and a package name.
            LandingItem.ADP -> requireContext().openExternalApp(
                "adpapp://",
                "com.adpmobile.android"
            )
            LandingItem.TRAINING_COURSE -> startActivity(
                Intent(
                    requireContext(),
                    TrainingCourseActivity::class.java
                )
            )
            LandingItem.REQUESTS -> startActivity(
                RequestsActivity.createIntent(requireContext())
            )
            else -> {
            }
        }
    }

    private fun onLogoutClicked() {
        // The dialog can be cancelled. Its negative button only dismisses it, and its positive
        // button starts the logout loader screen.
        val dialog = AlertDialog.Builder(requireContext(), R.style.MyAlertDialogListView).apply {
            setMessage(requireContext().getString(R.string.logout_warning))
            setTitle(requireContext().getString(R.string.action_logout))
            setCancelable(true)
            setNegativeButton(context.getString(R.string.cancel_button), ::dismissDialog)
            setPositiveButton(context.getString(R.string.action_logout), ::logout)
        }.show()
        // The dialog already showing is handed to AutoDismissedDialog together with this fragment.
        AutoDismissedDialog(this, dialog).dialog
    }

    private fun dismissDialog(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }

    /**
     * AlertDialog buttons dismiss the dialog themselves, so only the logout loader screen needs to
     * be started here.
     */
    private fun logout(dialog: DialogInterface, which: Int) {
        startActivity(LogoutLoaderActivity.createIntent(requireContext()))
    }

    private fun onMoreButtonClicked(expanded: Boolean) {
    }

    private fun openWageStream() {
        startActivity(
            WageStreamWebViewActivity.createIntent(
                requireActivity()
            )
        )
    }

    private fun prepareAccountView() {
        binding.profileItem.actionButton.setOnClickListener(::openEditProfile)
        binding.profileItem.switchProfile.setOnClickListener(::openSwitcher)
        // A null member shows the general error. Otherwise the header shows the name in the chosen
        // display mode, the photo and the positions.
        moreViewModel.getMemberLiveData().observe(viewLifecycleOwner) {
            if (it == null) {
                activity?.showMessage(getString(R.string.error_general_title))
            } else {
                binding.profileItem.apply {
                    title.text =
                        it.getFullName(moreViewModel.getEmployeeNameDisplayMode())
                    PhotosManager.getInstance(requireContext()).loadMemberPhoto(
                        it,
                        avatar,
                        R.dimen.member_avatar_text_size,
                        R.dimen.member_avatar_size,
                        R.color.brand_primary
                    )
                    // joinToString separates position names with ", ", and the subtitle is hidden
                    // when there are no positions.
                    subTitle.text = it.positions.orEmpty().joinToString { it.name }
                    subTitle.isVisible = !it.positions.isNullOrEmpty()
                }
            }
        }
    }

    private fun openEditProfile(view: View) {
        // The edit profile screen is skipped when the fragment is detached, because
        // requireActivity would throw.
        if (activity != null && isAdded) EditProfileActivity.launch(
            requireActivity()
        )
    }

    private fun openSwitcher(view: View) {
        startActivity(SwitcherLauncherActivity.createIntent(requireContext()))
    }

    private fun prepareLocationView() {
        binding.locationItem.container.setOnClickListener(::openBrandSwitcher)
        // A null brand clears both the title and the image.
        moreViewModel.brandLive.observe(viewLifecycleOwner) {
            binding.locationItem.apply {
                title.text = it?.name
                image.imageUrl = it?.profileImageUrl
            }

        }
    }

    /**
     * The sheet is shown with the child fragment manager, so it belongs to this fragment.
     */
    private fun openBrandSwitcher(view: View) {
        BrandSwitcherSheet.newInstance().show(
            childFragmentManager,
            BrandSwitcherSheet.tag
        )
    }

    private fun updateExpandableItems(newList: List<ExpandableItem>?) {
        // A fresh list instance lets the ListAdapter diff against it, and a null list empties the
        // rows.
        expandableItemsAdapter.submitList(newList?.toMutableList())
    }


    /**
     * The binding is inflated without attaching it to the container, because the fragment attaches
     * the returned root itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMoreBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = moreViewModel
        // The header observers are registered here, before the list and the other observers in
        // onViewCreated.
        prepareAccountView()
        prepareLocationView()
        return binding.root
    }

    /**
     * The list and the remaining observers are set up only after the view exists, since
     * initViewModel also reads the navigation back stack entry.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpRecyclerView()
        initViewModel()
    }

    private fun onSecondActivityResult(result: ActivityResult) {
        // If no data or extra comes back, this is false, so time sheet access is kept. A true
        // extra removes access.
        val removeTimeSheetTab =
            result.data?.getBooleanExtra(VIEW_TIMESHEET_SETTINGS_LOST_EXTRA, false) ?: false
        moreViewModel.updateTimeSheetAccess(!removeTimeSheetTab)
    }

    companion object {
        /**
         * The keys are prefixed with the class name so they do not collide with other extras or
         * saved state entries.
         */
        val VIEW_TIMESHEET_SETTINGS_LOST_EXTRA =
            MoreFragment::class.java.name + "_VIEW_TIMESHEET_SETTINGS_LOST_EXTRA"
        val TRIGGER_WAGE_STREAM_EXTRA = MoreFragment::class.java.name + "_TRIGGER_WAGE_STREAM_EXTRA"
        val ARG_NAVIGATE_TO_WAGE_STREAM = MoreFragment::class.java.name + "_ARG_NAVIGATE_TO_WAGE_STREAM"
    }
}

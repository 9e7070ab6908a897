/*
 * Hosts the screen that creates a chat or group conversation. It reads the brand id, group flag,
 * preselected employees and search query from the intent, then feeds them into two view models.
 * Their observed state drives a ViewPager2 with one page for a chat or two for a group, along with
 * the toolbar title and subtitle. Location picks from LocationSelectorActivity return through
 * onActivityResult, which resets the employee selection and notifies the attached StepsFragment. A
 * created conversation opens ConversationActivity and closes this screen.
 */
package com.sylelor.team.commshub.create

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.sylelor.team.R
import com.sylelor.team.commshub.CommsHubContext
import com.sylelor.team.commshub.conversation.ConversationActivity
import com.sylelor.team.commshub.create.locations.LocationSelectorActivity
import com.sylelor.team.databinding.ActivityCreateConversationBinding
import com.sylelor.team.di.commshub.recipients.Recipient
import com.sylelor.team.di.commshub.recipients.RecipientId
import com.sylelor.team.di.net.commshub.models.CommsHubFlowMode
import com.sylelor.team.di.net.model.errors.ApiError
import com.sylelor.team.models.Brand
import com.sylelor.team.utils.EventObserver
import com.sylelor.team.utils.errors.ErrorSnackBarOptions
import com.sylelor.team.utils.errors.ErrorsUtil
import com.sylelor.team.utils.extensions.registerFragmentCallbacks
import com.sylelor.team.utils.extensions.setupToolbar
import com.sylelor.team.utils.extensions.showMessage
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CreateConversationActivity :
    Hilt_CreateConversationActivity(),
    CommsHubContext {

    /**
     * Set in onCreate before setupViews and initViewModel, because both of them and every observer
     * read it.
     */
    private lateinit var binding: ActivityCreateConversationBinding
    private lateinit var pagerAdapter: CreateConversationPagerAdapter
    /**
     * Assigned only in handleFragmentAttached, when a StepsFragment attaches, and used in
     * onActivityResult to pass on a new location.
     */
    private lateinit var selectedLocationChangedListener: OnLocationChangedListener

    private val selectEmployeesViewModel: SelectEmployeesViewModel by viewModels()

    private val conversationViewModel: CreateConversationViewModel by viewModels()

    /**
     * Any value not above zero throws, including the -1 default when the extra is absent or null,
     * so the screen needs a positive brand id.
     */
    private val filteredBrandId: Long
        get() = intent.getLongExtra(filteredBrandIdExtra, -1L).takeIf { it > 0 } ?: throw IllegalArgumentException(
            "$filteredBrandIdExtra must not be null"
        )

    /**
     * Read from the activity's own intent on each access, so the createTrigger observer can switch
     * the screen to group mode by rewriting the extra.
     */
    private val isGroupCreation
        get() = intent.getBooleanExtra(isGroupCreationExtra, false)

    private val titleString
        get() = getString(
            if (isGroupCreation) {
                R.string.new_group
            } else {
                R.string.new_chat
            }
        )

    /**
     * A group has two pages and a chat has one. The pager adapter and the step total both take
     * this value.
     */
    private val pageCount
        get() = if (isGroupCreation) {
            2
        } else {
            1
        }

    /**
     * Must run after setupViews, because these observers write into binding and move the pager
     * that setupPager attached.
     */
    private fun initViewModel() {
        with(selectEmployeesViewModel) {
            // The flow mode is GROUP even when this screen starts as a plain chat.
            setFlowMode(CommsHubFlowMode.GROUP)
            updateSelectedLocation(filteredBrandId)
            brandLive.observe(this@CreateConversationActivity) { brand ->
                binding.brand = brand
            }
        }
        with(conversationViewModel) {
            setTotalSteps(pageCount)
            selectedFilter = intent.extras?.getString(searchQueryExtra)
            updateSelectedEmployees(intent.extras?.getParcelableArrayList(selectedEmployeesExtra))

            // Builds a group Recipient from the response id and the current group name, or an
            // empty name, then finishes so Back does not return to this screen.
            createdConversation.observe(this@CreateConversationActivity) { response ->
                val intent = ConversationActivity.createIntent(
                    this@CreateConversationActivity,
                    response.conversation.id,
                    Recipient(
                        RecipientId.ofGroup(response.id),
                        groupNameOrEmpty,
                        response.id
                    )
                )
                startActivity(intent)
                finish()
            }
            // Steps are counted from 1 and pages from 0, so step 2 shows page 1. Step 1 clears the
            // subtitle. Later steps show the count, e.g. "3 people selected" for three employees.
            step.observe(this@CreateConversationActivity) { step ->
                title = if (currentStep == 1) {
                    binding.toolbar.subtitle = ""
                    titleString
                } else {
                    val selectedEmployeesCount = selectedEmployeeCount
                    binding.toolbar.subtitle = resources.getQuantityString(
                        R.plurals.people_selected_count,
                        selectedEmployeesCount,
                        selectedEmployeesCount
                    )
                    getString(R.string.new_group)
                }
                binding.pager.setCurrentItem(step - 1, true)
            }
            errors.observe(
                this@CreateConversationActivity,
                EventObserver { error ->
                    when {
                        // Profanity failures show only a message, with no restriction refresh.
                        error?.code == ApiError.Code.PROFANITY_CHECK_FAILED -> {
                            showMessage(
                                getString(
                                    R.string.impropper_language
                                )
                            )
                        }
                        error?.code == ApiError.Code.UNAUTHORIZED_DUE_TO_SERVICE_SETTINGS -> {
                            refreshRestrictions()
                            showMessage(
                                getString(
                                    R.string.comms_hub_access_disabled_error_message
                                )
                            )
                        }
                        else -> {
                            // A blocked user also triggers a restriction refresh, then falls
                            // through to the generic snackbar handling.
                            if (error?.code == ApiError.Code.UNAUTHORIZED_BLOCKED) {
                                refreshRestrictions()
                            }
                            // Uses a default snackbar, with separate messages for HTTP 422 and
                            // 403.
                            ErrorsUtil.configure(this@CreateConversationActivity) {
                                setOptions(ErrorSnackBarOptions(R.string.game_creation_failed))
                                setStatusOptions(
                                    ErrorSnackBarOptions(
                                        R.string.getting_groups_failed,
                                        actionType = 0
                                    ),
                                    422
                                )
                                setStatusOptions(
                                    ErrorSnackBarOptions(
                                        R.string.access_level_error,
                                        actionType = 0
                                    ),
                                    403
                                )
                                showError(error)
                            }
                        }
                    }
                }
            )
            createTrigger.observe(
                this@CreateConversationActivity,
                EventObserver {
                    // The extra must be set first, because setupPager and setTotalSteps read
                    // pageCount through isGroupCreation and now get 2.
                    intent.putExtra(isGroupCreationExtra, true)
                    title = titleString
                    setupPager()
                    setTotalSteps(pageCount)
                }
            )
            // Repeats the step observer's title and subtitle logic without moving the pager, so a
            // group-name change refreshes the header.
            groupName.observe(this@CreateConversationActivity) { description ->
                title = if (currentStep == 1) {
                    binding.toolbar.subtitle = ""
                    titleString
                } else {
                    val selectedEmployeesCount = selectedEmployeeCount
                    binding.toolbar.subtitle = resources.getQuantityString(
                        R.plurals.people_selected_count,
                        selectedEmployeesCount,
                        selectedEmployeesCount
                    )
                    getString(R.string.new_group)
                }
            }
        }
    }

    private fun onLocationButtonClick(view: View) {
        // With no brand loaded yet, -1 is sent as the current id. The pick comes back in
        // onActivityResult under REQUEST_LOCATION_CODE.
        val selectedBrand = selectEmployeesViewModel.brandLive.value
        val intent = LocationSelectorActivity.createIntent(
            this@CreateConversationActivity,
            selectedBrand?.id ?: -1L
        )
        startActivityForResult(intent, REQUEST_LOCATION_CODE)
    }

    /**
     * Runs for every fragment attach. The two named fragment types are ignored, and only a
     * StepsFragment gets the brand id and becomes the location listener.
     */
    private fun handleFragmentAttached(fragment: Fragment) { when (fragment) {
        is SelectEmployeesFragment -> {
            // no op
        }
        is CreateGroupInfoFragment -> {
            // no op
        }
        else -> {
            if (fragment is StepsFragment) {
                fragment.setConversationId(filteredBrandId)
                selectedLocationChangedListener = fragment as OnLocationChangedListener
            }
        }
    } }

    /**
     * Builds a new adapter from the current pageCount each time, so calling it again after group
     * mode is switched on rebuilds the pages.
     */
    private fun setupPager() = with(binding) {
        pagerAdapter = CreateConversationPagerAdapter(
            this@CreateConversationActivity,
            filteredBrandId,
            pageCount
        )
        pager.adapter = pagerAdapter

        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                // The location button is hidden on the second page, the group info step, and shown
                // on the first.
                binding.selectFilteredBrand.visibility = if (position == 1) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            }
        })
        // Swiping is disabled, so only the step observer changes pages.
        pager.isUserInputEnabled = false
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A cancelled or failed pick returns here without reaching super.
        if (resultCode != Activity.RESULT_OK) return
        when(requestCode) {
            REQUEST_LOCATION_CODE -> {
                val newLocation = data?.getParcelableExtra<Brand>("SELECTED_ITEM_EXTRA")
                newLocation?.let { newLoc ->
                    // Don't apply changes if the location has not changed
                    val selectedBrand = selectEmployeesViewModel.brandLive.value
                    // Picking the brand already selected returns early, which keeps the current
                    // employee selection.
                    if (selectedBrand != null && newLoc.id == selectedBrand.id) {
                        return@let
                    }
                    // The selection is cleared before the location switches, so employees from the
                    // old brand are not carried over.
                    selectEmployeesViewModel.clearSelection()
                    selectEmployeesViewModel.updateSelectedLocation(selectedLocation = newLoc)
                    selectedLocationChangedListener.onLocationChanged(newLoc)
                }
            }
        }

        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Order matters: callbacks first, then binding and toolbar, then views, then view models.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Fragment callbacks are registered before super.onCreate, so fragments restored there or
        // created later are wired before handleFragmentAttached could miss them.
        registerFragmentCallbacks { fragment -> handleFragmentAttached(fragment) }

        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_create_conversation)

        setupToolbar {
            setNavigationIcon(R.drawable.ic_arrow_back_white_24dp)
            setContentInsetStartWithNavigation(0)
            setContentInsetEndWithActions(0)
        }

        setupViews()
        initViewModel()
    }

    /**
     * Assigning lifecycleOwner and viewModel lets the layout's bindings observe
     * conversationViewModel.
     */
    private fun setupViews() = with(binding) {
        title = titleString
        setupPager()
        lifecycleOwner = this@CreateConversationActivity
        viewModel = conversationViewModel
        binding.selectFilteredBrand.setOnClickListener { view ->
            onLocationButtonClick(view)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    companion object {
        /**
         * A null filteredBrandId makes the new activity throw as soon as filteredBrandId is read.
         * searchQuery becomes the view model's selectedFilter.
         */
        fun createIntent(
            context: Context,
            isGroupCreation: Boolean,
            selectedEmployees: List<Parcelable>,
            filteredBrandId: Long?,
            searchQuery: String = ""
        ): Intent {
            return Intent(context, CreateConversationActivity::class.java)
                .putExtra(filteredBrandIdExtra, filteredBrandId)
                .putExtra(isGroupCreationExtra, isGroupCreation)
                .putParcelableArrayListExtra(selectedEmployeesExtra, ArrayList(selectedEmployees))
                .putExtra(searchQueryExtra, searchQuery)
        }

        /**
         * Prefixing each extra key with the class name keeps the keys distinct from extras used by
         * other screens.
         */
        private val className = CreateConversationActivity::class.java.name

        // Extras
        private val filteredBrandIdExtra = "${className}_EXTRA_FILTERED_BRAND_ID"
        private val isGroupCreationExtra = "${className}_IS_GROUP_CREATION_EXTRA"
        private val selectedEmployeesExtra = "${className}_SELECTED_EMPLOYEES_EXTRA"
        private val searchQueryExtra = "${className}_SEARCH_QUERY_EXTRA"

        // Request codes
        private const val REQUEST_LOCATION_CODE = 100
    }
}

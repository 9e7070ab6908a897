/*
 * Shows a conversation's files on two tabbed pages, media and documents, for the conversation id
 * passed through the intent built by createIntent. onCreate sets the data-binding layout, then
 * builds the toolbar, the pager and the tabs, and only then asks the view model to load. The view
 * model's error events go to handleApiError, whose retry calls reload on the same view model, so a
 * retry reuses the id from the first load.
 */
package com.sylelor.team.commshub.info.files

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.sylelor.team.R
import com.sylelor.team.commshub.CommsHubContext
import com.sylelor.team.databinding.ActivityConversationFilesBinding
import com.sylelor.team.di.brasario.BrasaRioManager
import com.sylelor.team.di.brasario.BrasaRioXEvent
import com.sylelor.team.di.net.model.errors.ApiError
import com.sylelor.team.utils.EventObserver
import com.sylelor.team.utils.extensions.handleApiError
import com.sylelor.team.utils.extensions.setupToolbar
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ConversationFilesActivity : Hilt_ConversationFilesActivity(), CommsHubContext {

    companion object {

        /**
         * The key is built from this class's name, so createIntent is the way to set it.
         */
        private val conversationIdExtra = ConversationFilesActivity::class.java.name + "_CONVERSATION_ID_EXTRA"

        fun createIntent(context: Context, conversationId: Long): Intent {
            val intent = Intent(context, ConversationFilesActivity::class.java)
            intent.putExtra(conversationIdExtra, conversationId)
            return intent
        }
    }


    private var pagerAdapter: ConversationFilesPagerAdapter? = null

    private lateinit var binding: ActivityConversationFilesBinding
    private val viewModel: ConversationFilesViewModel by viewModels()

    /**
     * Without the extra this gives -1, and that value still goes to loadConversation.
     */
    private val conversationId: Long
        get() = intent.getLongExtra(conversationIdExtra, -1L)

    /**
     * Position 0 is media and any other position is documents, which matches the page order in
     * ConversationFilesPagerAdapter.
     */
    private fun setTabTitle(tab: TabLayout.Tab, position: Int) {
        if (position == 0) {
            tab.setText(getString(R.string.conversation_info_media_title))
        } else {
            tab.setText(getString(R.string.conversation_info_documents_title))
        }
    }

    private fun initViewModel() {
        viewModel.loadConversation(conversationId)

        // The error can be null: the view model sends Event(null) when the load throws, not when
        // the API returns an error.
        viewModel.errorEvents.observe(this, EventObserver { error: ApiError? ->
            this.handleApiError(error, retry = {
                viewModel.reload()
            })
        })
    }

    private fun initViews() {
        setupToolbar()

        pagerAdapter = ConversationFilesPagerAdapter(this)

        binding.viewPager.adapter = pagerAdapter
        // With only two pages, a limit of 2 keeps both fragments created while the user switches
        // tabs.
        binding.viewPager.offscreenPageLimit = 2

        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Each page selection sends one analytics event, media for position 0 and
                // documents otherwise.
                BrasaRioManager.manager.trackEvent(
                    if (position == 0) BrasaRioXEvent.GROUP_ACTIONS_FILES_CLICK_MEDIA
                    else BrasaRioXEvent.GROUP_ACTIONS_FILES_CLICK_DOCUMENTS
                )
            }
        })
        // attach links the tabs to the pager, and each tab gets its title from setTabTitle.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            setTabTitle(tab, position)
        }.attach()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is lateinit, so it must be set before initViews reads binding.viewPager.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_conversation_files)

        initViews()
        initViewModel()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar's up button closes this activity.
            android.R.id.home -> {
                finish()
                return true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

}

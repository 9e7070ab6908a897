/*
 * Hosts a two-tab pager of attachments and links for one logbook instance, with each tab labelled
 * by its item count. onCreate binds the layout and builds the pager and tabs. It then starts the
 * view model load with the instance id and any lists passed in the intent, and calls onModelReady.
 * Tab titles start at a count of zero and are replaced as the view model publishes its lists.
 * Subclasses report API errors through handleError, where a 404 closes the screen with a not-found
 * result.
 */
package com.sylelor.team.logbook.attachment.pager

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.sylelor.team.R
import com.sylelor.team.databinding.ActivityAttachmentsLinksViewerBinding
import com.sylelor.team.di.net.model.errors.ApiError
import com.sylelor.team.logbook.attachment.model.MediaItem
import com.sylelor.team.logbook.attachment.model.WebLinkItem
import com.sylelor.team.utils.extensions.configureWindow

abstract class AbstractAttachmentsLinksViewerActivity<out VM : AbstractAttachmentsLinksViewModel> : AppCompatActivity() {

    abstract fun getInstanceId(): Long?

    abstract fun onModelReady()

    /**
     * Only created here; the view model is resolved on the first read of viewModel in
     * initViewModel, after the content view is set.
     */
    private val viewModelLazy: Lazy<VM> = createViewModelLazy()

    protected val viewModel: VM
        get() = viewModelLazy.value

    protected abstract fun createViewModelLazy(): Lazy<VM>

    abstract fun createPagerAdapter(): FragmentStateAdapter

    private lateinit var binding: ActivityAttachmentsLinksViewerBinding
    private lateinit var pagerAdapter: FragmentStateAdapter

    /**
     * Reads the parcelable list with the type-checked overload on API 33 and later, and with the
     * deprecated untyped one before that; a missing extra gives null, which initViewModel turns
     * into an empty list.
     */
    private val attachmentsExtra: ArrayList<MediaItem>?
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableArrayListExtra("EXTRA_ATTACHMENTS", MediaItem::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableArrayListExtra("EXTRA_ATTACHMENTS")
        }

    private val linksExtra: ArrayList<WebLinkItem>?
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableArrayListExtra("EXTRA_LINKS", WebLinkItem::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableArrayListExtra("EXTRA_LINKS")
        }

    private fun initViewModel() {
        viewModel.load(
            instanceId = getInstanceId(),
            webLinks = linksExtra.orEmpty(),
            attachments = attachmentsExtra.orEmpty(),
            forceRefresh = false
        )

        onModelReady()

        viewModel.attachmentsItems.observe(this) {
            // Index 0 is the attachments tab, and a null list counts as 0; getTabAt returns null
            // if the tab does not exist. For example, three attachments format the title with 3.
            binding.tabLayout.getTabAt(0)?.text = getString(R.string.tab_text_attachments, it?.size ?: 0)
        }

        viewModel.linksItems.observe(this) {
            binding.tabLayout.getTabAt(1)?.text = getString(R.string.tab_text_links, it?.size ?: 0)
        }
    }

    private fun setupViewPager() {
        configureWindow()

        pagerAdapter = createPagerAdapter()

        binding.lifecycleOwner = this
        binding.viewPager.adapter = pagerAdapter

        // The mediator calls configureTab for each pager position as it creates tabs, so the pages
        // from createPagerAdapter must put attachments at 0 and links at 1 to match the titles.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            configureTab(this, tab, position)
        }.attach()
    }

    private fun finishWithNotFound() {
        setResult(RESULT_OK, Intent().putExtra("EXTRA_ERROR_TASK_NOT_FOUND", true))
        finish()
    }

    protected fun handleError(apiError: ApiError?) {
        // Any status other than 404, or a null error or status code, leaves the activity open.
        apiError?.statusCode?.let { statusCode ->
            if (statusCode == 404) {
                finishWithNotFound()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_attachments_links_viewer)

        setupViewPager()
        // Runs after setupViewPager so the tabs already exist when the count observers update
        // their titles.
        initViewModel()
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
        private fun configureTab(activity: AbstractAttachmentsLinksViewerActivity<*>, tab: TabLayout.Tab, position: Int) {
            tab.text = if (position == 0)
                activity.getString(R.string.tab_text_attachments, 0)
            else
                activity.getString(R.string.tab_text_links, 0)
        }
    }
}

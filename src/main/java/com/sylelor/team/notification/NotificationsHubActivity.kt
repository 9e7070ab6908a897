package com.sylelor.team.notification

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.core.view.MenuProvider
import androidx.databinding.DataBindingUtil
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sylelor.team.R
import com.sylelor.team.databinding.ActivityNotificationHubBinding
import com.sylelor.team.di.net.notificationhub.models.PayloadData
import com.sylelor.team.models.NotificationPayload
import com.sylelor.team.requests.consents.adapters.LoadingStateAdapter
import com.sylelor.team.notification.adapters.NotificationsPagingAdapter
import com.sylelor.team.services.handler.NotificationHandlerActivity
import com.sylelor.team.utils.EventObserver
import com.sylelor.team.utils.extensions.setupActionBar
import com.sylelor.team.utils.extensions.showErrorDialog
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NotificationsHubActivity : Hilt_NotificationsHubActivity(), MenuProvider {

    companion object {
        fun createIntent(context: Context) = Intent(context, NotificationsHubActivity::class.java)
    }

    private val viewModel by viewModels<NotificationsHubViewModel>()

    private lateinit var binding: ActivityNotificationHubBinding

    private val pagingAdapter = NotificationsPagingAdapter(::onClick)

    private var pendingNotifications =
        buildNotificationList(pagingAdapter.snapshot().items)

    // Collects the unread items the user has scrolled past, merged with the ones already pending.
    private fun buildNotificationList(items: List<NotificationItem>): List<NotificationItem> {
        // An empty snapshot returns before the layout manager is read, so nothing touches the list
        // when no page has loaded.
        if (items.isEmpty()) {
            return emptyList()
        }
        val linearLayoutManager = binding.recyclerView.layoutManager as LinearLayoutManager
        val lastVisibleItemIndex = linearLayoutManager.findLastVisibleItemPosition()

        // Items before the last visible index are counted as seen only when unread; the last
        // visible item itself is excluded here. With 10 loaded items and index 4 visible last,
        // items 0 to 3 are checked.
        val finalList = items.subList(0, lastVisibleItemIndex)
            .filter { it.isUnread }
            .toMutableList()

        // The last visible item is added only when it is also the final loaded item, such as index
        // 9 of 10, so the end of the list is not left unseen.
        if (items.size == lastVisibleItemIndex + 1 && items[lastVisibleItemIndex].isUnread) {
            finalList.add(items[lastVisibleItemIndex])
        }
        // Results merge with earlier pending items and dedupe by id, so an item scrolled past
        // twice is sent once.
        return (pendingNotifications + finalList).distinctBy { it.id }
    }

    /**
     * With nothing pending, a refresh is requested only when sendRequest is true; otherwise the
     * pending items go to markAsSeen and the list is cleared, so each batch is sent once.
     */
    private fun refreshNotifications(sendRequest: Boolean) { when {
        pendingNotifications.isEmpty() -> {
            if (sendRequest) {
                viewModel.reload()
            }
        }
        else -> {
            viewModel.markAsRead(pendingNotifications, sendRequest)
            pendingNotifications = listOf()
        }
    } }

    private fun onClick(notification: NotificationItem) {
        // Only a not-clicked item triggers markAsRead; pending items are still flushed without a
        // reload before navigating away.
        if (notification.isNotClicked) {
            viewModel.markAsClicked(notification.id)
        }
        refreshNotifications(false)
        notification.payloadData?.let(::openNotificationTarget)
    }

    private fun initNotificationsPagingAdapter() {
        pagingAdapter.addLoadStateListener { loadState ->
            when (val refresh = loadState.refresh) {
                is LoadState.Loading -> {
                    // The full loading indicator appears only when neither a swipe refresh nor a
                    // load is already showing.
                    if (!viewModel.isRefreshing && !viewModel.isLoading) {
                        viewModel.showLoading(false)
                    }
                }
                is LoadState.NotLoading -> {
                    viewModel.hideRefreshing()
                    viewModel.hideLoading()
                    // The empty state needs both the end of pagination and zero adapter items, so
                    // an empty first page that may still be loading more does not show it.
                    if (loadState.append.endOfPaginationReached && pagingAdapter.itemCount == 0) {
                        viewModel.showEmptyState()
                    } else {
                        viewModel.hideEmptyState()
                    }
                }
                is LoadState.Error -> {
                    showErrorDialog(null, onRetry = { viewModel.loadNotifications(false) })
                    viewModel.hideRefreshing()
                    viewModel.showLoadError()
                }
            }
        }
    }

    private fun initViewModel() {
        viewModel.pagingData
            .observe(this) { pagingData -> pagingAdapter.submitData(lifecycle, pagingData) }

        // After the server update, the pending list is dropped and every row rebinds so read and
        // seen states redraw.
        viewModel.dismissEvents.observe(this, EventObserver {
            pendingNotifications = emptyList()
            pagingAdapter.notifyDataSetChanged()
        })

        viewModel.errors.observe(this, EventObserver { apiError ->
            showErrorDialog(apiError, onRetry = { viewModel.reload() })
        })
    }

    private fun initViews() {
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        binding.swipeRefreshLayout.setOnRefreshListener { refreshNotifications(true) }
        binding.button.setOnClickListener { viewModel.reload() }

        val stickyRecyclerHeadersDecoration = StickyRecyclerHeadersDecoration(pagingAdapter)

        binding.recyclerView.run {
            addItemDecoration(stickyRecyclerHeadersDecoration)
            adapter = pagingAdapter.withLoadStateFooter(LoadingStateAdapter(pagingAdapter))
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // Each scroll event rebuilds the pending set from the current snapshot and
                    // visible range.
                    pendingNotifications = buildNotificationList(pagingAdapter.snapshot().items)
                }
            })
        }
        initNotificationsPagingAdapter()
    }

    private fun openNotificationTarget(notification: PayloadData) {
        val payload = NotificationPayload.createFromNotificationHub(notification.toMap())
        startActivity(NotificationHandlerActivity.createIntent(this, payload, isInBackground = true))
        // This screen closes once the handler activity starts, so back navigation does not return
        // to it.
        finish()
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        if (menuItem.itemId == android.R.id.home) {
            finish()
        } else if (menuItem.itemId == R.id.dismiss_all) {
            viewModel.dismissAll()
        }
        // Every menu item counts as handled, including ones other than home.
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_notification_hub)
        setupActionBar()
        addMenuProvider(this)
        initViews()
        initViewModel()
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.menu_notifications_hub, menu)
    }

    override fun onPause() {
        super.onPause()
        // Pending seen items are flushed on pause without a reload, so scrolling done before
        // leaving is not lost.
        refreshNotifications(false)
    }
}

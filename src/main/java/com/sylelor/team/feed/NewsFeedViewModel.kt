/*
 * Exposes a brand's news-feed posts, incremental post updates, badge counts and request errors to
 * the UI as LiveData. Each load method zips a posts request with a team-members request and merges
 * both results with Response.combine. attachMembers then swaps each post's and comment's author
 * for the matching member. The work runs on the IO scheduler and delivers on the main thread.
 * There, success fills posts or postsUpdates, and failure publishes the error together with a
 * retry action. Badge counts are forwarded from BadgesManager from construction onward.
 */
package com.sylelor.team.feed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.sylelor.team.di.badges.BadgesManager
import com.sylelor.team.di.net.communication.CommunicationApisExecutor
import com.sylelor.team.di.net.model.Response
import com.sylelor.team.di.net.model.errors.ApiError
import com.sylelor.team.di.net.team.model.EmployeeSideNameDisplayMode
import com.sylelor.team.di.team.TeamMembersManager
import com.sylelor.team.feed.model.Post
import com.sylelor.team.models.Member
import com.sylelor.team.uiutils.DisposableViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

@HiltViewModel
class NewsFeedViewModel @Inject constructor(
    badgesManager: BadgesManager,
    private val teamMembersManager: TeamMembersManager,
    private val communicationApisExecutor: CommunicationApisExecutor
) : DisposableViewModel() {

    /**
     * Filled only by the badge subscription started in init.
     */
    private val mutableBadgeCounts = MutableLiveData<Int>()
    val badgeCounts: LiveData<Int> = mutableBadgeCounts

    private val mutablePosts = MutableLiveData<List<Post>>()
    val posts: LiveData<List<Post>> = mutablePosts

    /**
     * The second element echoes the fetch argument, so an observer can tell which kind of update a
     * list answers.
     */
    private val mutablePostsUpdates = MutableLiveData<Pair<List<Post>, String>>()
    val postsUpdates: LiveData<Pair<List<Post>, String>> = mutablePostsUpdates

    /**
     * The lambda repeats the failed call with the same arguments, so invoking it starts a fresh
     * request. The error is null when the combined response itself was null.
     */
    private val mutableErrors = MutableLiveData<Pair<ApiError?, () -> Unit>>()
    val errors: LiveData<Pair<ApiError?, () -> Unit>> = mutableErrors

    /**
     * The subscription is handed to addDisposable so it is tied to this view model instead of
     * being left running.
     */
    init {
        addDisposable(
            badgesManager
                .observeBadgeCounts()
                .subscribeBy(onNext = { mutableBadgeCounts.setValue(it) })
        )
    }

    /**
     * Read from TeamMembersManager on each access, never cached here.
     */
    val sideNameDisplayMode: EmployeeSideNameDisplayMode
        get() = teamMembersManager.getEmployeeSideNameDisplayMode()

    /**
     * A successful result replaces the whole posts value. It is not appended to earlier pages.
     */
    fun loadPosts(brandId: Long, page: Int) {
        addLazyDisposable {
            val postsRequest = communicationApisExecutor.getBrandPosts(brandId, page)
            val membersRequest = teamMembersManager.getMembersSingle(brandId, false)

            // Both requests must finish before anything is delivered. If both fail, the posts
            // error is the one reported, because it is taken first.
            return@addLazyDisposable postsRequest
                .zipWith(membersRequest) { getPostsResponse, getAllTeamMembersResponse ->
                    Response.combine(
                        getPostsResponse,
                        getAllTeamMembersResponse,
                        { postsResponse, members -> attachMembers(postsResponse?.posts ?: emptyList(), members ?: emptyList()) },
                        { postsError, membersError -> postsError ?: membersError }
                    )
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { r ->
                        if (r != null && r.isSuccess) {
                            // A success with null data is published as an empty list.
                            mutablePosts.setValue(r.data ?: emptyList())
                        } else {
                            mutableErrors.setValue(r?.error to { loadPosts(brandId, page) })
                        }
                    },
                    { e -> e.printStackTrace() }
                )
        }
    }

    /**
     * Uses the paged update endpoint with fetch and daysAgo. It publishes to postsUpdates, never
     * to posts.
     */
    fun loadPostsUpdates(brandId: Long, fetch: String, daysAgo: Long, page: Int) {
        addLazyDisposable {
            val postsRequest = communicationApisExecutor.getBrandPostsPage(brandId, fetch, daysAgo, page)
            val membersRequest = teamMembersManager.getMembersSingle(brandId, false)

            return@addLazyDisposable postsRequest
                .zipWith(membersRequest) { getPostsUpdatesResponse, getAllTeamMembersResponse ->
                    Response.combine(
                        getPostsUpdatesResponse,
                        getAllTeamMembersResponse,
                        { postsResponse, members -> attachMembers(postsResponse?.posts ?: emptyList(), members ?: emptyList()) },
                        { postsError, membersError -> postsError ?: membersError }
                    )
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { r ->
                        if (r != null && r.isSuccess) {
                            // For example, with fetch "x", the observer receives the author-filled
                            // list paired with "x".
                            mutablePostsUpdates.setValue(Pair(r.data ?: emptyList(), fetch))
                        } else {
                            mutableErrors.setValue(r?.error to { loadPostsUpdates(brandId, fetch, daysAgo, page) })
                        }
                    },
                    { e -> e.printStackTrace() }
                )
        }
    }

    // Replaces the author of every post and comment with the matching team member, or null if none matches.
    private fun attachMembers(posts: List<Post>, teamMembers: List<Member>) = posts.apply {
        // The list is changed in place and the same instance is returned. Each author is found by
        // a linear scan of the members list. If the members list is null it becomes empty, so
        // every author is set to null.
        forEach { post ->
            post.user = teamMembers.firstOrNull { it.id == post.user.id }

            // Comment authors are matched the same way. For example, a comment by user id 7 with
            // members [3, 7] gets member 7, while one by user id 9 gets null.
            post.comments.comments.forEach { comment -> comment.user = teamMembers.firstOrNull { it.id == comment.user.id } }
        }
    }
}

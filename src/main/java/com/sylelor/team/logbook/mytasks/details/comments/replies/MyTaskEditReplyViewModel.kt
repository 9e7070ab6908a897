/*
 * Turns submitted reply text into a server update. submitContent pushes text into replyContent,
 * and replyUpdateResult switch-maps each new value to a TasksManager call for the ids held by the
 * base class. Each response goes to handleResponse, as a success carrying the submitted text or as
 * an error, and is then emitted unchanged. The update runs only while replyUpdateResult has an
 * active observer.
 */
package com.sylelor.team.logbook.mytasks.details.comments.replies

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.sylelor.team.di.logbook.tasks.TasksManager
import com.sylelor.team.di.net.model.Response
import com.sylelor.team.di.net.model.Status
import com.sylelor.team.di.net.model.errors.ApiError
import com.sylelor.team.di.team.TeamMembersManager
import com.sylelor.team.logbook.comment.reply.AbstractEditReplyViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Contains data for [MyTaskEditReplyActivity] view.
 */
@HiltViewModel
class MyTaskEditReplyViewModel @Inject constructor(
  private val tasksManager: TasksManager,
  teamMembersManager: TeamMembersManager
) : AbstractEditReplyViewModel(teamMembersManager) {

  private val replyContent = MutableLiveData<String>()

  /**
   * switchMap drops the previous update when new text arrives, so only responses for the latest
   * submission reach handleResponse.
   */
  val replyUpdateResult = replyContent.switchMap { replyContent ->
    tasksManager
        .updateReply(getPostId(), getThreadId(), getCommentId(), getReplyId(), replyContent)
        .map {
          // Every status other than SUCCESS goes to the error branch.
          when (it.status) {
            Status.SUCCESS -> {
              // On success the base class receives the submitted text, not the response body.
              handleResponse(Response.success(replyContent))
            }
            else -> {
              handleResponse(Response.error(it.error as ApiError))
            }
          }
          // The original response is passed through so observers see its raw status.
          it
        }
  }

  override fun submitContent(newContent: String) {
    replyContent.value = newContent
  }
}

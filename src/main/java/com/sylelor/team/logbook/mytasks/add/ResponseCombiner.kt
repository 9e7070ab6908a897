/*
 * Merges a response holding a path list with one holding a single path. It hands Response.combine
 * the appender for the data and ApiErrorPicker for the errors.
 */
package com.sylelor.team.logbook.mytasks.add

import com.sylelor.team.di.net.logbook.model.attachments.AttachmentPath
import com.sylelor.team.di.net.model.Response

internal object ResponseCombiner :
    ((Response<List<AttachmentPath>>, Response<AttachmentPath>) -> Response<List<AttachmentPath>>) {
    override fun invoke(
        t1: Response<List<AttachmentPath>>,
        t2: Response<AttachmentPath>
    ): Response<List<AttachmentPath>> {
        return Response.combine(t1, t2, AttachmentListAppender, ApiErrorPicker)
    }
}

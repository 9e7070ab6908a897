package com.sylelor.team.logbook.mytasks.add

import com.sylelor.team.di.net.logbook.model.attachments.AttachmentPath

internal object AttachmentListAppender :
    ((List<AttachmentPath>?, AttachmentPath?) -> List<AttachmentPath>) {
    override fun invoke(
        t1: List<AttachmentPath>?,
        t2: AttachmentPath?
    ): List<AttachmentPath> {
        // A null list counts as empty, and a non-null t2 is added as the last item.
        return (t1 ?: emptyList()) + listOfNotNull(t2)
    }
}

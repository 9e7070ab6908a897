/*
 * Assisted factory that builds UploadAttachmentsWorker from a Context and WorkerParameters
 * supplied at creation time.
 */
package com.sylelor.team.di.commshub.worker;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface UploadAttachmentsWorker_AssistedFactory extends WorkerAssistedFactory<UploadAttachmentsWorker> {
}

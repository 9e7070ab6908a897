/*
 * Implements the assisted worker factory by forwarding Context and WorkerParameters to
 * UploadAttachmentsWorker_Factory, which adds the injected dependencies.
 */
package com.sylelor.team.di.commshub.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class UploadAttachmentsWorker_AssistedFactory_Impl implements UploadAttachmentsWorker_AssistedFactory {
  private final UploadAttachmentsWorker_Factory delegateFactory;

  UploadAttachmentsWorker_AssistedFactory_Impl(UploadAttachmentsWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public UploadAttachmentsWorker create(Context context, WorkerParameters params) {
    // Each call produces a new worker, and the delegate resolves its providers again for that
    // call.
    return delegateFactory.get(context, params);
  }
}

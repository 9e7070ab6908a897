/*
 * Registers UploadAttachmentsWorker's assisted factory in the application-wide component, in a map
 * keyed by class name.
 */
package com.sylelor.team.di.commshub.worker;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = UploadAttachmentsWorker.class
)
public interface UploadAttachmentsWorker_HiltModule {
  /**
   * The string key is the worker's fully qualified class name. A lookup under any other name does
   * not find this factory.
   */
  @Binds
  @IntoMap
  @StringKey("com.sylelor.team.di.commshub.worker.UploadAttachmentsWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(UploadAttachmentsWorker_AssistedFactory factory);
}

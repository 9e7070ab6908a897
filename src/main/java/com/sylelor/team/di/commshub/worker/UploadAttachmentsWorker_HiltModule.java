package com.sylelor.team.di.commshub.worker;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * Module installed in the singleton component and tied to UploadAttachmentsWorker as its
 * originating element, letting Hilt register the worker's assisted factory.
 */
@Module
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = UploadAttachmentsWorker.class
)
public interface UploadAttachmentsWorker_HiltModule {
}

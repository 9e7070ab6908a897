/*
 * Entry point installed in Hilt's ServiceComponent; the base service casts its component to this
 * type and calls inject to fill the service's fields.
 */
package com.sylelor.team.services;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = SylelorFirebaseMessagingService.class)
@GeneratedEntryPoint
@InstallIn(ServiceComponent.class )
public interface SylelorFirebaseMessagingService_GeneratedInjector {
    void inject(SylelorFirebaseMessagingService unused);
}

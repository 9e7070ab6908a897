/*
 * Declares the injection entry point installed in the fragment component, letting the dialog's
 * inject() cast its component to this type.
 */
package com.sylelor.team.sentimentgate;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SentimentGateDialogFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface SentimentGateDialogFragment_GeneratedInjector {
  /**
   * Injects the dialog fragment's fields from its fragment-scoped component.
   */
  void inject(SentimentGateDialogFragment fragment);
}

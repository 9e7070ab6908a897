package com.sylelor.team.more.mydocuments.gfe.history;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point installed in FragmentComponent, which the Hilt base class casts its component to.
 */
@OriginatingElement(
    topLevelClass = HistoryGfeFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface HistoryGfeFragment_GeneratedInjector {
  /**
   * Fills the injected fields of the given fragment from the fragment component.
   */
  void injectHistoryGfeFragment(HistoryGfeFragment historyGfeFragment);
}

/*
 * Declares the inject method that Hilt's fragment component implements for
 * ColleaguesSelectorFragment. Hilt_ColleaguesSelectorFragment casts its component to this
 * interface and calls it on the first onAttach, which fills the fragment's injectable fields.
 */
package com.sylelor.team.requests.shifttrade.requests.selectors.colleagues;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point through which the fragment component injects {@link ColleaguesSelectorFragment}.
 */
@OriginatingElement(
    topLevelClass = ColleaguesSelectorFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ColleaguesSelectorFragment_GeneratedInjector {
  void inject(ColleaguesSelectorFragment egFragment);
}

/*
 * Declares the inject method that Hilt's fragment component implements for
 * ColleagueShiftsSelectorFragment. Hilt_ColleagueShiftsSelectorFragment casts its component to
 * this interface and calls it during the first onAttach, which fills the fragment's injectable
 * fields.
 */
package com.sylelor.team.requests.shifttrade.requests.selectors.shifts;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point through which the fragment component injects {@link ColleagueShiftsSelectorFragment}.
 */
@OriginatingElement(
    topLevelClass = ColleagueShiftsSelectorFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ColleagueShiftsSelectorFragment_GeneratedInjector {
  void inject(ColleagueShiftsSelectorFragment egFragment);
}

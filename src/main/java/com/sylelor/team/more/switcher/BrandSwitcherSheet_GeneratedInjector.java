/*
 * Entry point in the fragment component; Hilt_BrandSwitcherSheet casts its generated component to
 * this type to inject a BrandSwitcherSheet's fields.
 */
package com.sylelor.team.more.switcher;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BrandSwitcherSheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BrandSwitcherSheet_GeneratedInjector {
  void injectBrandSwitcherSheet(BrandSwitcherSheet brandSwitcherSheet);
}

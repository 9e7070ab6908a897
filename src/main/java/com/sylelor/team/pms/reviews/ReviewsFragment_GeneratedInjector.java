/*
 * Declares the Hilt entry point in the fragment component through which a ReviewsFragment instance
 * has its fields injected by injectReviewsFragment.
 */
package com.sylelor.team.pms.reviews;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ReviewsFragment.class
)
public interface ReviewsFragment_GeneratedInjector {
  void injectReviewsFragment(ReviewsFragment reviewsFragment);
}

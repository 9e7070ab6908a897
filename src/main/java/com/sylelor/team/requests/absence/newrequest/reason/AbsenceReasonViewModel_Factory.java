package com.sylelor.team.requests.absence.newrequest.reason;

import android.content.Context;

import com.sylelor.team.di.absence.AbsenceManager;
import com.sylelor.team.di.brands.BrandsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AbsenceReasonViewModel_Factory implements Factory<AbsenceReasonViewModel> {
  private Provider<Context> contextProvider;

  private Provider<AbsenceManager> absenceManagerProvider;

  private Provider<BrandsManager> brandsManagerProvider;

  @Override
  public AbsenceReasonViewModel get() {
    // Argument order must match the ViewModel constructor: context, absence manager, brands
    // manager.
    return newInstance(contextProvider.get(), absenceManagerProvider.get(), brandsManagerProvider.get());
  }

  public static AbsenceReasonViewModel newInstance(Context context,
      AbsenceManager absenceManager, BrandsManager brandsManager) {
    return new AbsenceReasonViewModel(context, absenceManager, brandsManager);
  }
}

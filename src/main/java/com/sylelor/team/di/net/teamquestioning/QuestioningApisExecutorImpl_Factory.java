/*
 * Supplies QuestioningApisExecutorImpl objects to Dagger, using a Context provider whose qualifier
 * metadata marks it as the application Context. create wraps that provider in a factory. Each get
 * then asks the provider for a Context and passes it through newInstance to the executor
 * constructor.
 */
package com.sylelor.team.di.net.teamquestioning;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class QuestioningApisExecutorImpl_Factory implements Factory<QuestioningApisExecutorImpl> {
  private Provider<Context> contextProvider;

  public QuestioningApisExecutorImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public QuestioningApisExecutorImpl get() {
    // Every call builds a separate executor, because nothing is stored between calls.
    return newInstance(contextProvider.get());
  }

  public static QuestioningApisExecutorImpl_Factory create(Provider<Context> contextProvider) {
    return new QuestioningApisExecutorImpl_Factory(contextProvider);
  }

  public static QuestioningApisExecutorImpl newInstance(Context context) {
    return new QuestioningApisExecutorImpl(context);
  }
}

/*
 * Sets FlutterEntryPointFragment's auth manager, brands manager and event notifier fields. The
 * constructor and create only store one provider per dependency. injectMembers asks each provider
 * for a value and writes it through its own static setter. The dependency set matches the activity
 * injector's, but the injected instances come from the fragment's component.
 */
package com.sylelor.team.flutter.entrypoint;

import com.sylelor.team.di.auth.AuthManager;
import com.sylelor.team.di.brands.BrandsManager;
import com.sylelor.team.flutter.methods.FlutterEventNotifier;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FlutterEntryPointFragment_MembersInjector implements MembersInjector<FlutterEntryPointFragment> {
  // Each provider is consulted on every injectMembers call, not only once at construction.
  private final Provider<AuthManager> authManagerProvider;

  private final Provider<BrandsManager> brandsManagerProvider;

  private final Provider<FlutterEventNotifier> flutterEventNotifierProvider;

  public FlutterEntryPointFragment_MembersInjector(Provider<AuthManager> authManagerProvider,
      Provider<BrandsManager> brandsManagerProvider,
      Provider<FlutterEventNotifier> flutterEventNotifierProvider) {
    this.authManagerProvider = authManagerProvider;
    this.brandsManagerProvider = brandsManagerProvider;
    this.flutterEventNotifierProvider = flutterEventNotifierProvider;
  }

  public static MembersInjector<FlutterEntryPointFragment> create(Provider<AuthManager> authManagerProvider,
      Provider<BrandsManager> brandsManagerProvider,
      Provider<FlutterEventNotifier> flutterEventNotifierProvider) {
    return new FlutterEntryPointFragment_MembersInjector(authManagerProvider, brandsManagerProvider, flutterEventNotifierProvider);
  }

  // Any earlier field values are replaced, and a provider that fails stops the remaining setters
  // from running.
  @Override
  public void injectMembers(FlutterEntryPointFragment instance) {
    injectAuthManager(instance, authManagerProvider.get());
    injectBrandsManager(instance, brandsManagerProvider.get());
    injectFlutterEventNotifier(instance, flutterEventNotifierProvider.get());
  }

  // Assigns the package-visible field directly; the annotation records which field this setter
  // targets.
  @InjectedFieldSignature("com.sylelor.team.flutter.entrypoint.FlutterEntryPointFragment.authManager")
  public static void injectAuthManager(FlutterEntryPointFragment instance,
      AuthManager authManager) {
    instance.authManager = authManager;
  }

  @InjectedFieldSignature("com.sylelor.team.flutter.entrypoint.FlutterEntryPointFragment.brandsManager")
  public static void injectBrandsManager(FlutterEntryPointFragment instance,
      BrandsManager brandsManager) {
    instance.brandsManager = brandsManager;
  }

  @InjectedFieldSignature("com.sylelor.team.flutter.entrypoint.FlutterEntryPointFragment.flutterEventNotifier")
  public static void injectFlutterEventNotifier(FlutterEntryPointFragment instance,
      FlutterEventNotifier flutterEventNotifier) {
    instance.flutterEventNotifier = flutterEventNotifier;
  }
}

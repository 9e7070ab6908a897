/*
 * Fills FlutterEntryPointActivity's three @Inject fields from providers. create and the
 * constructor only store the providers. injectMembers later takes one instance from each provider
 * and passes it to a static setter that writes the matching field directly. It runs the setters in
 * a fixed order: auth manager, brands manager, then event notifier.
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
public final class FlutterEntryPointActivity_MembersInjector implements MembersInjector<FlutterEntryPointActivity> {
  // The providers are kept for the injector's lifetime and queried again on each injectMembers
  // call. Whether the same manager instance comes back depends on how the binding is scoped.
  private final Provider<AuthManager> authManagerProvider;

  private final Provider<BrandsManager> brandsManagerProvider;

  private final Provider<FlutterEventNotifier> flutterEventNotifierProvider;

  public FlutterEntryPointActivity_MembersInjector(Provider<AuthManager> authManagerProvider,
      Provider<BrandsManager> brandsManagerProvider,
      Provider<FlutterEventNotifier> flutterEventNotifierProvider) {
    this.authManagerProvider = authManagerProvider;
    this.brandsManagerProvider = brandsManagerProvider;
    this.flutterEventNotifierProvider = flutterEventNotifierProvider;
  }

  public static MembersInjector<FlutterEntryPointActivity> create(Provider<AuthManager> authManagerProvider,
      Provider<BrandsManager> brandsManagerProvider,
      Provider<FlutterEventNotifier> flutterEventNotifierProvider) {
    return new FlutterEntryPointActivity_MembersInjector(authManagerProvider, brandsManagerProvider, flutterEventNotifierProvider);
  }

  // Calling this a second time overwrites all three fields with whatever the providers return
  // then.
  @Override
  public void injectMembers(FlutterEntryPointActivity instance) {
    injectAuthManager(instance, authManagerProvider.get());
    injectBrandsManager(instance, brandsManagerProvider.get());
    injectFlutterEventNotifier(instance, flutterEventNotifierProvider.get());
  }

  // The field is package-visible, so this class, in the same package, can assign it without
  // reflection. Each static setter can also be called on its own.
  @InjectedFieldSignature("com.sylelor.team.flutter.entrypoint.FlutterEntryPointActivity.authManager")
  public static void injectAuthManager(FlutterEntryPointActivity instance, AuthManager authManager) {
    instance.authManager = authManager;
  }

  @InjectedFieldSignature("com.sylelor.team.flutter.entrypoint.FlutterEntryPointActivity.brandsManager")
  public static void injectBrandsManager(FlutterEntryPointActivity instance,
      BrandsManager brandsManager) {
    instance.brandsManager = brandsManager;
  }

  @InjectedFieldSignature("com.sylelor.team.flutter.entrypoint.FlutterEntryPointActivity.flutterEventNotifier")
  public static void injectFlutterEventNotifier(FlutterEntryPointActivity instance,
      FlutterEventNotifier flutterEventNotifier) {
    instance.flutterEventNotifier = flutterEventNotifier;
  }
}

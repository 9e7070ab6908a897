/*
 * Connects this fragment's Flutter engine to native code over six method channels, each named from
 * FlutterChannels and served by its own handler. Native events are also forwarded to Dart.
 * configureFlutterEngine builds the channels and handlers and registers the fragment with the
 * event notifier. onDestroy unregisters the fragment and clears the handler of each channel that
 * was created. onFlutterEvent pushes every event through the rewards channel. The auth, brand and
 * user handlers capture the injected fields as they are when configureFlutterEngine runs.
 */
package com.sylelor.team.flutter.entrypoint;

import androidx.annotation.NonNull;

import com.sylelor.team.di.analytics.AppsDependenciesProvider;
import com.sylelor.team.di.auth.AuthManager;
import com.sylelor.team.di.brands.BrandsManager;
import com.sylelor.team.flutter.channels.FlutterChannels;
import com.sylelor.team.flutter.methods.AppFlutterMethodHandler;
import com.sylelor.team.flutter.methods.AuthFlutterMethodHandler;
import com.sylelor.team.flutter.methods.BrasarioFlutterMethodHandler;
import com.sylelor.team.flutter.methods.BrandFlutterMethodHandler;
import com.sylelor.team.flutter.methods.FlutterEventNotifier;
import com.sylelor.team.flutter.methods.RewardsFlutterMethodHandler;
import com.sylelor.team.flutter.methods.UserFlutterMethodHandler;

import dagger.hilt.android.AndroidEntryPoint;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.MethodChannel;

import java.util.Map;

import javax.inject.Inject;

/**
 * Flutter UI embedded in a host screen (the rewards tab), with the same channels as
 * FlutterEntryPointActivity; the rewards handler gets the host activity.
 */
@AndroidEntryPoint
public class FlutterEntryPointFragment extends Hilt_FlutterEntryPointFragment implements FlutterEventNotifier.FlutterNotificationListener {

	@Inject AuthManager authManager;
	@Inject BrandsManager brandsManager;
	@Inject FlutterEventNotifier flutterEventNotifier;

	/**
	 * Null until configureFlutterEngine runs, which is why onDestroy and onFlutterEvent check each
	 * one before use.
	 */
	private MethodChannel authChannel;
	private MethodChannel rewardsChannel;
	private MethodChannel brandChannel;
	private MethodChannel userChannel;
	private MethodChannel appChannel;
	private MethodChannel brasarioChannel;

	@Override
	public void configureFlutterEngine(@NonNull FlutterEngine flutterEngine) {
		super.configureFlutterEngine(flutterEngine);
		// All six channels share the engine's binary messenger and differ only by channel name.
		authChannel = new MethodChannel(flutterEngine.getDartExecutor().getBinaryMessenger(), FlutterChannels.AuthChannel.getChannelName());
		rewardsChannel = new MethodChannel(flutterEngine.getDartExecutor().getBinaryMessenger(), FlutterChannels.RewardsChannel.getChannelName());
		brandChannel = new MethodChannel(flutterEngine.getDartExecutor().getBinaryMessenger(), FlutterChannels.BrandChannel.getChannelName());
		userChannel = new MethodChannel(flutterEngine.getDartExecutor().getBinaryMessenger(), FlutterChannels.UserChannel.getChannelName());
		appChannel = new MethodChannel(flutterEngine.getDartExecutor().getBinaryMessenger(), FlutterChannels.AppChannel.getChannelName());
		brasarioChannel = new MethodChannel(flutterEngine.getDartExecutor().getBinaryMessenger(), FlutterChannels.BrasarioChannel.getChannelName());

		authChannel.setMethodCallHandler(new AuthFlutterMethodHandler(authManager));
		// requireActivity throws if the fragment has no host activity at this call.
		rewardsChannel.setMethodCallHandler(new RewardsFlutterMethodHandler(requireActivity()));
		brandChannel.setMethodCallHandler(new BrandFlutterMethodHandler(brandsManager));
		userChannel.setMethodCallHandler(new UserFlutterMethodHandler(authManager));
		// The app and brasario handlers get their dependencies from the app-wide provider instead
		// of this fragment's injected fields.
		AppsDependenciesProvider app = AppsDependenciesProvider.Companion.getInstance();
		appChannel.setMethodCallHandler(new AppFlutterMethodHandler(app.getAuthManager(), app.getPreferences()));
		brasarioChannel.setMethodCallHandler(new BrasarioFlutterMethodHandler(app.getBrasaRioManager()));
		// Added last, once the rewards channel exists; the fragment stays registered until
		// onDestroy removes it.
		flutterEventNotifier.addListener(this);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		flutterEventNotifier.removeListener(this);
		// The engine is kept in the engine cache by id, so handlers holding the activity and
		// managers are detached here rather than left on channels the engine still serves.
		if (authChannel != null) authChannel.setMethodCallHandler(null);
		if (rewardsChannel != null) rewardsChannel.setMethodCallHandler(null);
		if (brandChannel != null) brandChannel.setMethodCallHandler(null);
		if (userChannel != null) userChannel.setMethodCallHandler(null);
		if (appChannel != null) appChannel.setMethodCallHandler(null);
		if (brasarioChannel != null) brasarioChannel.setMethodCallHandler(null);
	}

	@Override
	public void onFlutterEvent(@NonNull FlutterEventNotifier.FlutterAction action, Map args) {
		// Every action goes out on the rewards channel, whatever its kind. The action's method
		// name is the Dart method, and args pass through unchanged, including null.
		if (rewardsChannel != null) rewardsChannel.invokeMethod(action.getMethodName(), args);
	}
}

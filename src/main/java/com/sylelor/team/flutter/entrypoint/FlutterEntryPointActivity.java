/*
 * Hosts a Flutter screen on a cached engine and connects six method channels to native managers.
 * createIntent prepares the engine before the activity exists. It tags the route with a random
 * page key, then either starts a new engine on that route or pushes the route onto an engine that
 * is already running. onCreate reads the engine id back from the intent so getCachedEngineId can
 * return it. configureFlutterEngine then builds the channels, sets their handlers and subscribes
 * to the event notifier, and onDestroy undoes both steps. Native events travel to Dart only over
 * the rewards channel.
 */
package com.sylelor.team.flutter.entrypoint;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sylelor.team.di.analytics.AppsDependenciesProvider;
import com.sylelor.team.di.auth.AuthManager;
import com.sylelor.team.di.brands.BrandsManager;
import com.sylelor.team.flutter.channels.FlutterChannels;
import com.sylelor.team.flutter.manager.FlutterEngineManager;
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
import java.util.UUID;

import javax.inject.Inject;

/**
 * Listens to FlutterEventNotifier so native actions can be passed on to the Flutter side while
 * this activity is alive.
 */
@AndroidEntryPoint
public class FlutterEntryPointActivity extends Hilt_FlutterEntryPointActivity implements FlutterEventNotifier.FlutterNotificationListener {

	/**
	 * These three fields are set by the injector through the Hilt base class, and
	 * configureFlutterEngine reads them, so they must be filled before it runs.
	 */
	@Inject AuthManager authManager;
	@Inject BrandsManager brandsManager;
	@Inject FlutterEventNotifier flutterEventNotifier;

	/**
	 * Every channel stays null until configureFlutterEngine calls createChannels, which is why
	 * unregisterMethodHandlers checks each one for null.
	 */
	private MethodChannel authChannel;
	private MethodChannel rewardsChannel;
	private MethodChannel brandChannel;
	private MethodChannel userChannel;
	private MethodChannel appChannel;
	private MethodChannel brasarioChannel;

	/**
	 * Used when the intent carries no "engine_id" extra; getCachedEngineId returns whatever value
	 * ends up here.
	 */
	private String engineId = "ENGINE_ID_MAIN";

	/**
	 * Besides building the intent, this has a side effect: it creates or navigates the engine for
	 * engineId right away. The activity only attaches to that engine later, through
	 * getCachedEngineId.
	 */
	public static Intent createIntent(Context context, @NonNull String engineId, @NonNull String initialRoute) {
		Intent intent = new Intent(context, FlutterEntryPointActivity.class);
		intent.putExtra("engine_id", engineId);

		// A fresh UUID makes each pushed route unique, even when the same initialRoute is opened
		// twice.
		String routeWithKey = appendPageKey(initialRoute, UUID.randomUUID().toString());

		FlutterEngine engine = FlutterEngineManager.getEngine(engineId);
		// With no engine under this id, a new one starts on routeWithKey as its initial route;
		// otherwise the running engine is told to push the route on its navigation channel.
		if (engine == null) {
			FlutterEngineManager.createEngineWithRoute(engineId, routeWithKey);
		}
		else {
			engine.getNavigationChannel().pushRoute(routeWithKey);
		}

		return intent;
	}

	/**
	 * Must run after createChannels, because every channel field is dereferenced without a null
	 * check. The app and Brasario handlers take their dependencies from the
	 * AppsDependenciesProvider singleton rather than from the injected fields.
	 */
	private void registerMethodHandlers() {
		authChannel.setMethodCallHandler(new AuthFlutterMethodHandler(authManager));
		rewardsChannel.setMethodCallHandler(new RewardsFlutterMethodHandler(this));
		brandChannel.setMethodCallHandler(new BrandFlutterMethodHandler(brandsManager));
		userChannel.setMethodCallHandler(new UserFlutterMethodHandler(authManager));
		AppsDependenciesProvider app = AppsDependenciesProvider.Companion.getInstance();
		appChannel.setMethodCallHandler(new AppFlutterMethodHandler(app.getAuthManager(), app.getPreferences()));
		brasarioChannel.setMethodCallHandler(new BrasarioFlutterMethodHandler(app.getBrasaRioManager()));
	}

	/**
	 * Any "?" anywhere in the route counts as an existing query. For example, "/rewards?tab=1"
	 * with key K becomes "/rewards?tab=1&pageKey=K", and "/rewards" becomes "/rewards?pageKey=K".
	 */
	private static String appendPageKey(String route, String pageKey) {
		if (route.contains("?")) {
			return route + "&pageKey=" + pageKey;
		}
		else {
			return route + "?pageKey=" + pageKey;
		}
	}

	/**
	 * The null checks let this run even if configureFlutterEngine never created the channels.
	 * Clearing a handler stops this activity's handlers from receiving calls from the engine.
	 */
	private void unregisterMethodHandlers() {
		if (authChannel != null) authChannel.setMethodCallHandler(null);
		if (rewardsChannel != null) rewardsChannel.setMethodCallHandler(null);
		if (userChannel != null) userChannel.setMethodCallHandler(null);
		if (brandChannel != null) brandChannel.setMethodCallHandler(null);
		if (appChannel != null) appChannel.setMethodCallHandler(null);
		if (brasarioChannel != null) brasarioChannel.setMethodCallHandler(null);
	}

	/**
	 * All six channels share the engine's binary messenger and differ only in the name taken from
	 * FlutterChannels.
	 */
	private void createChannels(FlutterEngine engine) {
		authChannel = new MethodChannel(engine.getDartExecutor().getBinaryMessenger(), FlutterChannels.AuthChannel.getChannelName());
		rewardsChannel = new MethodChannel(engine.getDartExecutor().getBinaryMessenger(), FlutterChannels.RewardsChannel.getChannelName());
		brandChannel = new MethodChannel(engine.getDartExecutor().getBinaryMessenger(), FlutterChannels.BrandChannel.getChannelName());
		userChannel = new MethodChannel(engine.getDartExecutor().getBinaryMessenger(), FlutterChannels.UserChannel.getChannelName());
		appChannel = new MethodChannel(engine.getDartExecutor().getBinaryMessenger(), FlutterChannels.AppChannel.getChannelName());
		brasarioChannel = new MethodChannel(engine.getDartExecutor().getBinaryMessenger(), FlutterChannels.BrasarioChannel.getChannelName());
	}

	/**
	 * The order matters: channels first, then handlers, then the listener, so that onFlutterEvent
	 * always finds rewardsChannel set.
	 */
	@Override
	public void configureFlutterEngine(@NonNull FlutterEngine flutterEngine) {
		super.configureFlutterEngine(flutterEngine);

		createChannels(flutterEngine);
		registerMethodHandlers();
		flutterEventNotifier.addListener(this);
	}

	/**
	 * The Flutter base class uses this id to fetch a cached engine instead of creating its own.
	 */
	@Nullable
	@Override
	public String getCachedEngineId() {
		return engineId;
	}

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		// This must happen before super.onCreate, because the Flutter base class builds its
		// fragment during onCreate and reads getCachedEngineId at that point.
		if (getIntent().hasExtra("engine_id")) {
			engineId = getIntent().getStringExtra("engine_id");
		}

		super.onCreate(savedInstanceState);
	}

	@Override
	protected void onDestroy() {
		// The listener is removed before the handlers are cleared, so no event is forwarded after
		// teardown begins.
		super.onDestroy();
		flutterEventNotifier.removeListener(this);
		unregisterMethodHandlers();
	}

	/**
	 * Forwards every notifier action over rewardsChannel, whatever the action is. The method name
	 * comes from the action and args are passed unchanged.
	 */
	@Override
	public void onFlutterEvent(@NonNull FlutterEventNotifier.FlutterAction action, @NonNull Map args) {
		rewardsChannel.invokeMethod(action.getMethodName(), args);
	}

}

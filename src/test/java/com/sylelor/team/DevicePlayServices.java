/*
 * Lets the app's location and map code run under Robolectric. Each fused client is a proxy driven
 * by the LocationManager's GPS fix, which is seeded with fixed coordinates when there is none.
 * getMapAsync gives the app's callback a GoogleMap whose delegate comes from module. module
 * answers any interface by reflection: a returned interface becomes a new part keyed to the call's
 * argument, and setters store values that later getters read back. plain supplies the Object
 * methods and default answers for both proxies.
 */
package com.sylelor.team;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.IInterface;
import android.os.Looper;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.internal.zzan;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.tasks.Tasks;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLocationManager;

/**
 * The device's Google Play services, which Robolectric leaves out (robolectric.properties names
 * them): the fused location provider, fed by the device's location manager (the device stands at
 * one place), and the maps module, which draws no tiles here but answers a map: ready, loaded, the
 * markers and circles added to it keeping their options.
 */
public class DevicePlayServices {

    /** Where the device stands: the harbour. */
    private static final double LATITUDE = 51.5055, LONGITUDE = -0.0754;

    @Implements(LocationServices.class)
    public static class FusedLocation {

        @Implementation
        protected static FusedLocationProviderClient getFusedLocationProviderClient(Activity activity) {
            // Each call builds a new client with its own request map, so removeLocationUpdates
            // only stops updates requested through that same client.
            return fused(activity);
        }

        @Implementation
        protected static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
            return fused(context);
        }
    }

    @Implements(SupportMapFragment.class)
    public static class Maps {

        @Implementation
        protected View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
            // An empty view gives the fragment a layout without loading any maps code.
            return new FrameLayout(inflater.getContext());
        }

        @Implementation
        protected void getMapAsync(OnMapReadyCallback callback) {
            CameraUpdateFactory.zza(module(ICameraUpdateFactoryDelegate.class, null));
            BitmapDescriptorFactory.zza(module(com.google.android.gms.internal.maps.zzi.class, null));
            // The callback runs at once on the caller's thread, inside getMapAsync, and is not
            // posted.
            callback.onMapReady(new GoogleMap(module(IGoogleMapDelegate.class, null)));
        }
    }

    /** A fused provider: the GPS provider's last fix at once, then again at the fastest interval the app allows. */
    private static FusedLocationProviderClient fused(Context context) {
        LocationManager manager = context.getSystemService(LocationManager.class);
        // A fix that a test simulated earlier is kept; the fixed coordinates fill in only when
        // there is none.
        if (manager.getLastKnownLocation(LocationManager.GPS_PROVIDER) == null) {
            Location fix = new Location(LocationManager.GPS_PROVIDER);
            fix.setLatitude(LATITUDE);
            fix.setLongitude(LONGITUDE);
            fix.setAccuracy(5);
            fix.setTime(System.currentTimeMillis());
            fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
            ((ShadowLocationManager) Shadow.extract(manager)).simulateLocation(fix);
        }
        Map<Object, Runnable> requests = new HashMap<>();
        return (FusedLocationProviderClient) Proxy.newProxyInstance(DevicePlayServices.class.getClassLoader(),
                new Class<?>[] {FusedLocationProviderClient.class}, (proxy, method, args) -> switch (method.getName()) {
                    case "requestLocationUpdates" -> {
                        // Only the (request, callback, looper) form delivers fixes; any other form
                        // still gets a completed task but hears nothing.
                        if (args[1] instanceof LocationCallback callback && args[2] instanceof Looper looper) {
                            Handler handler = new Handler(looper);
                            // The interval is the request's fastest allowed one: 5000 ms means one
                            // delivery per 5 s of looper time.
                            long every = ((LocationRequest) args[0]).getMinUpdateIntervalMillis();
                            requests.put(callback, new Runnable() {
                                @Override
                                public void run() {
                                    // The identity check ends stale loops: after removal, or after
                                    // the same callback is requested again, the old runnable finds
                                    // another entry or none and stops re-posting.
                                    if (requests.get(callback) == this) {
                                        callback.onLocationResult(LocationResult.create(
                                                List.of(manager.getLastKnownLocation(LocationManager.GPS_PROVIDER))));
                                        handler.postDelayed(this, every);
                                    }
                                }
                            });
                            // The first fix is posted, so it arrives when the looper runs, after
                            // requestLocationUpdates has returned.
                            handler.post(requests.get(callback));
                        }
                        yield Tasks.forResult(null);
                    }
                    case "removeLocationUpdates" -> {
                        requests.remove(args[0]);
                        yield Tasks.forResult(null);
                    }
                    case "getLastLocation" -> Tasks.forResult(manager.getLastKnownLocation(LocationManager.GPS_PROVIDER));
                    // A method returning Task gets a completed null task; any other method gets
                    // plain's default.
                    default -> plain(proxy, method, args, Tasks.forResult(null));
                });
    }

    /**
     * A part of the maps module: what is added (a marker, a circle) is a part that keeps its
     * options, and answers from what was set on it since, else from them.
     */
    @SuppressWarnings("unchecked")
    private static <T> T module(Class<T> type, Object options) {
        // Per part: the values of single-argument void calls, keyed by their runtime class.
        Map<Class<?>, Object> set = new HashMap<>();
        return (T) Proxy.newProxyInstance(DevicePlayServices.class.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
            Class<?> answer = method.getReturnType();
            // A single zzan argument is not stored; its zzb runs later on the main looper, and any
            // failure there is thrown again as unchecked.
            if (args != null && args.length == 1 && args[0] instanceof zzan loaded) {
                new Handler(Looper.getMainLooper()).post(() -> {
                    try {
                        loaded.zzb();
                    } catch (Exception e) {
                        throw new IllegalStateException(e);
                    }
                });
                return null;
            }
            if (answer == com.google.android.gms.dynamic.IObjectWrapper.class) {
                return ObjectWrapper.wrap(args == null ? method.getName() : args[0]);
            }
            // The new part keeps the call's one argument as its options, for example the options
            // passed when something is added.
            if (IInterface.class.isAssignableFrom(answer) && !method.getName().equals("asBinder")) {
                return module(answer, args != null && args.length == 1 ? args[0] : null);
            }
            if (answer == void.class && args != null && args.length == 1 && args[0] != null) {
                set.put(args[0].getClass(), args[0]);
                return null;
            }
            if (args == null && answer != void.class && !answer.isPrimitive() && set.containsKey(answer)) {
                return set.get(answer);
            }
            // The first public get-method whose return type matches exactly answers. Because
            // getMethods returns methods in no fixed order, the answer is not fixed when two
            // getters share a type.
            if (args == null && options != null) {
                for (Method getter : options.getClass().getMethods()) {
                    if (getter.getParameterCount() == 0 && getter.getReturnType() == answer && getter.getName().startsWith("get")
                            && getter.getDeclaringClass() != Object.class) {
                        return getter.invoke(options);
                    }
                }
            }
            return plain(proxy, method, args, null);
        });
    }

    /** Object's methods, and the plain answer of a type (nothing, false, zero). */
    private static Object plain(Object proxy, Method method, Object[] args, Object otherwise) {
        Class<?> answer = method.getReturnType();
        return switch (method.getName()) {
            // Equality and hash go by identity, so each proxy equals only itself.
            case "equals" -> proxy == args[0];
            case "hashCode" -> System.identityHashCode(proxy);
            case "toString" -> "device " + method.getDeclaringClass().getSimpleName();
            // Primitive returns get boxed zero or false; a reference return gets otherwise only
            // when it fits the type, else null.
            default -> answer == boolean.class ? Boolean.FALSE
                    : answer == int.class ? Integer.valueOf(0)
                    : answer == long.class ? Long.valueOf(0)
                    : answer == float.class ? Float.valueOf(0)
                    : answer == double.class ? Double.valueOf(0)
                    : answer.isInstance(otherwise) ? otherwise : null;
        };
    }
}

// Stand-in for the Flutter embedding (a host program, not rebuilt here): the routes asked of the Dart navigator, kept in order.
package io.flutter.embedding.engine.systemchannels;

import java.util.ArrayList;
import java.util.List;

public class NavigationChannel {
    private final List<String> routes = new ArrayList<>();

    public void setInitialRoute(String initialRoute) {
        routes.clear();
        routes.add(initialRoute);
    }

    public void pushRoute(String route) {
        routes.add(route);
    }

    /** The page on top, which the Flutter UI shows; null before any route. */
    public String currentRoute() {
        return routes.isEmpty() ? null : routes.get(routes.size() - 1);
    }

    public void popRoute() {
        if (!routes.isEmpty()) {
            routes.remove(routes.size() - 1);
        }
    }
}

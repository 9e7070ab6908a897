/*
 * Declares the analytics calls the app makes: sending a named event, logging a landing page view,
 * and identifying a user.
 */
package com.sylelor.team.di.analytics.segment;

import com.sylelor.team.models.User;
import com.segment.analytics.Properties;

public interface AnalyticsTracker {
    void trackEvent(String component, Properties prop);

    void trackLandingPageView(Long brandId, Long userId,String page);

    void identifyUser(User user);
}

/*
 * Declares no fields or methods, so instances hold no data.
 */
package com.sylelor.team.data;

public class AnalyticsData {
}

/*
 * Pairs each event key with a message template. FirebaseTrackerImpl fills the %s placeholders with
 * String.format from its vararg params. Passing fewer params than placeholders makes String.format
 * throw.
 */
package com.sylelor.team.di.analytics.firebase

enum class FirebaseEvent(val value: String, val message: String) {
    LOGIN_FAILURE("login_failure", "Login Failed"),
    NOT_AUTHORIZED("not_authorised", "User is not authorized"),
    NOT_AUTHORIZED_ON_BRAND(
        "not_authorised_on_brand",
        "The user is not authorized on the brand: %s"
    ),
    NOT_AUTHORIZED_ON_BRANDS(
        "not_authorised_on_brands",
        "User is not Authorized on Any Brand brands"
    ),
    /**
     * This template has two placeholders, so callers pass two params in the order brand name, then
     * id.
     */
    BRAND_FIRST_DAY_OF_WEEK(
        "brand_first_day_of_week",
        "Brand %s with Id: %s firstDayOfWeek is not defined."
    ),

    LOST_BRAND("lost_brand", "Brand not found in preferences"),
    LOST_BRANDS("lost_brands", "Brands not found in preferences"),
    CURRENT_USER_LOST("current_user_lost", "Current user is null, Brand: %s BrandId: %s"),

    BRANDS_CLEARED("brands_cleared", "Brand cleared - brands manager invalidate"),
    NULL_CALENDAR_MIN_DATE("null_calendar_min_date", "Min Date is null"),
    NO_LOCATION_PERIODS("no_location_period", "for brand ids %s "),
    NULL_BLOCKED_PERIODS("no_blocked_periods", "for brand id: %s"),
    CHECK_FOR_UPDATES_FAUILER("check_for_updates_fauiler", "check for update failed");

}

/*
 * Declares an empty abstract base type with no members or behavior.
 */
package com.sylelor.team.requests.shifttrade.pickup;

public abstract class ShiftPickupBase {}

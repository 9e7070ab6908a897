/*
 * Another empty ConnectionAdapter subclass with no members of its own.
 */
package com.sylelor.team.connection;

public class StandardHttpConnectionAdapter extends ConnectionAdapter {
}

/*
 * Empty ConnectionAdapter subclass; adds no members or behavior.
 */
package com.sylelor.team.connection;

public class HttpConnectionAdapter extends ConnectionAdapter {
}

/*
 * Empty base class with no members, extended by the two HTTP connection adapters.
 */
package com.sylelor.team.connection;

public class ConnectionAdapter {
}

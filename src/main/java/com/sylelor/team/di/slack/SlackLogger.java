/*
 * Empty interface that lets SlackLoggerImpl be injected by this type.
 */
package com.sylelor.team.di.slack;

public interface SlackLogger {
}

/*
 * Enumerates three deep link kinds: domain, health check and wage stream.
 */
package com.sylelor.team.services.handler

enum class DeepLinkType {
    DOMAIN,
    HEALTH_CHECK,
    WAGE_STREAM,
}

/*
 * Identifier kinds; Retrofit fills the token/{code} path segment from one.
 */
package com.sylelor.team.di.net.external.model

enum class IdentifierType {
    WAGE_STREAM_US
}

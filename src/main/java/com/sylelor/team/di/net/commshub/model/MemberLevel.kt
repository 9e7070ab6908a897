/*
 * Names the levels a group member can hold, plus UNKNOWN.
 */
package com.sylelor.team.di.net.commshub.model

enum class MemberLevel { OWNER, CO_OWNER, MEMBER, UNKNOWN }

package com.sylelor.team.utils

import java.time.LocalDateTime
import java.time.ZoneId
import java.util.Date

fun Date.toLocalDateTime(): LocalDateTime = LocalDateTime.ofInstant(toInstant(), ZoneId.systemDefault())

/** The wall-clock time of this instant in the given zone. */
fun Date.toLocalDateTime(zoneId: String): LocalDateTime = LocalDateTime.ofInstant(toInstant(), ZoneId.of(zoneId))

/** Reads the date-time in the device's zone. */
fun LocalDateTime.toDate(): Date = Date.from(atZone(ZoneId.systemDefault()).toInstant())

package com.sylelor.team.utils

/**
 * Marker for text spans that only tag a range.
 */
interface Mark

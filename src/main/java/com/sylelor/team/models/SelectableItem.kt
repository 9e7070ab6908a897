/*
 * Immutable pairing of an item with its selection state, covariant in T.
 */
package com.sylelor.team.models

data class SelectableItem<out T>(val item: T, val selected: Boolean)

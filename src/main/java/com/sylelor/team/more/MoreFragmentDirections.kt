/*
 * Declares no members; its empty companion object is the only content.
 */
package com.sylelor.team.more

class MoreFragmentDirections {
  companion object
}

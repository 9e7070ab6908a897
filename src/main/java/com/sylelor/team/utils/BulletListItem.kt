/*
 * Declares an empty class that implements Mark, with no members of its own.
 */
package com.sylelor.team.utils

class BulletListItem : Mark

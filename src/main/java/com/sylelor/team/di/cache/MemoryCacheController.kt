package com.sylelor.team.di.cache

/**
 * Holds no state and defines no members of its own.
 */
abstract class MemoryCacheController<KEY, DATA> {

}

/*
 * Keeps up to a fixed number of reusable objects as a stack: release pushes onto the top if there
 * is room and acquire pops the top. Mode 0 accepts any object on release, while every other mode
 * first rejects an object already held.
 */
package solver

import pools.InstancePool

open class ObjectPool(maxPoolSize: Int, @JvmField val synchronizedMode: Int) : InstancePool {
    @JvmField
    val pool: Array<Any?> = if (synchronizedMode != 1) {
        require(maxPoolSize > 0) { "The max pool size must be > 0" }
        arrayOfNulls(maxPoolSize)
    } else {
        require(maxPoolSize > 0) { "The max pool size must be > 0" }
        arrayOfNulls(maxPoolSize)
    }

    @JvmField
    var size = 0

    override fun acquire(): Any? = when (synchronizedMode) {
        0 -> {
            // Popping nulls the freed slot; with size 2 this returns pool[1] and leaves size 1,
            // and an empty pool gives null.
            if (size > 0) pool[--size].also { pool[size] = null } else null
        }
        else -> {
            if (size > 0) pool[--size].also { pool[size] = null } else null
        }
    }

    override fun release(obj: Any?): Boolean = when (synchronizedMode) {
        0 -> {
            var returned = false
            // When full, the object is not stored and false is returned.
            if (size < pool.size) {
                pool[size] = obj
                size++
                returned = true
            }
            returned
        }
        else -> {
            // Any mode but 0 scans held objects by identity and throws IllegalStateException on a
            // duplicate.
            check(!isInPool(obj)) { "Already in the pool!" }
            if (size < pool.size) {
                pool[size] = obj
                size++
                true
            } else false
        }
    }

    private fun isInPool(obj: Any?): Boolean {
        for (i in 0 until size) {
            if (pool[i] === obj) return true
        }
        return false
    }
}

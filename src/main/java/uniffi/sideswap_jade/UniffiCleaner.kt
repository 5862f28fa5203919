package uniffi.sideswap_jade

import java.lang.ref.Cleaner

/**
 * Runs a clean-up task once its object is unreachable, or earlier when the returned Cleanable's
 * clean() is called. The task runs at most once either way, and it must not hold the object.
 */
internal class UniffiCleaner private constructor(private val cleaner: Cleaner) {
    fun register(value: Any, cleanUpTask: Runnable): Cleaner.Cleanable =
        cleaner.register(value, cleanUpTask)

    companion object {
        fun create(): UniffiCleaner = UniffiCleaner(Cleaner.create())
    }
}

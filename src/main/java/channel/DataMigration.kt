package channel

/**
 * One migration of stored data: whether it applies, the migrated data, and the clean-up to run once
 * the migrated data is stored.
 */
interface DataMigration {
    suspend fun shouldMigrate(data: Any?): Boolean

    suspend fun migrate(data: Any?): Any?

    suspend fun cleanUp()
}

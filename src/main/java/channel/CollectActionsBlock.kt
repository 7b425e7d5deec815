package channel

import kotlin.coroutines.Continuation

/**
 * The update block of a migration run: each migration that applies migrates the data in turn and
 * leaves its clean-up in actions, to run after the update.
 */
class CollectActionsBlock(
    private val migrations: List<Any?>,
    private val actions: MutableList<suspend () -> Unit>,
    completion: Continuation<Any?>?,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(startingData: Any?): Any? {
        var data = startingData
        for (item in migrations) {
            val migration = item as DataMigration
            if (migration.shouldMigrate(data)) {
                actions.add { migration.cleanUp() }
                data = migration.migrate(data)
            }
        }
        return data
    }
}

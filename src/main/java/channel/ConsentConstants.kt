package channel

/**
 * What migrations run against: update hands the block the stored data and stores what it answers.
 */
interface ConsentConstants {
    suspend fun update(block: suspend (Any?) -> Any?): Any?
}

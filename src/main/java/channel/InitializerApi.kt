package channel

/**
 * What migrations run against: updateData hands the block the stored data and stores what it answers.
 */
interface InitializerApi {
    suspend fun updateData(block: suspend (Any?) -> Any?): Any?
}

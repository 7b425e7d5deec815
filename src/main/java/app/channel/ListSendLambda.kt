package app.channel

/**
 * Adapts a suspend callback of one argument so that each value goes to TitleModel.instance with
 * the held list.
 */
class ListSendLambda(val javaCollect: List<*>) : suspend (Any?) -> Unit {
    override suspend operator fun invoke(value: Any?) {
        // A value that is not a ConsentConstants fails this cast.
        TitleModel.instance.invokeAll(javaCollect, value as ConsentConstants)
    }
}

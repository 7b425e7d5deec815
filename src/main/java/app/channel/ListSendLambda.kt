package app.channel

import card.view.CardViewDelegate
import channel.InitializerApi

/**
 * Adapts a suspend callback of one argument so that each value goes to the migration runner
 * (CardViewDelegate.runActions) with the held list.
 */
class ListSendLambda(val javaCollect: List<*>) : suspend (Any?) -> Unit {
    override suspend operator fun invoke(value: Any?) {
        // A value that is not an InitializerApi fails this cast.
        CardViewDelegate.runActions(CardViewDelegate.instance ?: CardViewDelegate(), javaCollect, value as InitializerApi)
    }
}

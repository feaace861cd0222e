/*
 * A no-argument callable that does nothing; NO_OP is one shared instance.
 */
package app.creditcard.edit

class NoOpAction : () -> Unit {

    override fun invoke() = Unit

    companion object{
        val NO_OP = NoOpAction()
    }
}

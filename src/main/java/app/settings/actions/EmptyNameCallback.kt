/*
 * Does nothing with the name; the shared instance serves as UpdateNameDialog's default
 * onNameConfirmed.
 */
package app.settings.actions

class EmptyNameCallback : Function1<String, Unit> {
    override fun invoke(name: String) {
        return
    }

    companion object {
        val instance: EmptyNameCallback = EmptyNameCallback()
    }
}

package org.valnovik.app.ui.base

import android.content.Context
import android.view.ViewParent
import androidx.viewbinding.ViewBinding
import com.airbnb.epoxy.EpoxyModelWithHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import app.auth2.BindingHolder

/**
 * [EpoxyViewBinding] is an abstract class that extends EpoxyModelWithHolder and provides a way to create
 * Epoxy models with [ViewBinding] support.
 *
 * Subclasses of this class can define specific ViewBinding models for their respective Views.
 *
 * @param T The type of [ViewBinding] used with this Epoxy model.
 */
abstract class EpoxyViewBinding<T : ViewBinding> : EpoxyModelWithHolder<BindingHolder>() {

    /**
     * Each model instance starts with its own scope. bind() and reScope() replace it.
     */
    internal var scope: CoroutineScope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    lateinit var context: Context

    /**
     * This method binds the data and ViewBinding to the corresponding view for this Epoxy model.
     *
     * @receiver The ViewBinding instance to bind with the model.
     */
    abstract fun T.bind()

    /** Cancels the current scope and replaces it with a fresh one. */
    fun reScope() {
        // The old scope is ended with a "Finished" reason before the field points at a new one.
        scope.cancel("Finished")
        scope = CoroutineScope(Dispatchers.Main + SupervisorJob())
    }

    /**
     * This method creates a new holder with the appropriate ViewBinding type.
     *
     * @param parent The parent that will contain the holder's View.
     * @return A new instance of the holder.
     */
    override fun createNewHolder(parent: ViewParent): BindingHolder {
        return BindingHolder(javaClass)
    }

    /**
     * This method binds the data and ViewBinding to the corresponding view for this Epoxy model.
     *
     * @param holder The holder to bind the data and ViewBinding to.
     */
    @Suppress("UNCHECKED_CAST")
    override fun bind(holder: BindingHolder) {
        // unbind ends the scope, so a model bound again gets a new scope here before the subclass
        // bind runs.
        if (!scope.isActive) {
            scope = CoroutineScope(Dispatchers.Main + SupervisorJob())
        }

        // context must be set before T.bind() so subclasses can read it. Reading it before the
        // first bind throws, because it is lateinit.
        context = holder.viewBinding.root.context
        (holder.viewBinding as T).bind()
    }


    override fun unbind(holder: BindingHolder) {
        super.unbind(holder)
        // The scope is only ended here. The next bind creates a new one.
        scope.cancel("Finished")
    }
}

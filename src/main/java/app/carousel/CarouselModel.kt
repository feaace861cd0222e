/*
 * An Epoxy model that builds its view in code rather than from a layout, and binds the padding and
 * child models given through the chained setters. Equality and the hash cover the id data from
 * super, the models list and the padding, so Epoxy rebinds only when one of them changes.
 */
package app.carousel

import android.view.View
import android.view.ViewGroup
import com.airbnb.epoxy.EpoxyModel

/**
 * Epoxy model of [HorizontalCarouselModel]: a horizontal, unsnapped row showing [models].
 */
class CarouselModel : EpoxyModel<HorizontalCarouselModel>() {
    private var models: List<EpoxyModel<*>> = emptyList()
    private var paddingDp = 0

    override fun id(key: CharSequence?): CarouselModel = apply { super.id(key) }

    fun models(models: List<EpoxyModel<*>>) = apply { this.models = models }

    fun paddingDp(paddingDp: Int) = apply { this.paddingDp = paddingDp }

    /**
     * There is no layout resource, because buildView() supplies the view.
     */
    override fun getDefaultLayout() = 0

    override fun buildView(parent: ViewGroup): View = HorizontalCarouselModel(parent.context)

    override fun bind(view: HorizontalCarouselModel) {
        view.setPaddingDp(paddingDp)
        view.setModels(models)
    }

    override fun unbind(view: HorizontalCarouselModel) = view.clear()

    override fun equals(other: Any?) =
        other is CarouselModel && super.equals(other) && models == other.models && paddingDp == other.paddingDp

    /**
     * Example: a super hash of 1, a models hash of 2 and a padding of 3 give 31 * 33 + 3 = 1026.
     */
    override fun hashCode() = 31 * (31 * super.hashCode() + models.hashCode()) + paddingDp
}

/*
 * Turns a list of carousel items into Epoxy models whose clicks are passed on to the callback.
 * setCarouselItems stores the list and calls updateModels, which rebuilds the cached
 * OfferCarouselModel_ instances and requests a build. buildModels then only adds those cached
 * models, so a build before any items are set adds nothing.
 */
package org.valnovik.app.ui.dashboard.offers.controller

import com.airbnb.epoxy.EpoxyController
import org.valnovik.app.ui.dashboard.offers.models.OfferCarouselModel_

class OfferCarouselController(val callback: CarouselClickListener) : EpoxyController() {

    private lateinit var carouselItems: List<CarouselItem>
    /**
     * These models are rebuilt as a whole on each updateModels and read by buildModels.
     */
    private val models: MutableList<OfferCarouselModel_> = mutableListOf()

    override fun buildModels() {
        models.forEach { it.addTo(this) }
    }

    private fun updateModels() {
        models.clear()
        // Each id depends only on position, so the third item gets "carousel_2" whatever its
        // label.
        carouselItems.forEachIndexed { index, carouselItem ->
            val model = OfferCarouselModel_()
                    .id("carousel_$index")
                    .carouselItem(carouselItem)
                    .onCarouselClick { item ->
                        callback.onCarouselClick(item)
                    }
            models.add(model)
        }
        requestModelBuild()
    }

    fun setCarouselItems(carouselItems: List<CarouselItem>) {
        this.carouselItems = carouselItems
        updateModels()
    }

    data class CarouselItem(val label: String, var checked: Boolean)

    interface CarouselClickListener {
        fun onCarouselClick(carouselItem: CarouselItem)
    }
}

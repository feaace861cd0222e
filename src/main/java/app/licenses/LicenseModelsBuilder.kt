/*
 * Turns a bundled JSON asset into Epoxy models: when invoked with a controller, it reads the file,
 * parses it with the activity's Moshi into a list of license entries, and adds one model per
 * entry, keyed by its title.
 */
package app.licenses

import com.airbnb.epoxy.EpoxyController
import com.squareup.moshi.Types
import kotlin.jvm.internal.Lambda
import org.valnovik.app.ui.libraries.OpenSourceLibrariesActivity
import org.valnovik.app.ui.libraries.model.LicenseLibraryModel_
import org.valnovik.app.ui.libraries.obj.LicenseInfoModel

internal class LicenseModelsBuilder(
    private val activity: OpenSourceLibrariesActivity
) : Lambda<Unit>(1), (EpoxyController) -> Unit {
    override fun invoke(withModels: EpoxyController) {
        // Generic types are erased at runtime, so Moshi needs this explicit List of
        // LicenseInfoModel type to build the adapter.
        val type = Types.newParameterizedType(
            List::class.java,
            LicenseInfoModel::class.java
        )
        val content = activity.assets
            .open("license_libraries.json")
            .bufferedReader()
            .use { it.readText() }

        // A null parse result becomes an empty list, so nothing is added.
        val libraries = activity.moshi.adapter<List<LicenseInfoModel>>(type)
            .fromJson(content)
            .orEmpty()

        libraries.forEach { library ->
            withModels.add(
                LicenseLibraryModel_()
                    .id(library.title)
                    .licenseInfo(library)
            )
        }
    }
}

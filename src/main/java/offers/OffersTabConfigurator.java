/*
 * Tab-configuration strategy for a TabLayoutMediator that titles each tab from the
 * OffersFragment's tabTypes list.
 */
package offers;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import org.valnovik.app.ui.dashboard.offers.OffersFragment;

public final class OffersTabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {

    public final OffersFragment fragment;
    public final boolean useFlexTitle;

    public OffersTabConfigurator(OffersFragment fragment, boolean useFlextTitle) {
        this.fragment = fragment;
        this.useFlexTitle = useFlextTitle;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        // position indexes tabTypes directly, so it must be below the list size. useFlexTitle
        // picks getTitleFlexCase over getTitle, and the result is resolved as a string resource
        // through the fragment.
        tab.setText(fragment.getString(useFlexTitle ? fragment.tabTypes.get(position).getTitleFlexCase() : fragment.tabTypes.get(position).getTitle()));
    }
}

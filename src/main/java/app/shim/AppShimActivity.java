/*
 * Declares a final activity that adds no members of its own to AppBaseActivity.
 */
package app.shim;

import core.AppBaseActivity;

public final class AppShimActivity extends AppBaseActivity {

}

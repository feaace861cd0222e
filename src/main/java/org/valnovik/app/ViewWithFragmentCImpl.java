/*
 * View-in-fragment component with no members of its own.
 */
package org.valnovik.app;

public final  class ViewWithFragmentCImpl extends BaseApplication_HiltComponents.ViewWithFragmentC{

}

/*
 * View component with no members of its own.
 */
package org.valnovik.app;

public final  class ViewCImpl extends BaseApplication_HiltComponents.ViewC{

}

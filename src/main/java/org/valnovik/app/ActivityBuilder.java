/*
 * Builds the activity-level Hilt component: callers pass the Activity to activity(), then call
 * build(), which checks the stored value and creates an ActivityComponent2 from the singleton and
 * activity-retained components given to the constructor.
 */
package org.valnovik.app;

import android.app.Activity;

import app.codec2.BuilderRequirements;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

public final class ActivityBuilder implements BaseApplication_HiltComponents.ActivityC.Builder {
    public Activity activity;
    public final AppComponentImpl singletonComponent;
    public final ActivityRetainedComponentImpl activityRetainedComponent;

    public ActivityBuilder(AppComponentImpl appComponentImpl, ActivityRetainedComponentImpl activityRetainedComponentImpl) {
        this.singletonComponent = appComponentImpl;
        this.activityRetainedComponent = activityRetainedComponentImpl;
    }

    @Override // dagger.hilt.android.internal.builders.ActivityComponentBuilder
    public final ActivityComponentBuilder activity(Activity activity) {
        // getClass() throws NullPointerException for a null argument, so a null activity is
        // refused before it is stored.
        activity.getClass();
        this.activity = activity;
        return this;
    }

    @Override // dagger.hilt.android.internal.builders.ActivityComponentBuilder
    public final ActivityComponent build() {
        // Call activity() first, because the stored value is handed to BuilderRequirements.check
        // before the component is constructed.
        BuilderRequirements.check(Activity.class, this.activity);
        return new ActivityComponent2(this.singletonComponent, this.activityRetainedComponent);
    }
}

/*
 * Copies each frame of a value animation into an ExpandableLayout's expansion. The animator must
 * produce Float values, because any other type makes the cast throw ClassCastException.
 */
package app.ui.expand;

import android.animation.ValueAnimator;

import net.cachapa.expandablelayout.ExpandableLayout;

public final class ExpansionAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final ExpandableLayout layout;

    public ExpansionAnimatorListener(ExpandableLayout layout) {
        this.layout = layout;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        layout.setExpansion((Float) animation.getAnimatedValue());
    }
}

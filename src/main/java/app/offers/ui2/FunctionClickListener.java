/*
 * Adapts a Kotlin Function1 to View.OnClickListener; each click passes the clicked view to the
 * callback and ignores its return value.
 */
package app.offers.ui2;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class FunctionClickListener implements View.OnClickListener {
    public final Function1 callback;

    public FunctionClickListener(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        Function1 callback = this.callback;
        callback.invoke(view);
    }
}

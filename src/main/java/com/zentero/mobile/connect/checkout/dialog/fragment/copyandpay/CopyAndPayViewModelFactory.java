/*
 * Supplies the context and arguments that CopyAndPayViewModel needs, since the default ViewModel
 * factory cannot pass constructor arguments.
 */
package com.zentero.mobile.connect.checkout.dialog.fragment.copyandpay;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

class CopyAndPayViewModelFactory implements ViewModelProvider.Factory {

    private final Context context;
    private final Bundle args;

    public CopyAndPayViewModelFactory(
            @NonNull Context context,
            @NonNull Bundle args
    ) {
        this.context = context;
        this.args = args;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // modelClass is ignored and a CopyAndPayViewModel is always returned, so the unchecked
        // cast holds only when that class is requested.
        return (T) new CopyAndPayViewModel(context, args);
    }
}

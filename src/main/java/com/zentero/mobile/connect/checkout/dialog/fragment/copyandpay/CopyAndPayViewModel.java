/*
 * Holds the state of the card web form screen across configuration changes. It pairs a web view
 * LiveData built from the context and widget arguments with a result LiveData that both that
 * object and setResult write into, so observers of getResultLiveData see results from either
 * source.
 */
package com.zentero.mobile.connect.checkout.dialog.fragment.copyandpay;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class CopyAndPayViewModel extends ViewModel {

    private final CopyAndPayWebViewLiveData webViewLiveData;
    private final MutableLiveData<Bundle> resultLiveData = new MutableLiveData<>();

    public CopyAndPayViewModel(
            @NonNull Context context,
            @NonNull Bundle widgetArgs
    ) {
        webViewLiveData = new CopyAndPayWebViewLiveData(
                context,
                widgetArgs,
                resultLiveData
        );
    }

    @NonNull
    public MutableLiveData<Bundle> getResultLiveData() {
        return resultLiveData;
    }

    @NonNull
    public CopyAndPayWebViewLiveData getWebViewLiveData() {
        return webViewLiveData;
    }

    public void setResult(@Nullable Bundle result) {
        // postValue may be called from any thread. The value reaches observers later on the main
        // thread, and if several posts happen before delivery, only the last one is delivered.
        resultLiveData.postValue(result);
    }
}

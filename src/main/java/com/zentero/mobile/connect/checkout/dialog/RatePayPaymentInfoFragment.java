/*
 * Shows a single date-of-birth field for a RatePay payment and turns it into payment parameters on
 * request. Views are bound in onViewCreated, which also sets the hint, helper text, done action
 * and validator. getPaymentParams then validates the field and builds RatePayPaymentParams from
 * the inherited checkout settings' checkout id and the entered date, or returns null.
 */
package com.zentero.mobile.connect.checkout.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zentero.mobile.connect.R;
import com.zentero.mobile.connect.payment.PaymentParams;
import com.zentero.mobile.connect.payment.ratepay.RatePayPaymentParams;

public class RatePayPaymentInfoFragment extends PaymentInfoFragment {

    private DateOfBirthInputLayout dateOfBirthInput;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.opp_fragment_ratepay_payment_info, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding runs after super.onViewCreated, and getPaymentParams depends on it because
        // dateOfBirthInput is only assigned here.
        bindViews(view);
    }

    private void bindViews(final View v) {
        dateOfBirthInput = v.findViewById(R.id.date_of_birth_input_layout);
        configureDateOfBirthInput();
    }

    private void configureDateOfBirthInput() {
        dateOfBirthInput.setHint(getString(R.string.checkout_layout_hint_date_of_birth));
        dateOfBirthInput.getEditText().setContentDescription(getString(R.string.checkout_layout_hint_date_of_birth));
        dateOfBirthInput.setHelperText(getString(R.string.checkout_helper_birth_date));
        dateOfBirthInput.getEditText().setImeOptions(EditorInfo.IME_ACTION_DONE);
        dateOfBirthInput.setInputValidator();
    }

    @Nullable
    @Override
    public PaymentParams getPaymentParams() {
        return buildPaymentParams();
    }

    @Nullable
    private PaymentParams buildPaymentParams() {
        // Validation runs first; a field that passes validation but whose watcher still holds no
        // date also yields null.
        if (!dateOfBirthInput.validate() || dateOfBirthInput.getDateOfBirth() == null) {
            return null;
        }

        try {
            return new RatePayPaymentParams(checkoutSettings.getCheckoutId(),
                    dateOfBirthInput.getDateOfBirth());
        } catch (Exception e) {
            // Any exception from building the parameters becomes null, the same result callers get
            // for invalid input.
            return null;
        }
    }

}

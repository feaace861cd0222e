/*
 * Extends the shared input layout with a date-of-birth field. Construction attaches a text
 * watcher, a length limit and a date keyboard to the inherited edit text, and the date is later
 * read back from that watcher. Callers install the date-of-birth validator separately by calling
 * setInputValidator, after which the inherited validation applies to the field.
 */
package com.zentero.mobile.connect.checkout.dialog;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zentero.mobile.connect.R;

import java.util.Date;

/**
 * A custom layout containing a date of birth EditText with validation.
 */
public class DateOfBirthInputLayout extends InputLayout {

    /**
     * Created once in initialize and kept, so getDateOfBirth reads its value from the same watcher
     * that listens to the field.
     */
    private DateOfBirthTextWatcher dateOfBirthWatcher;

    /**
     * {@inheritDoc}
     */
    public DateOfBirthInputLayout(@NonNull Context context) {
        super(context);
        // Each constructor runs initialize once after super, so the watcher, filter and input type
        // are attached whichever constructor inflation uses.
        initialize();
    }

    /**
     * {@inheritDoc}
     */
    public DateOfBirthInputLayout(@NonNull Context context,
                                  @Nullable AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    /**
     * {@inheritDoc}
     */
    public DateOfBirthInputLayout(@NonNull Context context,
                                  @Nullable AttributeSet attrs,
                                  int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize();
    }

    /**
     * {@inheritDoc}
     */
    public DateOfBirthInputLayout(@NonNull Context context,
                                  @Nullable AttributeSet attrs,
                                  int defStyleAttr,
                                  int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initialize();
    }

    private void initialize() {
        dateOfBirthWatcher = new DateOfBirthTextWatcher();
        getEditText().addTextChangedListener(dateOfBirthWatcher);
        // setFilters replaces the edit text's filter array, so the length limit taken from the
        // integer resource is the only filter left on the field.
        getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(
                getResources().getInteger(R.integer.dateOfBirthMaxLength))});
        getEditText().setInputType(InputType.TYPE_CLASS_DATETIME |
                InputType.TYPE_DATETIME_VARIATION_DATE |
                InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
    }

    /**
     * Returns the date of birth.
     */
    @Nullable
    public Date getDateOfBirth() {
        // Returns null when the watcher holds no date; the payment fragment treats null as missing
        // input.
        return dateOfBirthWatcher.getDate();
    }

    /**
     * Sets the input validator for the date of birth.
     */
    public void setInputValidator() {
        // This no-argument overload delegates to the inherited setInputValidator with the
        // validator built by DateOfBirthValidators.
        setInputValidator(DateOfBirthValidators.createDateOfBirthValidator());
    }

}

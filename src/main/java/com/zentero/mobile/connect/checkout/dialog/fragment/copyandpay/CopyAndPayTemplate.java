/*
 * Fills a text template for the card payment web form by substituting literal tokens such as
 * {checkoutId} or {locale} with values from the checkout settings, brand lists, app resources and
 * the token-form flag. replacePlaceholders builds a fresh map through buildPlaceholders on every
 * call, gathering checkout, colour and label values, and then replaces each token in turn. The
 * brand data is rendered in two formats: a JSON-style array for detection priority and a
 * space-separated list.
 */
package com.zentero.mobile.connect.checkout.dialog.fragment.copyandpay;

import android.content.Context;
import android.content.res.Resources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.zentero.mobile.connect.R;
import com.zentero.mobile.connect.checkout.dialog.CheckoutHelper;
import com.zentero.mobile.connect.checkout.meta.CheckoutSettings;
import com.zentero.mobile.connect.checkout.meta.CheckoutSkipCVVMode;
import com.zentero.mobile.connect.payment.BrandsValidation;
import com.zentero.mobile.connect.provider.BaseUrlMapping;

import java.util.HashMap;
import java.util.Map;

class CopyAndPayTemplate {
    private final Context context;
    private final CheckoutSettings checkoutSettings;
    private final BrandsValidation brandsValidation;
    /**
     * Used both as the fallback for the priority array and as the source of the space-separated
     * {brands} value.
     */
    private final String[] brands;
    private final boolean tokenForm;

    public CopyAndPayTemplate(
            @NonNull Context context,
            @NonNull CheckoutSettings checkoutSettings,
            @NonNull BrandsValidation brandsValidation,
            @NonNull String[] brands,
            boolean tokenForm
    ) {
        this.context = context;
        this.checkoutSettings = checkoutSettings;
        this.brandsValidation = brandsValidation;
        this.brands = brands;
        this.tokenForm = tokenForm;
    }

    @NonNull
    public String replacePlaceholders(@NonNull String template) {
        String result = template;
        Map<String, String> placeholders = buildPlaceholders();

        // Keys are applied one at a time in HashMap order, which is unspecified, so text inserted
        // by one value may or may not be scanned for tokens handled later.
        for (Map.Entry<String, String> entry : placeholders.entrySet()) {
            String key = entry.getKey();
            if (key == null) {
                continue;
            }

            // A null value removes the token; for example, a null shopper result URL turns
            // {shopperResultUrl} into an empty string. String.replace matches literally and
            // replaces every occurrence.
            String value = entry.getValue() == null ? "" : entry.getValue();
            result = result.replace(key, value);
        }

        return result;
    }

    @NonNull
    @VisibleForTesting
    public String buildBrandPriorityJson() {
        final String[] brandsList;
        // The validation's detection priority list is used when present; otherwise the brands
        // passed to the constructor are used.
        if (brandsValidation.getBrandDetectionPriority() != null) {
            brandsList = brandsValidation.getBrandDetectionPriority().toArray(new String[0]);
        } else {
            brandsList = brands;
        }

        StringBuilder sb = new StringBuilder();
        sb.append("[\"");

        StringBuilder t = new StringBuilder();

        // Names are inserted as they are and joined with "," between quotes, so VISA and MASTER
        // give ["VISA","MASTER"]. An empty list still produces [""] because the outer quotes are
        // always written.
        if (brandsList.length > 0) {
            t.append(brandsList[0]);
            for (int i = 1; i < brandsList.length; i += 1) {
                t.append("\",\"");
                t.append(brandsList[i]);
            }
        }

        sb.append(t).append("\"]");
        return sb.toString();
    }

    @NonNull
    @VisibleForTesting
    public Map<String, String> buildPlaceholders() {
        Map<String, String> placeholders = new HashMap<>();

        // The three groups use distinct keys, so the order of these calls does not change the
        // result.
        putCheckoutPlaceholders(placeholders);
        putColorPlaceholders(placeholders);
        putLabelPlaceholders(placeholders);

        return placeholders;
    }

    @NonNull
    @VisibleForTesting
    public String normalizeLocale(@Nullable String locale) {
        String l = locale;

        // A null locale falls back to the system locale. The result keeps only the first two
        // characters, lowercased, so de_DE becomes de and EN becomes en.
        if (locale == null) {
            l = CheckoutHelper.getSystemLocale(context);
        }

        if (l.length() > 2) {
            l = l.substring(0, 2);
        }

        return l.toLowerCase();
    }

    private void putColorPlaceholders(@NonNull Map<String, String> placeholders) {
        Resources r = context.getResources();
        // Masking with 0x00FFFFFF drops the alpha byte, so %06x yields six lowercase hex digits;
        // for example, 0xFF1A73E8 becomes #1a73e8.
        int colorInt = (
                r.getColor(R.color.checkout_color_accent) &
                        0x00FFFFFF
        );
        String accentColorHex = String.format("#%06x", colorInt);

        placeholders.put("{checkout_color_accent}", accentColorHex);
    }

    private void putCheckoutPlaceholders(@NonNull Map<String, String> placeholders) {
        CheckoutSkipCVVMode skipCVVMode = checkoutSettings.getSkipCVVMode();

        placeholders.put("{checkoutId}", checkoutSettings.getCheckoutId());
        placeholders.put("{baseUrl}", resolveBaseUrl());
        placeholders.put("{shopperResultUrl}", checkoutSettings.getShopperResultUrl());
        placeholders.put("{locale}", normalizeLocale(checkoutSettings.getLocale()));
        placeholders.put("{brandDetectionPriority}", buildBrandPriorityJson());
        placeholders.put("{brands}", builtBrandsList());
        placeholders.put(
                "{isTokenForm}",
                String.valueOf(tokenForm)
        );
        // requireCvv is true for NEVER and FOR_STORED_CARDS, while the registrations value is true
        // only for NEVER. So FOR_STORED_CARDS sets only the first flag, and any other mode sets
        // neither.
        placeholders.put(
                "{requireCvv}",
                String.valueOf((skipCVVMode == CheckoutSkipCVVMode.NEVER
                        || skipCVVMode == CheckoutSkipCVVMode.FOR_STORED_CARDS))
        );
        placeholders.put(
                "{registrations.requireCvv}",
                String.valueOf(skipCVVMode == CheckoutSkipCVVMode.NEVER)
        );
    }

    private void putLabelPlaceholders(@NonNull Map<String, String> placeholders) {
        // Each label value is the localized string resource read from the context; {payNow} takes
        // its text from checkout_layout_text_pay.
        placeholders.put(
                "{checkout_layout_hint_card_number}",
                context.getString(R.string.checkout_layout_hint_card_number)
        );
        placeholders.put(
                "{checkout_layout_hint_card_holder}",
                context.getString(R.string.checkout_layout_hint_card_holder)
        );
        placeholders.put(
                "{checkout_layout_hint_card_expiration_date}",
                context.getString(R.string.checkout_layout_hint_card_expiration_date)
        );
        placeholders.put(
                "{checkout_layout_hint_card_cvv}",
                context.getString(R.string.checkout_layout_hint_card_cvv)
        );
        placeholders.put(
                "{checkout_helper_card_number}",
                context.getString(R.string.checkout_helper_card_number)
        );
        placeholders.put(
                "{checkout_helper_card_holder}",
                context.getString(R.string.checkout_helper_card_holder)
        );
        placeholders.put(
                "{checkout_helper_expiry_date}",
                context.getString(R.string.checkout_helper_expiry_date)
        );
        placeholders.put(
                "{checkout_helper_cvv}",
                context.getString(R.string.checkout_helper_cvv)
        );
        placeholders.put(
                "{checkout_error_card_number_invalid}",
                context.getString(R.string.checkout_error_card_number_invalid)
        );
        placeholders.put(
                "{checkout_error_card_holder_invalid}",
                context.getString(R.string.checkout_error_card_holder_invalid)
        );
        placeholders.put(
                "{checkout_error_expiry_date_invalid}",
                context.getString(R.string.checkout_error_expiry_date_invalid)
        );
        placeholders.put(
                "{checkout_error_cvv_invalid}",
                context.getString(R.string.checkout_error_cvv_invalid)
        );
        placeholders.put(
                "{payNow}",
                context.getString(R.string.checkout_layout_text_pay)
        );
    }

    @NonNull
    private String resolveBaseUrl() {
        // Chooses the base URL from the settings' provider mode and provider domain through
        // BaseUrlMapping.
        return BaseUrlMapping.getBaseUrl(checkoutSettings.getProviderMode(), checkoutSettings.getProviderDomain());
    }

    @NonNull
    private String builtBrandsList() {
        final String[] brandsList = brands;

        StringBuilder sb = new StringBuilder();

        // Joined with single spaces, so VISA and MASTER give VISA MASTER, and an empty array gives
        // an empty string. Unlike the priority array, this always uses the constructor's brands.
        if (brandsList.length > 0) {
            sb.append(brandsList[0]);
            for (int i = 1; i < brandsList.length; i += 1) {
                sb.append(" ");
                sb.append(brandsList[i]);
            }
        }

        return sb.toString();
    }

}

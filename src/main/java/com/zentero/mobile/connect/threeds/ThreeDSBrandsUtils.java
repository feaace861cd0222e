/*
 * Maps card brands to their 3DS parent brand using a fixed table of parent brands and their
 * co-brands.
 */
package com.zentero.mobile.connect.threeds;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ThreeDSBrandsUtils {

    private static final Map<String, List<String>> coBrandsMap = new HashMap<>();
    static {
        coBrandsMap.put("VISA", Arrays.asList("VISADEBIT", "VISAELECTRON", "VPAY"));
        coBrandsMap.put("MASTER", Arrays.asList("MAESTRO", "MASTERDEBIT"));
        coBrandsMap.put("DINERS", Collections.singletonList("DISCOVER"));
        coBrandsMap.put("UNIONPAY", Collections.singletonList("UNIONPAY_GENERIC"));
    }

    /**
     * Looks up parent keys only, so a co-brand such as "MAESTRO" gives null.
     */
    @Nullable
    public static List<String> getCoBrandsList(@NonNull String threeDsBrand) {
        return coBrandsMap.get(threeDsBrand);
    }

    @NonNull
    public static String getThreeDSBrand(@NonNull String brand) {
        if (coBrandsMap.containsKey(brand)) {
            return brand;
        }

        // Otherwise searches each parent's co-brand list, so "VPAY" gives "VISA". A brand found
        // nowhere, such as "AMEX", is returned as given.
        for (String key : coBrandsMap.keySet()) {
            List<String> values = coBrandsMap.get(key);
            if (values != null && values.contains(brand)) {
                return key;
            }
        }

        return brand;
    }
}

/*
 * Checks phone numbers: an 11-digit string starting with 1, then a digit from 3 to 9, passes; null
 * fails.
 */
package ixrazo.agriculturalsystem.view;

import java.util.regex.Pattern;

public class Validation {

    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    /**
     * 是否为 11 位手机号
     */
    public static boolean isMobile(String phone) {
        return phone != null && MOBILE.matcher(phone).matches();
    }
}

/*
 * Static checks on user-entered text: length caps, non-blank text, an email pattern, and a phone
 * number made of a plus sign followed by digits.
 */
package com.sylelor.team.utils;

import java.util.regex.Pattern;

public class DataValidator {
    public static boolean isWithinLengthLimit(String text, Boolean isShortName) {
        // Short names allow at most 7 characters and other names 25; both the text and the flag
        // must be non-null.
        return isShortName.booleanValue() ? text.length() <= 7 : text.length() <= 25;
    }

    public static boolean isWithin50Characters(String text) {
        return text.length() <= 50;
    }

    public static boolean isWithin100Characters(String text) {
        return text.length() <= 100;
    }

    public static boolean isValidEmail(String email) {
        Pattern emailFormatRegex = Pattern.compile("[a-zA-Z\\d&\\+\\.\\_\\%\\-\\+]{1,256}\\@[a-zA-Z\\d][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z\\d][a-zA-Z\\d\\-]{0,25})+");
        return emailFormatRegex.matcher(email).matches();
    }

    public static boolean isNotBlank(String text) {
        return (text == null || text.isEmpty() || text.trim().isEmpty()) ? false : true;
    }

    public static boolean isValidPhoneNumber(String phone) {
        if (phone == null || phone.isEmpty()) {
            return false;
        }
        // Example: "+1234567" passes, while "+123456" and "+123 4567" fail.
        return Pattern.matches("^\\+\\d{7,}$", phone);
    }
}

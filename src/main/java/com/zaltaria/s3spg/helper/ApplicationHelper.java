package com.zaltaria.s3spg.helper;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * The validators return true when the text is valid; callers show their error on false.
 */
public class ApplicationHelper {

    // Disabled against repeat taps until releaseView.
    public static void lockView(View view) {
        view.setEnabled(false);
    }

    public static void releaseView(View view) {
        view.setEnabled(true);
    }

    /**
     * SHA-256 of the UTF-8 text as lower-case hex. Only this hash is sent to the server.
     */
    public static String Password_Hash(String password) {
        try {
            byte[] hash = MessageDigest.getInstance("SHA-256").digest(password.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : hash) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void hideSoftKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static boolean isValidName(String name) {
        return name != null && !name.trim().isEmpty();
    }

    public static boolean isValidPassword(String password) {
        return !TextUtils.isEmpty(password);
    }

    public static boolean isValidEmail(String email) {
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    public static boolean isValidateRePassword(String password, String rePassword) {
        return password != null && password.equals(rePassword);
    }

    /**
     * Digits only, at most 9 of them, so Integer.parseInt always succeeds afterwards.
     */
    public static boolean isValidNumber(String number) {
        return number != null && number.matches("\\d{1,9}");
    }
}

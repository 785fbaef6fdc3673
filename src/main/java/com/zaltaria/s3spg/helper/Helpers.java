package com.zaltaria.s3spg.helper;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class Helpers {

    /**
     * Groups thousands with ',' and always ends in '.' and two decimals, e.g. 1500000 gives
     * "1,500,000.00".
     */
    public static String doubleToCurrency(double value) {
        return new DecimalFormat("#,##0.00", DecimalFormatSymbols.getInstance(Locale.US)).format(value);
    }

    /**
     * Replaces the file's content with the text and returns a message for the user.
     */
    public static String writeToFile(File file, String text, Context context) {
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
            return "File Created: " + file.getAbsolutePath();
        } catch (IOException e) {
            return "Failed Create File: " + e.getMessage();
        }
    }
}

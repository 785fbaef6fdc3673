package com.zaltaria.s3spg.api;

import com.google.gson.Gson;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

/**
 * An error reply: {"message":..., "errors":{"field":["..."]}}.
 */
public class ApiError {
    private String message;
    private Map<String, List<String>> errors;

    /**
     * A missing or unreadable body gives an ApiError with a null message and no errors.
     */
    public static ApiError convertErrors(ResponseBody response) {
        ApiError apiError = null;
        try {
            apiError = new Gson().fromJson(response.charStream(), ApiError.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return apiError == null ? new ApiError() : apiError;
    }

    public String getMessage() {
        return message;
    }

    public Map<String, List<String>> getErrors() {
        return errors == null ? Collections.<String, List<String>>emptyMap() : errors;
    }
}

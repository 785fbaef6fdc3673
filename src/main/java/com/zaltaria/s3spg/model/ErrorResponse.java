/*
 * Serializable holder for a single message text, exposed read-only.
 */
package com.zaltaria.s3spg.model;

import java.io.Serializable;

public class ErrorResponse implements Serializable {
    private String message;

    public String getMessage() {
        return message;
    }
}

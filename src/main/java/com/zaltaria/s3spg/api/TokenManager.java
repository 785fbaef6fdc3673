package com.zaltaria.s3spg.api;

/**
 * Only a field type in LoginActivity; the token itself is kept in the DB.
 */
public class TokenManager {
}

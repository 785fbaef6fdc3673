/*
 * Empty model class with no fields or methods of its own.
 */
package com.zaltaria.s3spg.model;

public class User {
}

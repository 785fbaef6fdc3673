/*
 * Declares a class with no members beyond the implicit default constructor.
 */
package com.zaltaria.s3spg.services.email;

public class MailSender {
}

/*
 * Declares a source of mail Properties for implementations to supply.
 */
package com.zaltaria.s3spg.services.email;

import java.util.Properties;

public interface MailProvider {
    Properties getProperties();

}

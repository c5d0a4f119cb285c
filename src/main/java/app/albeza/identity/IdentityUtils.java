/*
 * Supplies a fresh random UUID string on each call, plus a shared key name constant.
 */
package app.albeza.identity;

import java.util.UUID;

public class IdentityUtils {

	public static final String EXTRA_INFORMATION = "ExtraInformation";

	public static String generateUuid() {
		return UUID.randomUUID().toString();
	}
}

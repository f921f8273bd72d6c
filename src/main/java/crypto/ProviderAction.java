/*
 * Action run against a JCA Provider; it may throw when the algorithm or padding is unavailable.
 */
package crypto;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;

import javax.crypto.NoSuchPaddingException;

public interface ProviderAction {
    Object apply(Provider provider) throws NoSuchAlgorithmException, NoSuchPaddingException;
}

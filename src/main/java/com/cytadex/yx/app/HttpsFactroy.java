/*
 * Builds TLS settings that trust only certificates bundled as raw resources and accept only listed
 * host names. getSSLSocketFactory loads the certificates into an in-memory key store, makes trust
 * managers from it and returns a TLS socket factory; getHostnameVerifier returns a name check
 * against a fixed list.
 */
package com.cytadex.yx.app;

import android.content.Context;

import java.io.InputStream;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.CertificateFactory;
import java.util.Objects;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

public class HttpsFactroy {
    /**
     * 获取SSLSocketFactory
     */
    protected static SSLSocketFactory getSSLSocketFactory(Context context, int[] certificates) {
        // A null context throws here, outside the try, so it reaches the caller instead of
        // becoming a null result.
        Objects.requireNonNull(context, "context == null");

        try {
            CertificateFactory certificateFactory = null;
            certificateFactory = CertificateFactory.getInstance("X.509");

            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            keyStore.load(null, null);

            for (int i = 0; i < certificates.length; i++) {
                InputStream certificate = context.getResources().openRawResource(certificates[i]);
                // Each certificate is stored under its array index as alias, e.g. "0" and "1" for
                // two resource ids.
                keyStore.setCertificateEntry(String.valueOf(i), certificateFactory.generateCertificate(certificate));

                if (certificate != null) {
                    certificate.close();
                }
            }
            TrustManagerFactory trustManagerFactory =
                    TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init(keyStore);

            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, trustManagerFactory.getTrustManagers(), new SecureRandom());

            return sslContext.getSocketFactory();
        } catch (Exception e) {
            // Any failure, such as a null certificates array or an unreadable resource, returns
            // null, so callers must check the result.
            return null;
        }
    }

    /**
     * 获取HostnameVerifier
     */
    protected static HostnameVerifier getHostnameVerifier(final String[] hostUrls) {

        HostnameVerifier TRUSTED_VERIFIER = new HostnameVerifier() {

            @Override
            public boolean verify(String hostname, SSLSession session) {
                boolean ret = false;
                for (String host : hostUrls) {
                    // A host passes only when a list entry equals it ignoring case, so entries
                    // must be bare host names; later entries cannot turn a match back to false.
                    if (host.equalsIgnoreCase(hostname)) {
                        ret = true;
                    }
                }
                return ret;
            }

        };

        return TRUSTED_VERIFIER;
    }
}

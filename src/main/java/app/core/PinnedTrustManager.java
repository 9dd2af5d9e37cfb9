/*
 * X509TrustManager that combines TrustKit per-host trust managers for a fixed hostname list. The
 * constructor stores the context, hostnames and network security config resource, and then calls
 * initialize. initialize sets up TrustKit, gathers the public key pins of each host's policy, and
 * builds one trust manager per hostname. Client and server checks run the chain through every
 * gathered manager, and a CertificateException from any of them propagates; if there are no
 * managers, each check throws.
 */
package app.core;

import android.content.Context;

import com.datatheorem.android.trustkit.TrustKit;
import com.datatheorem.android.trustkit.config.DomainPinningPolicy;
import com.datatheorem.android.trustkit.config.PublicKeyPin;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.net.ssl.X509TrustManager;

import app.nativebridge.ResourceStrings;

public final class PinnedTrustManager implements X509TrustManager {
    public final int configResId;
    public final Context context;
    public final List<String> hostnames;
    public Set<PublicKeyPin> pins;
    public final List<X509TrustManager> trustManagers;

    /**
     * The last parameter is not read. initialize runs here, so a new instance already holds its
     * managers.
     */
    public PinnedTrustManager(Context context, List<String> hostnames, int configResId, kotlin.jvm.internal.DefaultConstructorMarker config) {
        this.trustManagers = new ArrayList();
        this.context = context;
        this.hostnames = hostnames;
        this.configResId = configResId;
        initialize();
    }

    public final void initialize() {
        try {
            TrustKit.initializeWithNetworkSecurityConfiguration(this.context, this.configResId);
        } catch (IllegalStateException e) {
            // TrustKit may already be initialized
        }
        this.pins = collectPins(TrustKit.getInstance());
        // Clearing first means a repeated initialize keeps no managers from an earlier call. One
        // entry is added per hostname, duplicates included.
        this.trustManagers.clear();
        for (String hostname : this.hostnames) {
            this.trustManagers.add(TrustKit.getInstance().getTrustManager(hostname));
        }
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        // With an empty hostname list no manager exists, so the check throws instead of passing.
        if (!this.trustManagers.isEmpty()) {
            for (X509TrustManager trustManager : this.trustManagers) {
                trustManager.checkClientTrusted(chain, authType);
            }
            return;
        }
        throw new CertificateException(ResourceStrings.get(1506));
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        if (this.trustManagers.isEmpty()) {
            throw new CertificateException(ResourceStrings.get(1506));
        }
        // A chain passes only if every per-host manager accepts it; the first one that throws ends
        // the loop.
        for (X509TrustManager trustManager : this.trustManagers) {
            trustManager.checkServerTrusted(chain, authType);
        }
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        // Issuers from all managers are joined in hostname order with duplicates kept; with no
        // managers an empty array is returned.
        if (!this.trustManagers.isEmpty()) {
            ArrayList arrayList = new ArrayList();
            for (X509TrustManager trustManager : this.trustManagers) {
                arrayList.addAll(Arrays.asList(trustManager.getAcceptedIssuers()));
            }
            return (X509Certificate[]) arrayList.toArray(new X509Certificate[arrayList.size()]);
        }
        return new X509Certificate[0];
    }

    /**
     * Returns the union of pins from the hostnames that have a policy. Hostnames without one add
     * nothing, and the HashSet keeps a pin shared by several hosts only once.
     */
    public final Set<PublicKeyPin> collectPins(TrustKit trustKit) {
        HashSet hashSet = new HashSet();
        for (String hostname : this.hostnames) {
            DomainPinningPolicy domainPinningPolicy = trustKit.getConfiguration().getPolicyForHostname(hostname);
            if (domainPinningPolicy != null) {
                hashSet.addAll(domainPinningPolicy.getPublicKeyPins());
            }
        }
        return hashSet;
    }
}

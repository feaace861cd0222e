package network

import okhttp3.CertificatePinner

/**
 * The certificate pins of the API clients; this build knows no pins for its hosts.
 */
object SslPinningConfig {
    fun certificatePinner(): CertificatePinner = CertificatePinner.DEFAULT
}

package security

import java.security.cert.X509Certificate
import kotlin.jvm.internal.Lambda
import okhttp3.internal.connection.RealConnection

// Returns the peer certificates of the holder's handshake as X509Certificates
class CertificateListLambda(val holder: RealConnection) :
    Lambda<List<X509Certificate>>(0), Function0<List<X509Certificate>> {
    /**
     * Throws if the holder has no handshake, and throws if any peer certificate is not X509.
     */
    override operator fun invoke() = holder.handshake()!!.peerCertificates
        .map { it as X509Certificate }
}

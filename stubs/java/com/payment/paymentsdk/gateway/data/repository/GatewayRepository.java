// Stand-in for the PayTabs payment SDK com.paytabs:payment-sdk (not served by Maven Central): access to the PayTabs
// gateway used by GatewayViewModel. The stand-in reaches no gateway.
package com.payment.paymentsdk.gateway.data.repository;

public final class GatewayRepository {
}

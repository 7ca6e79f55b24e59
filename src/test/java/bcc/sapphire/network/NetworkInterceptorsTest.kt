package bcc.sapphire.network

import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class NetworkInterceptorsTest {
    /** A run without the gateway URL setting (this JVM never starts the host's gateway) keeps the coded URLs. */
    @Test
    fun withoutTheGatewaySettingNoRequestIsRerouted() {
        assertNull(System.getProperty("gateway.url"))
        assertTrue(NetworkOptionalConfig.provideInterceptors(RuntimeEnvironment.getApplication()).isEmpty())
    }
}

/*
 * Checks helper rules inside the app environment. The tests cover byte sizes in binary units, time
 * and value formatting, the admin restriction on config export, expiry dates by plan, ping output,
 * tunnel replacement and ordering in the tunnel manager, and the mapping of exceptions to user
 * messages. The tunnel test works on the application-wide tunnel manager, so the tunnels it
 * creates share that state with the application.
 */
package com.wireguard.android

import android.content.Context
import android.content.RestrictionsManager
import android.os.Bundle
import com.wireguard.android.backend.BackendException
import com.wireguard.android.backend.Tunnel
import com.wireguard.android.util.AdminKnobs
import com.wireguard.android.util.ErrorMessages
import com.wireguard.android.util.Helper
import com.wireguard.android.util.QuantityFormatter
import com.wireguard.config.Config
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RulesTest {
    /**
     * A getter, so each use reads the application that Robolectric set up for the current test.
     */
    private val context: Context get() = RuntimeEnvironment.getApplication()

    @Test
    fun quantityFormatterUnits() {
        // One byte under a KiB stays in bytes, with no decimal.
        assertEquals("1023 B", QuantityFormatter.formatBytes(1023))
        // 1536 / 1024 = 1.5, shown with one decimal.
        assertEquals("1.5 KiB", QuantityFormatter.formatBytes(1536))
        assertEquals("1.0 MiB", QuantityFormatter.formatBytes(1024L * 1024))
        // 2684354560 bytes / 1024³ = 2.5.
        assertEquals("2.5 GiB", QuantityFormatter.formatBytes(1024L * 1024 * 1024 * 5 / 2))
        assertEquals("3.0 TiB", QuantityFormatter.formatBytes(1024L * 1024 * 1024 * 1024 * 3))
    }

    @Test
    fun timeAndValueFormats() {
        // 3725 s = 1 h + 2 min + 5 s.
        assertEquals("01:02:05", Helper.formatTime(3725))
        // Hours do not wrap at 24: 97200 s shows as 27.
        assertEquals("27:00:00", Helper.formatTime(27 * 3600))
        assertEquals("07", Helper.formatString(7))
        // Zero values and the "N/A" and "null" spellings all count as empty, alongside null and
        // "".
        assertTrue(listOf(null, "", "0", "0.0", "N/A", "null", "NULL").all { Helper.isNullOrNaOrEmpty(it) })
        assertFalse(Helper.isNullOrNaOrEmpty("0.5 ms"))
        // With no restrictions set, export is allowed; the check is read again after the
        // restriction is set, so a change takes effect at once.
        assertTrue(AdminKnobs.getDisableConfigExport().not())
        val restrictions = context.getSystemService(RestrictionsManager::class.java)
        shadowOf(restrictions).setApplicationRestrictions(Bundle().apply { putBoolean("disable_config_export", true) })
        assertTrue(AdminKnobs.getDisableConfigExport())
    }

    @Test
    fun expiryRunsFromTodayByPlan() {
        val plans = context.resources.getStringArray(R.array.subscriptions)
        val format = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
        // The expected dates step back one month, then forward by the plan length. On most days
        // this gives today's date for the monthly plan and a date eleven months ahead for the
        // yearly one. Both calls pass a purchase time of 0.
        val monthly = Calendar.getInstance().apply { add(Calendar.MONTH, -1); add(Calendar.MONTH, 1) }
        val yearly = Calendar.getInstance().apply { add(Calendar.MONTH, -1); add(Calendar.YEAR, 1) }
        assertEquals(format.format(monthly.time), Helper.getExpiryDate(context, plans[0], 0))
        assertEquals(format.format(yearly.time), Helper.getExpiryDate(context, plans[1], 0))
    }

    @Test
    fun pingReadsTheRoundTripTime() {
        val ping = Helper.ping("127.0.0.1")
        // Passing ping as the message shows the raw output if it does not match "<number> ms".
        assertTrue(ping, Regex("[0-9.]+ ms").matches(ping.trim()))
    }

    @Test
    fun createReplacesTheTunnelOfTheSameNameAndKeepsNamesSorted() = runBlocking {
        val manager = MyApplication.getTunnelManager()
        // A minimal config holding only a freshly generated private key.
        val config = Config.parse("[Interface]\nPrivateKey = ${com.wireguard.crypto.KeyPair().privateKey.toBase64()}\n".byteInputStream())
        // As the asserts on 3L and 30L below show, the arguments are vpnId, regionId, name and
        // config.
        val first = manager.create(1, 10, "b", config)
        manager.create(2, 20, "a", config)
        // The first "b" is brought up so the test can show that replacing it takes it down.
        first.setStateAsync(Tunnel.State.UP)
        val replacement = manager.create(3, 30, "b", config)
        // Tunnels come back sorted by name, even though "a" was created after "b".
        assertEquals(listOf("a", "b"), manager.getTunnels().map { it.name })
        assertNotSame(first, manager.getTunnels()[1])
        // The replaced tunnel object ends up DOWN.
        assertEquals(Tunnel.State.DOWN, first.state)
        assertEquals(3L, replacement.vpnId)
        assertEquals(30L, replacement.regionId)
        manager.delete(replacement)
        assertEquals(listOf("a"), manager.getTunnels().map { it.name })
    }

    @Test
    fun errorMessagesNameTheReason() {
        assertEquals(context.getString(R.string.vpn_not_authorized_error),
            ErrorMessages[BackendException(BackendException.Reason.VPN_NOT_AUTHORIZED)])
        // The BackendException is found as the cause of the wrapper, and its code 12 is formatted
        // into the message.
        assertEquals(context.getString(R.string.tunnel_on_error, 12),
            ErrorMessages[RuntimeException(BackendException(BackendException.Reason.GO_ACTIVATION_ERROR_CODE, 12))])
        // A reason without its own string falls back to the generic message, which carries the
        // enum name.
        assertEquals(context.getString(R.string.generic_error, "UNKNOWN_KERNEL_MODULE_NAME"),
            ErrorMessages[BackendException(BackendException.Reason.UNKNOWN_KERNEL_MODULE_NAME)])
        // Other exceptions show their own message, and null maps to the unknown-error string.
        assertEquals("bad endpoint", ErrorMessages[IllegalStateException("bad endpoint")])
        assertEquals(context.getString(R.string.unknown_error), ErrorMessages[null])
    }
}

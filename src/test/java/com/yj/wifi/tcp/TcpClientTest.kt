/*
 * Tests the Wi-Fi treadmill client against a ServerSocket that plays the treadmill, reading the
 * app's JSON messages and writing replies by hand. The socket tests follow the protocol in order:
 * connect from the QR JSON, the config query and its reply, acknowledged state reports, then
 * control commands. Other tests cover how messages are split over reads, the QR error tips and
 * CountDownControl restarting. TcpClient.instance is one shared object, so each socket test
 * disconnects it when it ends.
 */
package com.yj.wifi.tcp

import android.net.DhcpInfo
import android.net.wifi.WifiManager
import android.os.Looper
import com.blankj.utilcode.util.StringUtils
import com.common.yj.device.controller.WifiTreadmill
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.yj.wifi.CountDownControl
import com.yj.wifi.R
import com.yj.wifi.WifiTcpData
import com.yj.wifi.listener.TcpCall
import java.io.InputStream
import java.io.OutputStream
import java.net.InetAddress
import java.net.ServerSocket
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The Wi-Fi treadmill: the QR code's JSON names the treadmill's address; the app connects over TCP,
 * asks for the machine's configuration until it comes, acknowledges its state reports and sends
 * the controls. The treadmill is a server socket on the loopback address.
 */
@RunWith(RobolectricTestRunner::class)
class TcpClientTest {

    private val mac = "AA:BB:CC:00:00:01"

    /**
     * Polls for up to 10 s, idling the main looper 20 ms at a time so posted callbacks run and
     * sleeping so the client's threads can progress; it throws "timed out" if value never turns
     * non-null.
     */
    private fun <T> await(value: () -> T?): T {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            value()?.let { return it }
            Thread.sleep(20)
        }
        error("timed out")
    }

    /** Reads the next JSON object the app sent (the protocol has no separator between them). */
    private fun InputStream.nextJson(): JsonObject {
        // Counts brace depth and drops characters before the first '{'; for the input x{"a":{}} it
        // returns {"a":{}}, ending when the outer '}' brings depth back to 0.
        val text = StringBuilder()
        var depth = 0
        do {
            val c = read()
            // read returns -1 at end of stream, so a closed socket fails here and does not loop
            // forever.
            check(c >= 0) { "connection closed" }
            if (c == '{'.code) depth++
            if (c == '}'.code) depth--
            if (depth > 0 || c == '}'.code) text.append(c.toChar())
        } while (depth > 0)
        return JsonParser.parseString(text.toString()).asJsonObject
    }

    /**
     * Skips unrelated messages, such as repeated config queries, until one has the wanted msg_type
     * and cmd_type.
     */
    private fun InputStream.next(type: String, cmd: String): JsonObject {
        while (true) {
            val json = nextJson()
            if (json["msg_type"].asString == type && json["msg_body"].asJsonObject["cmd_type"].asString == cmd) return json
        }
    }

    private fun OutputStream.send(json: String) {
        write(json.toByteArray())
        flush()
        // The pause makes each write arrive as a separate read, which the split-message test
        // depends on.
        Thread.sleep(150) // one message per read on the app's side
    }

    @Test
    fun scannedTreadmillIsConnectedConfiguredAndControlled() {
        // the phone is on the treadmill's Wi-Fi
        val wifi = RuntimeEnvironment.getApplication().getSystemService(WifiManager::class.java)
        shadowOf(wifi).setDhcpInfo(DhcpInfo())
        // Port 0 takes a free port on the loopback address, and the timeout makes accept fail
        // after 10 s, so a missing connection does not hang the test.
        val treadmill = ServerSocket(0, 1, InetAddress.getByName("127.0.0.1")).apply { soTimeout = 10_000 }
        var connectedTo: String? = null
        var disconnected = false
        var config: WifiTcpData? = null
        val states = mutableListOf<String?>()
        val client = TcpClient.instance
        client.setOnConnectionListener(object : TcpCall.TcpConnectCallBack {
            override fun onConnected(tip: String?) { connectedTo = tip }
            override fun onConnectRunTip(tip: String?, state: Int) {}
            override fun onConnecting() {}
            override fun onDisconnect() { disconnected = true }
        })
        client.setOnMessageRecListener(object : TcpCall.TcpDataCallback {
            override fun onReceived(result: WifiTcpData?) { states.add(result?.msgBody?.state) }
            override fun onMachineConfig(result: WifiTcpData?) { config = result }
            override fun onCountDown(second: Int, state: Boolean) {}
        })

        // connect checks the QR JSON and returns at once; a null errorTip means it was accepted,
        // and the socket opens in the background.
        val bean = client.connect("""{"ip":"127.0.0.1","port":${treadmill.localPort},"mac":"$mac","model":"T1","state":"standby"}""")
        assertNull(bean.errorTip)
        treadmill.accept().use { socket ->
            socket.soTimeout = 10_000
            val input = socket.getInputStream()
            val output = socket.getOutputStream()
            // onConnected reports the treadmill's mac as its tip.
            assertEquals(mac, await { connectedTo })
            assertTrue(client.isConnected)

            // the app asks for the configuration (every 100 ms) until it arrives
            val query = input.next("query", "machine_config")
            assertEquals(mac, query["device_id"].asString)
            output.send("""{"device_id":"$mac","msg_id":"1","msg_type":"response","msg_body":{"cmd_type":"machine_config","data":{"speed_max":16.0,"incline_max":12.0}}}""")
            assertEquals(16f, await { config }.msgBody!!.data!!.speedMax, 0f)
            // The app then sends a machine_state response, which has to be read before the state
            // report is sent.
            input.next("response", "machine_state")

            // state reports reach the screen and are acknowledged
            output.send("""{"device_id":"$mac","msg_id":"2","msg_type":"notify","msg_body":{"cmd_type":"machine_state","state":"running","data":{"speed":80,"incline":2}}}""")
            assertEquals("running", await { states.firstOrNull() })
            // The acknowledgement carries result 0.
            assertEquals(0, input.next("response", "machine_state")["msg_body"].asJsonObject["data"].asJsonObject["result"].asInt)

            // the screen's treadmill controls: 8.5 km/h is sent in tenths, the incline kept
            WifiTreadmill(null).setSpeed(8.5f)
            val set = input.next("control", "machine_set")["msg_body"].asJsonObject
            // 8.5 km/h becomes 85 in tenths, and incline 2 is kept from the last state report.
            assertEquals(85, set["data"].asJsonObject["speed"].asInt)
            assertEquals(2, set["data"].asJsonObject["incline"].asInt)
            WifiTreadmill(null).startAndPause() // running: pause
            input.next("control", "machine_pause")

            client.disconnectAll()
            // takeIf turns false into null, so await keeps polling until the disconnect callback
            // has run.
            assertTrue(await { disconnected.takeIf { it } })
            assertFalse(client.isConnected)
        }
        treadmill.close()
    }

    @Test
    fun aMessageSplitOverTwoReadsAndTwoMessagesInOneReadAreAllRead() {
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(WifiManager::class.java)).setDhcpInfo(DhcpInfo())
        val treadmill = ServerSocket(0, 1, InetAddress.getByName("127.0.0.1")).apply { soTimeout = 10_000 }
        var config: WifiTcpData? = null
        val states = mutableListOf<String?>()
        val client = TcpClient.instance
        client.setOnMessageRecListener(object : TcpCall.TcpDataCallback {
            override fun onReceived(result: WifiTcpData?) { states.add(result?.msgBody?.state) }
            override fun onMachineConfig(result: WifiTcpData?) { config = result }
            override fun onCountDown(second: Int, state: Boolean) {}
        })
        client.connect("""{"ip":"127.0.0.1","port":${treadmill.localPort},"mac":"$mac","state":"standby"}""")
        try {
            val output = treadmill.accept().getOutputStream()
            await { client.isConnected.takeIf { it } }
            val reply = """{"device_id":"$mac","msg_id":"1","msg_type":"response","msg_body":{"cmd_type":"machine_config","data":{"speed_max":16.0}}}"""
            // The first 40 characters and the rest arrive in two reads, so the config callback can
            // fire only once the client joins them.
            output.send(reply.substring(0, 40))
            output.send(reply.substring(40))
            assertEquals(16f, await { config }.msgBody!!.data!!.speedMax, 0f)
            fun state(s: String) = """{"device_id":"$mac","msg_id":"2","msg_type":"notify","msg_body":{"cmd_type":"machine_state","state":"$s"}}"""
            // Two reports in one write must each reach onReceived, in order.
            output.send(state("running") + state("paused"))
            assertEquals(listOf("running", "paused"), await { states.takeIf { it.size == 2 } })
        } finally {
            client.disconnectAll()
            treadmill.close()
        }
    }

    @Test
    fun aBindCodeWithoutAnOpeningBraceIsRefusedWithItsTip() {
        // With no '{' in the text the code is refused with wifi_tip3, even though it has a closing
        // brace.
        assertEquals(StringUtils.getString(R.string.wifi_tip3), TcpClient.instance.connect("https://x.test/bind?mac=1}").errorTip)
    }

    @Test
    fun aSecondCountdownCountsFromThreeAgain() {
        val control = CountDownControl()
        val seconds = mutableListOf<Int>()
        control.startCountDown { seconds.add(it) }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        control.startCountDown { seconds.add(it) }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        // Each countdown reports 3, 2, 1 and 0; the second call starts again from 3 and does not
        // continue the first.
        assertEquals(listOf(3, 2, 1, 0, 3, 2, 1, 0), seconds)
    }

    @Test
    fun badQrCodesAreRefusedWithTheirTips() {
        val client = TcpClient.instance
        // An empty code gets wifi_tip1; "}{" gets wifi_tip3 because its closing brace comes before
        // the opening one.
        assertEquals(StringUtils.getString(R.string.wifi_tip1), client.connect("").errorTip)
        assertEquals(StringUtils.getString(R.string.wifi_tip3), client.connect("}{").errorTip)
        assertEquals(StringUtils.getString(R.string.wifi_tip3), client.connect("{\"ip\":").errorTip) // no closing brace
        // Valid JSON with only ip and port gets wifi_tip4.
        assertEquals(StringUtils.getString(R.string.wifi_tip4), client.connect("{\"ip\":\"127.0.0.1\",\"port\":1}").errorTip)
        // The URL prefix before '{' is skipped. A treadmill whose state is "connected" is refused
        // with wifi_tip2, formatted with that state, but its mac is still returned and no
        // connection is made.
        val busy = client.connect("https://x.test/bind?{\"ip\":\"127.0.0.1\",\"port\":1,\"mac\":\"$mac\",\"state\":\"connected\"}")
        assertEquals(StringUtils.getString(R.string.wifi_tip2).format("connected"), busy.errorTip)
        assertEquals(mac, busy.mac)
        assertFalse(client.isConnected)
    }
}

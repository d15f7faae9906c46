// Stand-in for the outside web servers the app calls with F.webRequest (plain GETs): the point/combine server
// (www.point-server.example/BilliPoint/*.php, www.pointserver.example/point/user_check.php), the clip-upload
// pages (www.scoreboard.example, clips.example) and the championship server (championship.example). Written
// from the app's callers (UserCheckThread, SetupViewModel.userCheck, MakeServerGameRequest,
// CombineMatchRequest, F.combine*, MainActivity.matchLoad, clip uploads); it answers from its own small store,
// in the forms those callers parse. The code's URLs carry no port, so it listens on 127.0.0.1:80 (http) and
// 127.0.0.1:443 (https, with a self-signed certificate made by the JDK's keytool at start); the test JVM maps
// the host names to 127.0.0.1 (src/test/resources/hosts) and trustInThisJvm() lets it accept the certificate.
// Requests are read by hand because the code puts unencoded spaces (times) into its query strings.
// Start: in-process `WebHosts().start()`, or main() (see README). Binding 80/443 needs root.
package com.zenvitec.billiscore.stubs.hosts

import java.io.File
import java.io.FileInputStream
import java.net.BindException
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import java.net.URLDecoder
import java.security.KeyStore
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory
import kotlin.concurrent.thread

class WebHosts {
    class Shop(val id: String, val password: String, val coid: String, val area: String)
    class Member(val combineNo: Int, var coid: String, var fields: Map<String, String>, var deleted: Boolean = false)
    class Match(val id: Int, val temp: Map<String, String>, var result: Map<String, String>? = null)
    class Request(val host: String, val path: String, val query: Map<String, String>)

    val shops = mutableListOf(Shop("SHOP01", "1234", "C0101", "서울"))
    val members = mutableListOf<Member>()
    val matches = mutableListOf<Match>()
    val clips = mutableListOf<Map<String, String>>()
    /** Championship ready matches by "shopID/tableNo", each a JSON object as getReadyMatch2 returns it. */
    val readyMatches = mutableMapOf<String, String>()
    val requests = mutableListOf<Request>()

    private val servers = mutableListOf<ServerSocket>()
    private var trust: SSLContext? = null

    /** Listens on [httpPort] and [httpsPort] (0 = any free port); waits up to 60 s for a port held by another run. */
    fun start(httpPort: Int = 80, httpsPort: Int = 443): WebHosts {
        val ssl = sslContext()
        listen(bind(httpsPort) { ssl.serverSocketFactory.createServerSocket(it, 50, LOOPBACK) })
        listen(bind(httpPort) { ServerSocket(it, 50, LOOPBACK) })
        return this
    }

    fun port(https: Boolean) = servers.getOrNull(if (https) 0 else 1)?.localPort ?: 0

    fun stop() = synchronized(servers) { servers.forEach { runCatching { it.close() } }; servers.clear() }

    /** Makes this JVM's https connections trust the stand-in's certificate. */
    fun trustInThisJvm() {
        SSLContext.setDefault(trust)
        HttpsURLConnection.setDefaultSSLSocketFactory(trust!!.socketFactory)
    }

    private fun bind(port: Int, make: (Int) -> ServerSocket): ServerSocket {
        val end = System.currentTimeMillis() + 60_000
        while (true) {
            try {
                return make(port)
            } catch (e: BindException) {
                if (System.currentTimeMillis() > end) throw e
                Thread.sleep(200)
            }
        }
    }

    private fun listen(s: ServerSocket) {
        synchronized(servers) { servers.add(s) }
        thread(isDaemon = true, name = "WebHosts-accept") {
            while (!s.isClosed) {
                val socket = try { s.accept() } catch (e: Exception) { break }
                thread(isDaemon = true, name = "WebHosts-request") { runCatching { exchange(socket) } }
            }
        }
    }

    private fun exchange(socket: Socket) = socket.use {
        val input = socket.getInputStream().bufferedReader(Charsets.UTF_8)
        val line = input.readLine() ?: return@use
        var host = ""
        while (true) {
            val h = input.readLine() ?: break
            if (h.isEmpty()) break
            if (h.startsWith("Host:", true)) host = h.substring(5).trim().substringBefore(':')
        }
        // "GET /path?query HTTP/1.1": the target runs to the last " HTTP/", spaces and all
        val target = line.substringAfter(' ').substringBeforeLast(" HTTP/")
        val query = target.substringAfter('?', "").split('&').filter { it.isNotEmpty() }.associate {
            decode(it.substringBefore('=')) to decode(it.substringAfter('=', ""))
        }
        val request = Request(host, target.substringBefore('?'), query)
        synchronized(requests) { requests.add(request) }
        val body = synchronized(this) { answer(request) }.toByteArray(Charsets.UTF_8)
        val out = socket.getOutputStream()
        out.write("HTTP/1.1 200 OK\r\nContent-Type: text/html; charset=UTF-8\r\nContent-Length: ${body.size}\r\nConnection: close\r\n\r\n".toByteArray())
        out.write(body)
        out.flush()
    }

    private fun answer(r: Request): String {
        val q = r.query
        fun at(k: String) = q[k] ?: ""
        return when (r.path.substringAfterLast('/')) {
            // " | "-list of KEY:value, read by UserCheckThread and SetupViewModel.userCheck
            "billipoint_user_check.php", "user_check.php" ->
                shops.firstOrNull { it.id == at("user_id") && it.password == at("user_pw") }
                    ?.let { "ID:${it.id} | COID:${it.coid} | AREA:${it.area} | DATE:${PosHost.now("yyyy-MM-dd")}" } ?: "ID:${at("user_id")} | ERROR:login"
            // member register/update (F.combineSave): the query values are kept, stamped with the server's time; reply OK|CombineNo|<n>|
            "combine_member_save.php" -> {
                val no = at("combine_no").toIntOrNull() ?: 0
                val m = members.firstOrNull { it.combineNo == no && no > 0 }
                    ?: members.firstOrNull { !it.deleted && it.fields["name"] == at("name") && it.fields["phone"] == at("phone") && at("phone") != "" }
                    ?: Member((members.maxOfOrNull { it.combineNo } ?: 1000) + 1, at("shop_coid"), emptyMap()).also { members.add(it) }
                m.fields = m.fields + q - "combine_no" + ("adjust" to PosHost.now("yyyyMMddHHmmss")); m.deleted = false
                "OK|CombineNo|${m.combineNo}|"
            }
            // member search (F.combineSeek) by kind (11 back phone, 12 name initials, 21 phone), or
            // every member changed since a stamp (F.combineReadLocal): rows "T|combineNo|name|phone|handi|area|nick|club|password|vip|deleted|nameInit|nickInit|adjust" joined by "^"
            "combine_member_seek.php", "combine_member_list.php" -> {
                val key = at("key")
                members.filter { m ->
                    val f = m.fields
                    when (at("kind")) {
                        "11" -> !m.deleted && f["phone"].orEmpty().takeLast(4) == key
                        "12" -> !m.deleted && (f["name_init"] == key || f["nick_init"] == key)
                        "21" -> !m.deleted && f["phone"] == key
                        else -> f["adjust"].orEmpty() >= at("since")
                    }
                }.joinToString("^") { m ->
                    (listOf("T", m.combineNo.toString()) + listOf("name", "phone", "handi", "area", "nick", "club", "password", "vip")
                        .map { m.fields[it].orEmpty() } + (if (m.deleted) "1" else "0") + listOf("name_init", "nick_init", "adjust")
                        .map { m.fields[it].orEmpty() }).joinToString("|")
                }.ifEmpty { "NONE|" }
            }
            "combine_member_delete.php" ->
                members.firstOrNull { it.combineNo == at("combine_no").toIntOrNull() }?.let { it.deleted = true; it.fields = it.fields + ("adjust" to PosHost.now("yyyyMMddHHmmss")); "OK|Delete|${it.combineNo}|" } ?: "FAIL|NoMember|"
            // MakeServerGameRequest: split on "|", [1] == "ServerID" gives [2]
            "combine_match_temp.php" -> {
                val m = Match((matches.maxOfOrNull { it.id } ?: 5000) + 1, q).also { matches.add(it) }
                "OK|ServerID|${m.id}|"
            }
            // CombineMatchRequest: "Success" confirms
            "combine_match.php" -> matches.firstOrNull { it.id == at("id").toIntOrNull() }?.let { it.result = q; "Success|${it.id}|" } ?: "Fail|NoMatch|"
            "combine_match_delete.php" -> if (matches.removeAll { it.id == at("id").toIntOrNull() }) "Success|" else "Fail|NoMatch|"
            // confirmed combined games after a server id (F.combineMatchLoad): rows "G|id|play_date|table_num|sequent|
            // Player1Combine|Player2Combine|begin|stop|span|P1Handi|P1HR|P1Avr|P1Score|P1Blank|P1Inning|P2Handi|P2HR|
            // P2Avr|P2Score|P2Blank|P2Inning|winner_st|Official|inning" joined by "^"
            "combine_match_list.php" -> {
                val after = at("from_id").toIntOrNull() ?: 0
                matches.filter { it.result != null && it.id > after && (at("shop_coid") == "" || it.temp["shop_coid"] == at("shop_coid")) }.joinToString("^") { m ->
                    val t = m.temp; val s = m.result!!
                    (listOf("G", m.id.toString()) + listOf("play_date", "table_num", "sequent", "Player1Combine", "Player2Combine").map { t[it].orEmpty() } +
                        listOf("begin_time", "stop_time", "span_time", "Player1Handi", "Player1HR", "Player1Avr", "P1Score", "P1Blank", "P1Inning",
                            "Player2Handi", "Player2HR", "Player2Avr", "P2Score", "P2Blank", "P2Inning", "winner_st", "Official", "inning").map { s[it].orEmpty() })
                        .joinToString("|")
                }.ifEmpty { "NONE|" }
            }
            // the app checks for "UPLOAD"
            "clipUpload.php" -> if (at("clipName") != "") { clips.add(q); "UPLOAD|OK" } else "FAIL|NoClip"
            "championship_api.php" -> {
                val key = "${at("user_id")}/${at("table_num")}"
                when (at("type")) {
                    "getReadyMatch2" -> readyMatches[key] ?: "[]"
                    "receivedReadyMatch" -> if (readyMatches.remove(key) != null) "OK" else "[]"
                    else -> "[]"
                }
            }
            else -> "FAIL|NoPage|${r.path}"
        }
    }

    private fun sslContext(): SSLContext {
        val dir = File(System.getProperty("java.io.tmpdir"), "webhosts-tls").apply { mkdirs() }
        val store = File(dir, "stand-in.p12")
        val pass = "stand-in".toCharArray()
        if (!store.exists()) {
            val keytool = File(System.getProperty("java.home"), "bin/keytool").path
            val names = HOSTS.joinToString(",") { "dns:$it" } + ",ip:127.0.0.1"
            val tmp = File(dir, "stand-in-${ProcessHandle.current().pid()}.p12")
            val p = ProcessBuilder(keytool, "-genkeypair", "-alias", "web", "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650",
                "-dname", "CN=stand-in", "-ext", "SAN=$names", "-keystore", tmp.path, "-storetype", "PKCS12",
                "-storepass", String(pass), "-keypass", String(pass)).inheritIO().start()
            check(p.waitFor() == 0) { "keytool failed" }
            tmp.renameTo(store)
        }
        val ks = KeyStore.getInstance("PKCS12").apply { FileInputStream(store).use { load(it, pass) } }
        val kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm()).apply { init(ks, pass) }
        val tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm()).apply { init(ks) }
        trust = SSLContext.getInstance("TLS").apply { init(null, tmf.trustManagers, null) }
        return SSLContext.getInstance("TLS").apply { init(kmf.keyManagers, null, null) }
    }

    companion object {
        private val LOOPBACK: InetAddress = InetAddress.getLoopbackAddress()
        val HOSTS = listOf("www.point-server.example", "www.pointserver.example", "www.scoreboard.example", "clips.example", "championship.example")

        private fun decode(s: String) = try { URLDecoder.decode(s, "UTF-8") } catch (e: IllegalArgumentException) { s }

        /** `WebHosts [httpPort httpsPort]`: serves on 127.0.0.1 (default 80 and 443) until stopped. */
        @JvmStatic
        fun main(args: Array<String>) {
            val web = WebHosts().start(args.getOrNull(0)?.toIntOrNull() ?: 80, args.getOrNull(1)?.toIntOrNull() ?: 443)
            println("web stand-ins on 127.0.0.1:${web.port(false)} (http) and :${web.port(true)} (https) for ${HOSTS.joinToString()}")
            Thread.currentThread().join()
        }
    }
}

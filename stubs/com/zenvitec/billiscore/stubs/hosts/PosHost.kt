// Stand-in for the hall's counter PC ("POS host") that the tables connect to over TCP (Setup Connect tab,
// network mode POS; the app's Options NetworkIP/NetworkPort point at it). A server that commands other
// machines is not rebuilt: this is a plain host written from the app's callers (SocketUtil, SocketFromServer,
// PlayerMember, MemberDownload, MemberShip, MatchRecord, GameResult, GamePause), doing the work from its own
// small member and game store. Wire: EUC-KR lines. Table -> host `*TT D P:data`C#`; host -> table
// `*TTD<P V data\t`C TT>#`, C = sum of the EUC-KR bytes before the backtick, mod 10.
// Start: in-process `PosHost().start(port)` (0 = any free port, loopback only), or main() (see README).
package com.zenvitec.billiscore.stubs.hosts

import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import java.nio.charset.Charset
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.concurrent.thread

class PosHost(
    var shopID: String = "SHOP01",
    var shopCoid: String = "C0101",
    var shopArea: String = "서울",
) {
    class Member(
        var custNo: Int, var name: String, var phone: String = "", var handi: Int = 20, var password: String = "",
        var area: String = "", var nameInit: String = "", var vip: Int = 0, var nick: String = "",
        var nickInit: String = "", var club: String = "", var combine: Int = 0, var deleted: Int = 0,
        var adjust: String = now("yyyyMMddHHmmss"),
    )

    class Game(
        val id: Int, val table: Int, val playDate: String, val seq: Int, val create: String, val begin: String,
        val stop: String, val span: String, val p1: Int, val p1Handi: Int, val p1HR: Int, val p1Avr: Double,
        val p2: Int, val p2Handi: Int, val p2HR: Int, val p2Avr: Double, val looser: Int, val official: Int,
        val inning: Int, val p1Score: Int, val p1Blank: Int, val p1Inning: Int, val p2Score: Int, val p2Blank: Int,
        val p2Inning: Int,
    )

    /** One message a table sent: its table number, protocol and tab fields. */
    class Received(val table: Int, val protocol: Int, val fields: List<String>)

    val members = mutableListOf<Member>()
    val games = mutableListOf<Game>()
    val received = mutableListOf<Received>()
    private val adjustOf = mutableMapOf<Int, String>()
    private val tables = mutableMapOf<Int, BufferedWriter>()
    private var server: ServerSocket? = null
    val port: Int get() = server?.localPort ?: 0

    fun start(port: Int = 0): PosHost {
        val s = ServerSocket(port, 50, InetAddress.getLoopbackAddress())
        server = s
        thread(isDaemon = true, name = "PosHost-accept") {
            while (!s.isClosed) {
                val socket = try { s.accept() } catch (e: Exception) { break }
                thread(isDaemon = true, name = "PosHost-table") { serve(socket) }
            }
        }
        return this
    }

    fun stop() {
        server?.close()
        synchronized(tables) { tables.values.forEach { runCatching { it.close() } }; tables.clear() }
    }

    fun isConnected(table: Int) = synchronized(tables) { tables.containsKey(table) }

    /** Waits until a table has sent [protocol]; returns its fields or null after [ms]. */
    fun awaitMessage(protocol: Int, ms: Long = 5000, table: Int? = null): List<String>? {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            synchronized(received) {
                received.lastOrNull { it.protocol == protocol && (table == null || it.table == table) }?.let { return it.fields }
            }
            Thread.sleep(20)
        }
        return null
    }

    /** Host-initiated message to a table, e.g. a game start `31, "S\t@@<seq>"`, stop 32, pause 30. */
    fun send(table: Int, protocol: Int, data: String, div: String = "D"): Boolean {
        val tt = String.format(Locale.KOREAN, "%02d", table)
        val source = "$protocol $div $data\t"
        return writeLine(table, "*${tt}D<$source`${checkByte(source)}$tt>#\t")
    }

    fun startGame(table: Int, seq: Int) = send(table, 31, "S\t@@$seq")

    private fun writeLine(table: Int, line: String): Boolean {
        val w = synchronized(tables) { tables[table] } ?: return false
        return try {
            synchronized(w) { w.write(line + "\n"); w.flush() }
            true
        } catch (e: Exception) {
            false
        }
    }

    private fun serve(socket: Socket) {
        var table = 0
        socket.use {
            val reader = BufferedReader(InputStreamReader(socket.getInputStream(), EUC_KR))
            val writer = BufferedWriter(OutputStreamWriter(socket.getOutputStream(), EUC_KR))
            writer.write("<HostConnect>\n"); writer.flush()
            while (true) {
                val line = try { reader.readLine() } catch (e: Exception) { null } ?: break
                val from = line.indexOf('*'); val to = line.indexOf('#')
                if (from < 0 || to < from) continue
                val frame = line.substring(from + 1, to)           // TT D P:data`C
                val sp = frame.indexOf(' ')
                val body = frame.substring(frame.indexOf(' ', sp + 1) + 1)
                val tick = body.lastIndexOf('`')
                val colon = body.indexOf(':')
                if (sp <= 0 || tick < 0 || colon < 0 || body.substring(tick + 1) != checkByte(body.substring(0, tick))) continue
                if (table == 0) {
                    table = frame.substring(0, sp).toIntOrNull() ?: continue
                    synchronized(tables) { tables[table] = writer }
                }
                val protocol = body.substring(0, colon).toIntOrNull() ?: continue
                val fields = body.substring(colon + 1, tick).split("\t").dropLast(1)
                synchronized(received) { received.add(Received(table, protocol, fields)) }
                if (protocol == 71) break
                try {
                    answer(table, protocol, fields)
                } catch (e: RuntimeException) {
                    e.printStackTrace()
                }
            }
            synchronized(tables) { if (tables[table] === writer) tables.remove(table) }
        }
    }

    private fun answer(table: Int, p: Int, f: List<String>) {
        fun at(i: Int) = f.getOrElse(i) { "" }
        when (p) {
            70 -> writeLine(table, "<HostConnectOK>")
            10, 28 -> send(table, 28, "!")
            25 -> send(table, 25, "$shopID\t$shopCoid\t$shopArea\t${now("yyyy-MM-dd")}")
            11, 12, 21, 16, 19 -> {
                val since = if (p == 19) at(2).ifEmpty { adjustOf[table] ?: "" } else ""
                val found = synchronized(members) {
                    members.filter { m ->
                        m.custNo > 3 && (p == 19 || m.deleted == 0) && when (p) {
                            11 -> m.phone.takeLast(4) == at(0)
                            12 -> m.nameInit == at(0) || m.nickInit == at(0)
                            21 -> m.phone == at(0)
                            16 -> m.vip == 1
                            else -> m.adjust >= since
                        }
                    }.sortedBy { it.custNo }
                }
                val rest = found.filter { it.custNo > (at(1).toIntOrNull() ?: 0) }
                rest.take(10).forEach { send(table, p, row(it, found.size)) }
                send(table, p, if (rest.size > 10) "+\t조회 명단이 더 있습니다!" else if (rest.isEmpty()) "?\t자료없음" else "!\t조회완료\t${rest.size}")
            }
            13, 24 -> {
                val m = synchronized(members) { members.firstOrNull { if (p == 13) it.custNo == at(0).toIntOrNull() else it.combine == at(0).toIntOrNull() } }
                send(table, p, if (m == null) "?\t자료없음" else row(m, 1))
            }
            18 -> {
                val m = synchronized(members) { members.firstOrNull { it.custNo == at(0).toIntOrNull() } }
                send(table, p, if (m == null) "18\t${at(0)}\t\t\t\t${at(1)}\t" else "18\t${m.custNo}\t${m.name}\t${m.combine}\t${m.handi}\t${at(1)}\t#\t${m.nick}\t${m.club}")
            }
            14, 114 -> save(table, p, f)
            219 -> {
                val n = synchronized(members) { members.count { it.adjust > at(1) } }
                if (n > 0) send(table, p, "$n")
            }
            119 -> { adjustOf[table] = now("yyyyMMddHHmmss"); send(table, 119, adjustOf[table]!!) }
            23 -> pages(table, p, ranking(at(0).toIntOrNull() ?: 0), at(3).toIntOrNull() ?: 0)
            20 -> analysis(table, f)
            29 -> if (at(0) == "info") {
                synchronized(games) { games.firstOrNull { it.id == at(1).toIntOrNull() } }?.let { g ->
                    send(table, p, listOf("A", g.id, g.begin.take(16), g.span, g.looser, g.p1, name(g.p1), g.p1Handi, g.p1HR, g.p1Avr,
                        g.p2, name(g.p2), g.p2Handi, g.p2HR, g.p2Avr, g.p1Score, g.p1Blank, g.p1Inning, g.p2Score, g.p2Blank,
                        g.p2Inning, g.table).joinToString("\t"))
                }
            } else if (at(0) == "except") {
                val create = at(2).replace("|", ":")
                val removed = synchronized(games) { games.removeAll { it.create == create && it.table == at(3).toIntOrNull() } }
                send(table, p, if (removed) "D\tsuccess" else "D\tfail")
            }
            72 -> {
                val t = f.take(4).map { it.replace("|", ":") }
                synchronized(games) {
                    if (games.none { it.create == t[0] && it.table == table }) games.add(Game(
                        (games.maxOfOrNull { it.id } ?: 0) + 1, table, t[1].take(10), at(23).toIntOrNull() ?: 0, t[0], t[1], t[2], t[3],
                        int(at(5)), int(at(6)), int(at(7)), dbl(at(8)), int(at(9)), int(at(10)), int(at(11)), dbl(at(12)),
                        int(at(13)), int(at(14)), int(at(15)), int(at(16)), int(at(17)), int(at(18)), int(at(19)), int(at(20)), int(at(21))))
                }
                send(table, p, t[0])
            }
            35 -> send(table, p, "!")
            235, 276 -> if (p == 235) send(table, p, "${at(0)}\t${at(1)}") else send(table, p, "${at(1)}\t${at(2)}")
        }
    }

    private fun save(table: Int, p: Int, f: List<String>) {
        fun at(i: Int) = f.getOrElse(i) { "" }
        val stamp = now("yyyyMMddHHmmss")
        synchronized(members) {
            if (at(0) == "X") {
                members.firstOrNull { it.custNo == int(at(1)) }?.apply { deleted = 1; adjust = stamp }
                send(table, p, "A\t0\t0\t0")
                return
            }
            if (at(0) != "T") return
            val custNo = int(at(1))
            var m = members.firstOrNull { it.custNo == custNo && custNo != 0 && !(p == 114 && custNo >= 900000) }
            if (m == null) {
                members.firstOrNull { it.deleted == 0 && it.name == at(2) && it.phone == at(4) }?.let { same ->
                    send(table, p, if (p == 14) "M\t${same.custNo}" else "B\t$custNo\t${same.custNo}\t")
                    return
                }
                m = Member((members.maxOfOrNull { it.custNo } ?: 3) + 1, at(2)).also { members.add(it) }
            }
            m.apply {
                name = at(2); handi = int(at(3)); phone = at(4); password = at(5); area = at(6); nameInit = at(7)
                vip = int(at(8)); nick = at(9); nickInit = at(10); club = at(11); adjust = stamp
            }
            send(table, p, if (p == 14) "A\t${m.custNo}\t${m.combine}\t${m.vip}" else "B\t$custNo\t${m.custNo}\t")
        }
    }

    private fun row(m: Member, count: Int) = listOf("T", m.custNo, m.name, m.password, m.phone, m.handi, m.combine, m.area,
        m.vip, m.deleted, count, "#", m.nick, m.club).joinToString("\t")

    /** Sends rows page by page (10 a page): `+` after a full page with more to come, else `!` count or `?`. */
    private fun pages(table: Int, p: Int, rows: List<String>, page: Int) {
        val rest = rows.drop(page * 10)
        rest.take(10).forEach { send(table, p, it) }
        send(table, p, if (rest.size > 10) "+\t더 있습니다!" else if (rest.isEmpty()) "?\t자료없음" else "!\t조회완료\t${rest.size}")
    }

    private fun official(termMonths: Int): List<Game> {
        val from = now("yyyy-MM-dd", -termMonths)
        return synchronized(games) { games.filter { it.official == 1 && it.playDate >= from } }
    }

    /** Ranking rows as MatchRecord.receiveHOSTRanking reads them (fields 1-14, total in 15). */
    private fun ranking(term: Int): List<String> {
        val per = official(term).flatMap { listOf(it to 1, it to 2) }.filter { (g, s) -> (if (s == 1) g.p1 else g.p2) > 3 }
            .groupBy { (g, s) -> if (s == 1) g.p1 else g.p2 }
        val rows = per.map { (player, list) ->
            val won = list.filter { (g, _) -> g.looser != player }
            val hr = list.map { (g, s) -> if (s == 1) g.p1HR else g.p2HR }
            val avr = list.map { (g, s) -> if (s == 1) g.p1Avr else g.p2Avr }
            val inn = list.map { (g, s) -> if (s == 1) g.p1Inning else g.p2Inning }
            val span = list.map { (g, _) -> minutes(g.span) }
            val n = list.size
            Triple(won.size, player, listOf(player, name(player), won.size, n - won.size,
                String.format(Locale.US, "%.1f", won.size * 100.0 / n), hhmm(span.sum() / n), hhmm(span.min()),
                hr.sum() / n, hr.max(), String.format(Locale.US, "%.3f", avr.sum() / n), String.format(Locale.US, "%.3f", avr.max()),
                inn.sum() / n, inn.min(), list.sumOf { (g, s) -> if (s == 1) g.p1Handi else g.p2Handi } / n))
        }.sortedByDescending { it.first }
        return rows.map { (_, _, cells) -> (listOf("T") + cells + rows.size).joinToString("\t") }
    }

    /** Analysis rows as MatchRecord.receiveHOSTReference reads them: per opponent, or one opponent's games after a GameID. */
    private fun analysis(table: Int, f: List<String>) {
        val player = int(f.getOrElse(0) { "" }); val opponent = int(f.getOrElse(3) { "" }); val page = int(f.getOrElse(4) { "" })
        val mine = official(int(f.getOrElse(1) { "" })).filter { it.p1 == player || it.p2 == player }
        fun side(g: Game) = if (g.p1 == player) 1 else 2
        fun other(g: Game) = if (side(g) == 1) g.p2 else g.p1
        if (opponent == 0) {
            val rows = mine.groupBy { other(it) }.map { (opp, list) ->
                val n = list.size; val won = list.count { it.looser != player }
                val hr = list.map { if (side(it) == 1) it.p1HR else it.p2HR }
                val avr = list.map { if (side(it) == 1) it.p1Avr else it.p2Avr }
                val inn = list.map { it.inning }
                listOf("T", opp, name(opp), list.maxOf { if (side(it) == 1) it.p2Handi else it.p1Handi }, list.maxOf { it.stop },
                    opp, n, won, n - won, 0, hhmm(list.sumOf { minutes(it.span) } / n), hr.sum() / n,
                    String.format(Locale.US, "%.3f", avr.sum() / n), inn.sum() / n, hr.max(), String.format(Locale.US, "%.3f", avr.max()),
                    inn.min(), list.sumOf { if (side(it) == 1) it.p1Score else it.p2Score }, list.sumOf { if (side(it) == 1) it.p1Inning else it.p2Inning })
            }.sortedBy { it[2].toString() }
            pages(table, 20, rows.map { (it + rows.size).joinToString("\t") }, page)
        } else {
            val list = mine.filter { other(it) == opponent }.sortedBy { it.id }
            val rows = list.filter { it.id > page }.map { g ->
                val s = side(g)
                listOf("T", g.id, name(opponent), if (s == 1) g.p2Handi else g.p1Handi, g.stop, opponent, 1,
                    if (g.looser != player) 1 else 0, if (g.looser == player) 1 else 0, 0, g.span,
                    if (s == 1) g.p1HR else g.p2HR, if (s == 1) g.p1Avr else g.p2Avr, g.inning,
                    if (s == 1) g.p1HR else g.p2HR, if (s == 1) g.p1Avr else g.p2Avr, g.inning,
                    if (s == 1) g.p1Score else g.p2Score, if (s == 1) g.p1Inning else g.p2Inning, list.size).joinToString("\t")
            }
            pages(table, 20, rows, 0)
        }
    }

    private fun name(custNo: Int) = synchronized(members) { members.firstOrNull { it.custNo == custNo }?.name ?: "Player" }

    companion object {
        val EUC_KR: Charset = Charset.forName("EUC-KR")

        fun checkByte(s: String) = (s.toByteArray(EUC_KR).sumOf { it.toInt() and 0xff } % 10).toString()

        fun now(fmt: String, addMonths: Int = 0): String =
            SimpleDateFormat(fmt, Locale.KOREA).format(Calendar.getInstance().apply { add(Calendar.MONTH, addMonths) }.time)

        private fun int(s: String) = s.trim().toIntOrNull() ?: 0
        private fun dbl(s: String) = s.trim().toDoubleOrNull() ?: 0.0
        private fun minutes(span: String) = span.split(":").let { (it.getOrNull(0)?.toIntOrNull() ?: 0) * 60 + (it.getOrNull(1)?.toIntOrNull() ?: 0) }
        private fun hhmm(min: Int) = String.format(Locale.US, "%02d:%02d", min / 60, min % 60)

        /** `PosHost [port]`: serves on 127.0.0.1 (default 17000, the app's first-run NetworkPort) until stopped. */
        @JvmStatic
        fun main(args: Array<String>) {
            val host = PosHost().start(args.firstOrNull()?.toIntOrNull() ?: 17000)
            println("POS host stand-in on 127.0.0.1:${host.port} (shop ${host.shopID}) since ${Date()}")
            Thread.currentThread().join()
        }
    }
}

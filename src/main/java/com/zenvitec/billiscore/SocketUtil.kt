/*
 * Links this scoreboard to other stations over TCP, either as a listening host that accepts one
 * connection per table or as a client that dials networkIP and networkPort. Outgoing frames carry
 * a one-digit check value from checkByte and are written on short-lived background threads.
 * Incoming lines are cut down to their bracketed or starred payload and posted to main-looper
 * handlers (receiveServer for the client side, receiveClient for the host side). When the POS link
 * cannot be used, sendToServer falls back to soloSelf, which answers player lookups, saves and
 * game commands from the local database and calls back into the screens held in Common. Two Timers
 * share state with the rest of the object: one clears isSkipStatus after game commands, and the
 * other periodically probes the link and drives stopSocket and reConnect.
 */
package com.zenvitec.billiscore

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.NetworkOnMainThreadException
import android.os.SystemClock
import android.util.Log

import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.FileDescriptor
import java.io.IOException
import java.io.InputStreamReader
import java.io.InterruptedIOException
import java.io.OutputStreamWriter
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.net.Socket
import java.net.SocketAddress
import java.net.SocketException
import java.net.UnknownHostException
import java.nio.charset.Charset
import java.util.Locale
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.locks.ReentrantLock

/**
 * All connection state lives in this singleton and is read and written from socket threads, timer
 * threads and the main thread; the only lock is the fair lock taken by writeToServer's writer
 * threads.
 */
object SocketUtil {
    const val TAG = "socket"

    /**
     * Role flags. reConnect checks isHost before isClient, so if both are true the host path is
     * taken.
     */
    var isClient = true
    var isHost = false
    /**
     * When true, socketPossible refuses GamePause, GameStart, GameStop and CallBell, so those
     * commands never go over the socket and are handled by soloSelf.
     */
    var isScoreHost = false
    /**
     * soloSelf sets disconnectWarningStep to -1 when this is false, so no disconnect warning is
     * ever raised.
     */
    var isPOSHost = false
    var isNetwork = false
    /**
     * Set to true by ttSkipTimeReset after a game command is sent and back to false by the skip
     * timer task 5 seconds later.
     */
    var isSkipStatus = false

    var networkIP = "192.168.0.203"
    var networkPort = 8080
    /**
     * Values seen here are -1, 0 and 1. In soloSelf, 0 means the disconnect warning has not been
     * raised yet and 1 means it has, after which socket-eligible local requests are dropped.
     * Nothing in this object sets it back to 0.
     */
    var disconnectWarningStep = 0

    /**
     * Client-side streams in EUC_KR. startClientSocket creates them and stopClientSocket closes
     * them and sets them to null; writeToServer checks for null before writing.
     */
    var networkReader: BufferedReader? = null
    var networkWriter: BufferedWriter? = null

    private var serverThread:ServerThread? = null
    /**
     * Set once startServerSocket succeeds and not cleared here, so from then on stopSocket always
     * takes the server path.
     */
    private var servered = false
    /**
     * On the host it means the listener started; on a client it is set inside the read loop once
     * the streams exist. sendToServer and writeToServer use it to decide whether a frame can be
     * written.
     */
    var isConnect = false
    /**
     * True from the start of a connect attempt until the read loop is entered or the attempt
     * fails; startClientSocket refuses to start a second attempt while it is set.
     */
    var isTryConnect = false
    var connectMyIP = ""
    /**
     * Created empty by each ServerThread constructor, so it must be initialised that way before
     * writeToClient or any ClientListThread touches it. Accept, client and stop threads all add to
     * and remove from it.
     */
    lateinit var clientList : ArrayList<ClientListThread>

    /**
     * Base for customer numbers given to players created by MatchLoadNew: with no number above it
     * yet, the first one assigned is 800001.
     */
    private const val SOLOF_CUST_NO_START = 800000

    /**
     * Numeric protocol codes go into frames as decimal text. readClientData compares two
     * characters of the payload with ClientConnect and ClientDisconnect, so those two codes must
     * stay two digits long.
     */
    class PT { //프로토콜
        companion object {
            const val WhoamTable = 10
            const val PlayerFind_Tele = 11
            const val PlayerFind_Name = 12
            const val PlayerChoice = 13
            const val PlayerSave = 14
            const val HandPhone_dupli = 21
            const val Shop_Info = 25
            const val PlayerCombine = 24
            const val CancelCombine = 26
            const val GameResult = 29
            const val Connect = 28
            const val GamePause = 30
            const val GameStart = 31
            const val GameStop = 32
            const val CallBell = 33
            const val GameNumber = 34
            const val GameWinner = 35
            const val GameDelete = 36
            const val GameNumberRecall = 37
            const val WhoamTableRequest = 22
            const val GamePauseRequest = 38
            const val GameHome = 39
            const val MatchStatus = 40
            const val MatchSeting = 41
            const val MatchTurn = 42
            const val MatchTurnCancel = 43
            const val MatchExit = 44
            const val MatchStart = 45
            const val MatchEnd = 46
            const val MatchScore = 47
            const val MatchControl = 48
            const val MatchInning = 49
            const val MatchID = 50
            const val JustMatchID = 55
            const val TimerMachine = 99
            const val PlayerFind_Vip = 16
            const val VipChoice = 18
            const val PlayerSeting = 17
            const val Reference = 20
            const val Ranking = 23

            const val ClientConnect = 70
            const val ClientDisconnect = 71
            const val ClientGameInfo = 72

            const val MatchLoadNew = 73
            const val MatchSetingNew = 74

            const val GameWinnerNew = 76
            const val RequestGameWinnerNew = 77
            const val PlayerFind_Adjust = 19

            const val PlayerSetingNew = 75

            /**
             * Single-letter state codes; soloSelf replies to the board with the same letters "S",
             * "P" and "K" written as literals.
             */
            const val _Start = "S"
            const val _Stop = "P"
            const val _Pause = "K"
            const val _Call = "C"
            const val _reStart = "s"
        }
    }

    /**
     * The ServerThread constructor binds the ServerSocket, so a bind failure throws IOException
     * here on the calling thread and is reported as <Listener_FAIL>. Success and failure are both
     * reported as strings through likeFromClient.
     */
    fun startServerSocket() {
        if (F.localIpAddress == "") {
            likeFromClient("<Listener_FAIL>")
            return
        }
        try {
            serverThread = ServerThread(networkPort)
            serverThread!!.start()
            isConnect = true
            servered = true
            likeFromClient("<Listener_OK>")
        } catch (e: IOException) {
            e.printStackTrace()
            isConnect = false
            likeFromClient("<Listener_FAIL>")
        }
    }

    /**
     * Posts a status string or client payload to receiveClient on the main looper, so the handler
     * sees messages in the order they were posted. Any exception is printed and dropped.
     */
    fun likeFromClient(toMsg: String) {
        try {

            val readMessage = receiveClient.obtainMessage()
            readMessage.obj = toMsg
            receiveClient.sendMessage(readMessage)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * quit runs on a separate thread because it closes sockets and may sleep one second for each
     * client still alive. <Listener_FAIL> is posted only after quit returns. ServerThread.run
     * calls this again when its loop ends; by then the server socket is null and the list is
     * drained, so that second quit has less to do.
     */
    fun stopServerSocket() {
        isConnect = false
        if (serverThread != null) {
            val stop = Thread {
                serverThread!!.quit()
                likeFromClient("<Listener_FAIL>")
            }
            stop.start()
        }
    }

    /**
     * Builds the host-to-table frame "*" + tableNo + "D<" + body + ">#\t". The body is the
     * protocol, protoDiv and data separated by spaces and ended by a tab, then a backtick, the
     * check digit of that part only, and tableNo. The table number is not covered by the check
     * digit.
     */
    fun sendToClient(tableNo: String, protocol: Int, toData: String, protoDiv:String="D") {
        val sourceData =F.cstr(protocol)+ " " + protoDiv + " " + toData + "\t"
        val sendAsData =  sourceData + "`" + checkByte(sourceData) + tableNo
        val sendToData = "*" + tableNo + "D<" + sendAsData + ">#\t"
        writeToClient(F.cint(tableNo), sendToData)
    }

    /**
     * A three-argument call resolves to this overload rather than to the default-parameter
     * version, and it sends "D" as the division.
     */
    fun sendToClient(tableNo: String, protocol: Int, toData: String) {
        sendToClient(tableNo, protocol, toData, "D")
    }

    /**
     * Writes on a new thread and returns true at once, so the result says nothing about delivery.
     * Iterating a copy of clientList keeps accept and disconnect threads from changing the list
     * during the loop. Every connected client with a matching table number receives the line, and
     * clients without a writer are skipped.
     */
    private fun writeToClient(tableNo: Int, writeData: String): Boolean {

        val serverWrite = Thread {
            try {
                for (client in clientList.toTypedArray()) {
                    if (client.clientTableNo == tableNo) {
                        val writer = client.clientWriter ?: continue
                        LogUtil.v(TAG, "  to Client:$writeData")

                        writer.write("$writeData\n")
                        writer.flush()
                    }
                }
            } catch (e: NetworkOnMainThreadException) {
                e.printStackTrace()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        serverWrite.start()
        return true
    }

    /*
     * KEEPALIVE 옵션 레플렉션으로 설정
     */
    internal fun setKeepAliveSocketOptions(socket: Socket, idleTimeout: Int, interval: Int, count: Int) {
        // Level and option numbers passed straight to setsockoptInt below; the names give their
        // intended meaning.
        val integer: Int
        val SOL_TCP = 6
        integer = SOL_TCP
        val TCP_KEEPIDLE = 4
        val TCP_KEEPINTVL = 5
        val TCP_KEEPCNT = 6
        // Turns on keep-alive through the public API first. Any failure in the reflective part is
        // swallowed, which leaves only that flag in effect.
        try {
            socket.keepAlive = true
            try {
                // Reflection path: Socket.impl, then SocketImpl.fd, then the static Libcore.os
                // object, then ForwardingOs.setsockoptInt(fd, level, option, value). It depends on
                // Android's internal class and field names, and if any of them is missing, the
                // exception is caught below.
                val socketImplField = Class.forName("java.net.Socket").getDeclaredField("impl")
                if (socketImplField != null) {
                    socketImplField.isAccessible = true
                    val plainSocketImpl = socketImplField.get(socket)
                    val fileDescriptorField = Class.forName("java.net.SocketImpl").getDeclaredField("fd")
                    if (fileDescriptorField != null) {
                        fileDescriptorField.isAccessible = true
                        val fileDescriptor = fileDescriptorField.get(plainSocketImpl) as FileDescriptor
                        val libCoreClass = Class.forName("libcore.io.Libcore")
                        val osField = libCoreClass.getDeclaredField("os")
                        osField.isAccessible = true
                        // os is a static field, so the object passed to get is ignored.
                        val libcoreOs = osField.get(libCoreClass)
                        val setSocketOptsMethod = Class.forName("libcore.io.ForwardingOs").getDeclaredMethod("setsockoptInt", FileDescriptor::class.java, Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!)
                        if (setSocketOptsMethod != null) {
                            // With the 5, 5, 3 passed by startClientSocket, Linux keep-alive
                            // starts probing after 5 idle seconds and sends up to 3 probes 5
                            // seconds apart, so a silent peer is dropped after roughly 5 + 3 × 5 =
                            // 20 seconds.
                            setSocketOptsMethod.invoke(libcoreOs, fileDescriptor, integer, TCP_KEEPIDLE, idleTimeout)

                            setSocketOptsMethod.invoke(libcoreOs, fileDescriptor, integer, TCP_KEEPINTVL, interval)

                            setSocketOptsMethod.invoke(libcoreOs, fileDescriptor, integer, TCP_KEEPCNT, count)

                        }
                    }
                }
            } catch (e: Exception) {
            }

        } catch (e: SocketException) {
        }
    }

    private var socketThread: Thread? = null
    /**
     * Runs at most one connect attempt at a time and does nothing while one is pending or
     * connected. Without a local IP it only posts <Socket_FAIL>. The thread connects, reads lines
     * until EOF or error, and then always ends in stopClientSocket.
     */
    private fun startClientSocket() {
        if (isTryConnect || isConnect) {
            return
        }
        if (F.localIpAddress == "") {
            readServerData("<Socket_FAIL>")
            return
        }
        socketThread = object : Thread() {
            override fun run() {
                super.run()
                try {
                    var rtnStr: String?
                    isConnect = false
                    isTryConnect = true
                    val timeout = 3000
                    val socketAddress: SocketAddress = InetSocketAddress(networkIP, networkPort)
                    val socket = Socket()
                    // Stored before connect so that stopClientSocket on another thread can close
                    // the socket even while connect is still pending.
                    netsocket = socket
                    setKeepAliveSocketOptions(socket, 5, 5, 3)
                    // Linger of timeout / 1000 = 3 seconds: close blocks up to 3 seconds while
                    // unsent data is flushed.
                    socket.setSoLinger(true, timeout / 1000)
                    socket.connect(socketAddress, timeout)

                    socket.tcpNoDelay = true
                    connectMyIP = socket.localAddress.hostAddress

                    // EUC_KR matches the charset checkByte encodes with, so the check digit is
                    // computed over the same bytes that go on the wire.
                    networkReader = BufferedReader(InputStreamReader(socket.getInputStream(), "EUC_KR"))
                    networkWriter = BufferedWriter(OutputStreamWriter(socket.getOutputStream(), "EUC_KR"))

                    LogUtil.e(TAG, "connectMyIP : $connectMyIP")

                    // The flags are set before every readLine, so a sendToServer waiting on
                    // isConnect sees the link as soon as the streams exist.
                    while (true) {
                        isConnect = true
                        isTryConnect = false
                        rtnStr = networkReader!!.readLine()
                        if (rtnStr == null) {
                            break
                        }
                        try {
                            // Only the text between the first '<' and the first '>' is passed on:
                            // "xx<ABC>yy" yields "ABC". Lines without '<', or with '>' before '<',
                            // are ignored.
                            val ifrom = rtnStr.indexOf("<")
                            val ito = rtnStr.indexOf(">")
                            if (ifrom >= 0) {
                                if (ifrom < ito) {
                                    val s = rtnStr.substring(ifrom + 1, ito)
                                    readServerData(s)
                                }
                            }
                        } catch (e: NullPointerException) {
                            LogUtil.e(TAG, "Start_Client_Socket(1) " + e.message)
                            e.printStackTrace()
                            break
                        }
                    }
                } catch (e: UnknownHostException) {
                    LogUtil.e(TAG, "Start_Client_Socket(2) " + e.message)
                    e.printStackTrace()
                } catch (e: IOException) {
                    LogUtil.e(TAG, "Start_Client_Socket(3) " + e.message)
                    e.printStackTrace()
                }
                // After EOF isConnect is still true, so stopClientSocket first tries to send
                // ClientDisconnect over the same socket. After a failed connect it is false, and
                // the socket is only closed.
                stopClientSocket()
                isConnect = false
                isTryConnect = false
            }
        }
        socketThread!!.start()
    }

    var netsocket: Socket? = null
    /**
     * Handler on the main looper that receives every status string and payload from the client
     * read loop.
     */
    private var receiveServer: SocketFromServer = SocketFromServer(Looper.getMainLooper())

    /**
     * Hands client-side data to the main thread; any exception is printed and dropped.
     */
    fun readServerData(readData: String) {
        try {
            val readMessage = receiveServer.obtainMessage()
            readMessage.obj = readData
            receiveServer.sendMessage(readMessage)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * When connected, it queues ClientDisconnect and sleeps 500 ms on the calling thread so the
     * writer thread has time to send it before the socket and streams are closed. It always ends
     * by posting <Socket_FAIL>, even if nothing was open.
     */
    fun stopClientSocket() {
        if (isConnect == true) {
            sendToServer(PT.ClientDisconnect, F.cstr(Common.tableNo))
            sleep(500)
        }
        try {
            if (netsocket != null) {
                netsocket!!.close()
                netsocket = null
            }
            if (networkReader != null) {
                networkReader!!.close()
                networkReader = null
            }
            if (networkWriter != null) {
                networkWriter!!.close()
                networkWriter = null
            }
        } catch (e: RuntimeException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        isConnect = false
        isTryConnect = false
        readServerData("<Socket_FAIL>")
    }

    /**
     * The host simply re-listens. A client reconnects only in POS mode with a non-empty IP and a
     * positive port: it starts a 30-second monitor and sends WhoamTable "!", and sendToServer then
     * starts the connect attempt.
     */
    fun reConnect() {
        val application = BilliScoreApplication.application

        if (isHost) {
            application.applicationViewModel.toast("Try to connect")
            startServerSocket()
        } else if (isClient) {
            if (Common.networkMode === NetworkModeType.POS) {
                if (networkIP != "" && networkPort > 0) {
                    application.applicationViewModel.toast("Try to connect")
                    socketMonitor(30)
                    sendToServer(PT.WhoamTable, "!")
                }
            }
        }
    }

    /**
     * Chooses the side by servered rather than by the role flags.
     */
    fun stopSocket() {
        if (servered) {
            stopServerSocket()
        } else {
            stopClientSocket()
        }
    }

    /**
     * Main-looper handler for host-side traffic: listener status, connect and disconnect notices,
     * and payloads from each table.
     */
    internal var receiveClient: SocketFromClient = SocketFromClient(Looper.getMainLooper())

    /**
     * Fair lock held by each writer thread around write and flush, so frames from concurrent
     * writeToServer calls are not interleaved in networkWriter.
     */
    private val lock = ReentrantLock(true)

    @Throws(IOException::class)
    fun writeToServer(wData: String): Boolean {
        if (isConnect == false) {
            return false
        }
        val serverWrite = Thread {
            lock.lock()
            try {
                try {
                    if (networkWriter != null) {
                        LogUtil.v(TAG, "  to Server : $wData")
                        networkWriter!!.write("$wData\n")
                        networkWriter!!.flush()
                    } else {
                        LogUtil.v(TAG, "  to Server : $wData (Fail - networkWriter is null)")
                    }
                } catch (e: NetworkOnMainThreadException) {
                    e.printStackTrace()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            } finally {
                lock.unlock()
            }
        }
        serverWrite.priority = 1
        serverWrite.start()
        return true
    }

    /**
     * Normalises the data so it always ends in one tab: "" becomes "@\t", "abc" becomes "abc\t",
     * and "abc\t" stays as is. In POS mode for a socket-eligible protocol, a disconnected client
     * tries to connect up to twice, sleeping 200 ms and then 400 ms on the calling thread, but
     * never does so for ClientDisconnect. If still not connected, or not in POS mode, the request
     * goes to soloSelf instead.
     */
    fun sendToServer(protocol: Int, toData: String) {
        var toDataValue = toData

        if (toDataValue == "") {
            toDataValue = "@\t"
        } else if (toDataValue[toDataValue.length - 1] != '\t') {
            toDataValue += "\t"
        }

        if (Common.networkMode === NetworkModeType.POS && socketPossible(protocol)) {
            var i = 1
            while (i < 3) {
                if (isClient && !isConnect) {
                    if (protocol != PT.ClientDisconnect) {
                        startClientSocket()
                        sleep(i * 200)
                        i++
                        continue
                    }
                }
                break
            }
            if (isClient && isConnect) {
                // Example: protocol 10 with "!\t" gives "10:!\t", whose bytes sum to 49+48+58+33+9
                // = 197, so the check digit is 7. With tableNo 3 the frame is "*03 D 10:!\t`7#".
                // ClientListThread reads the table from characters 0–1 and the protocol from
                // characters 5–6 of that payload.
                val sourceData = "$protocol:$toDataValue"
                val sendAsData = "$sourceData`${checkByte(sourceData)}"
                val sendData = String.format(Locale.KOREAN, "*%02d D %s#", Common.tableNo, sendAsData)
                try {
                    Log.d("SOCKET", "sendToServer = $sendData")
                    writeToServer(sendData)
                } catch (e: IOException) {
                    e.printStackTrace()
                }

                // Game state commands shorten the monitor to 10 seconds and start the 5-second
                // skip window.
                when (protocol) {
                    PT.GamePause, PT.GameStart, PT.GameStop -> {
                        socketMonitor(10)
                        ttSkipTimeReset()
                    }
                    else -> {}
                }
                return
            }
        }
        Log.d("TAGTAG", "soloSelf 시작 $toDataValue")
        Log.d("DDD", "soloSelf 시작 $toDataValue")
        soloSelf(protocol, toDataValue)
    }

    /**
     * Local handling when the socket is not used. The tab-separated data is split into sends, and
     * requireWaitingClose runs first for every protocol. WhoamTable, Shop_Info and
     * ClientDisconnect then do nothing more. Every other protocol passes the disconnect-warning
     * gate and then the dispatch below.
     */
    private fun soloSelf(protocol: Int, toData: String) {
        val sends = toData.split("\t".toRegex()).toTypedArray()
        BilliScoreApplication.application.requireWaitingClose()
        when (protocol) {
            PT.WhoamTable, PT.Shop_Info, PT.ClientDisconnect -> {}
            else -> {
                // Warning gate: a POS host client raises the warning once and drops that request
                // (step 0 to 1). After that it drops socket-eligible requests silently while the
                // step stays at 1. A non-POS host marks the step as -1 and goes on to answer
                // locally.
                if (!isPOSHost) {
                    disconnectWarningStep = -1
                } else if (socketPossible(protocol)) {
                    if (isClient && disconnectWarningStep == 0) {
                        disconnectWarningStep = 1

                        BilliScoreApplication.application.applicationViewModel.sendDisconnectWarningEvent()

                        return
                    } else if (isClient && disconnectWarningStep == 1) {
                        return
                    }
                }

                when (protocol) {
                    // Lookup by back phone, name or nick initials, or full phone. A third field
                    // equal to "re" marks a recall and skips F.combineSeek.
                    PT.PlayerFind_Tele, PT.PlayerFind_Name, PT.HandPhone_dupli -> {
                        var isReCall = false
                        if (sends.size >= 3) {
                            if (sends[2] == "re") {
                                isReCall = true
                            }
                        }
                        if (!isReCall) {
                            F.combineSeek(protocol, sends[0], "0")
                        }

                        // quotes doubled so the key stays a single SQL string literal
                        val findKey = sends[0].replace("'", "''")
                        val sql = when (protocol) {
                            PT.PlayerFind_Tele -> {
                                "SELECT * FROM Customer WHERE Back_Phone = '${findKey}' AND Cust_No > 3 AND Deleted = 0"
                            }
                            PT.PlayerFind_Name -> {
                                "SELECT * FROM Customer WHERE (Name_Initial = '${findKey}' OR Nick_Initial = '${findKey}') AND Cust_No > 3 AND Deleted = 0"
                            }
                            else -> {
                                "SELECT * FROM Customer WHERE Phone = '${findKey}' AND Cust_No > 3 AND Deleted = 0"
                            }
                        }

                        // Each matching row is sent as its own "T" record with count "1" and a "#"
                        // separator. After the rows, a closing "!" record is always sent, even
                        // when no row matched.
                        Db.select(sql) {
                            while (it.moveToNext()) {
                                Common.actPlayerMember?.receiveHOST(protocol, arrayOf(
                                    "T",
                                    getStringOrEmptyByFieldName(it,"Cust_No"),
                                    getStringOrEmptyByFieldName(it,"Cust_Name"),
                                    getStringOrEmptyByFieldName(it,"Password"),
                                    getStringOrEmptyByFieldName(it,"Phone"),
                                    getStringOrEmptyByFieldName(it,"Handi3Ball"),
                                    getStringOrEmptyByFieldName(it,"Combine_No"),
                                    getStringOrEmptyByFieldName(it,"Area"),
                                    getStringOrEmptyByFieldName(it,"Vip"),
                                    getStringOrEmptyByFieldName(it,"Deleted"),
                                    "1", // cnt
                                    "#",
                                    getStringOrEmptyByFieldName(it,"Nick_Name"),
                                    getStringOrEmptyByFieldName(it,"Club")
                                ))
                            }
                        }
                        Common.actPlayerMember?.receiveHOST(protocol, arrayOf("!", "0", "0"))
                    }
                    PT.PlayerChoice, PT.PlayerCombine  -> {
                        // The query aggregates with count(*). A result list with more than one
                        // element is prefixed "T"; otherwise it is prefixed "?".
                        val field = if (protocol == PT.PlayerChoice) "Cust_No" else "Combine_No"
                        val rtnPlayer = Db.valueArray(
                            """SELECT Cust_No, Cust_Name, Password, Phone, Handi3Ball, Combine_No, Area, Vip, Deleted, count(*) as cnt, '#', Nick_Name, club
                          |FROM Customer
                          |WHERE $field = ${F.cint(sends[0])}""".trimMargin())
                        if (rtnPlayer.size > 1) {
                            rtnPlayer.add(0, "T")
                        } else {
                            rtnPlayer.add(0, "?")
                        }
                        Common.actPlayerMember?.receiveHOST(
                            protocol,
                            rtnPlayer.toTypedArray())
                    }
                    PT.PlayerSave -> {
                        val player = F.PlayerInfo()
                        // "T" saves and "X" deletes. For "T", sends[1] to sends[8] are required in
                        // that order; nick name, nick initials and club are optional, and a short
                        // list leaves them unset.
                        if (sends[0] == "T") {
                            player.init()
                            player.custNo = sends[1].toInt()
                            player.custName = sends[2]
                            player.handi3Ball = sends[3].toInt()
                            player.phone = sends[4]
                            player.backPhone = F.rightstring(player.phone!!, 4)
                            player.password = sends[5]
                            player.area = sends[6]
                            player.nameInit = sends[7]
                            player.vip = sends[8].toInt()

                            try {
                                player.nickName = sends[9]
                                player.nickInit = sends[10]
                                player.club = sends[11]
                            } catch (e: Exception) {
                            }
                            player.solo = (if (isHost) 0 else 1)
                            // A new member that duplicates a live name and phone pair gets an "M"
                            // reply and nothing is saved. Otherwise the number is max + 1, and a
                            // non-host adds 900000 when it is below that: with max 41 the new
                            // number is 42, which becomes 900042.
                            if (player.custNo == 0) { // 신규 회원인 경우
                                if (Db.valueInt("""SELECT Cust_No FROM Customer
                                          |WHERE Deleted = 0  
                                          |AND Cust_Name = '${player.custName?.replace("'", "''")}' 
                                          |AND Phone = '${player.phone?.replace("'", "''")}'""".trimMargin()) > 0) {
                                    Common.actPlayerMember?.receiveHOST(protocol, arrayOf("M","0","0"))
                                    return
                                }
                                player.custNo = Db.valueInt("SELECT ifnull(Max(Cust_No), 0) + 1 FROM Customer")
                                if (!isHost && player.custNo < 900000) {
                                    player.custNo += 900000
                                }
                                Db.saveCustomer(0, player)
                            } else {
                                Db.saveCustomer(1, player)
                            }
                            // Only numbers below 900000 get an "S" reply with the number and
                            // combine value; for higher numbers the combine is saved with
                            // "fromMember" and no reply is sent.
                            if (player.custNo < 900000 ) {
                                player.combine = F.combineSave(player.custNo, "")
                                Common.actPlayerMember?.receiveHOST(protocol, arrayOf("S", F.cstr(player.custNo), F.cstr(player.combine)))
                            } else {
                                player.combine = F.combineSave(player.custNo, "fromMember")
                            }
                        } else if (sends[0] == "X") {
                            // The row is marked deleted first. Its Combine_No is not changed by
                            // this update, so reading it next still finds the value to delete.
                            Db.query("""UPDATE Customer SET Deleted = 1, Solo = 1, Adjust = '${F.dateFormat("yyyyMMddHHmmss")}' WHERE Cust_No = ${F.cint(sends[1])}""")

                            val exCombine = Db.valueInt("SELECT Combine_No FROM Customer WHERE Cust_No = ${F.cint(sends[1])}" )

                            if (exCombine > 0) {
                                F.combineDelete(exCombine)
                            }
                            Common.actPlayerMember?.receiveHOST(protocol, arrayOf("S", sends[1], "0"))
                        }
                    }
                    PT.Reference -> {
                        // The "self" marker tells the record screen that the answer was produced
                        // locally.
                        Common.actMatchRecord?.receiveHOSTReference(protocol, arrayOf("self", "0", "0"))
                    }
                    PT.Ranking -> {
                        Common.actMatchRecord?.receiveHOSTRanking(protocol, arrayOf("self", "0", "0"))
                    }
                    // Game commands are echoed straight back to the board with the matching state
                    // letter.
                    PT.GameStop -> {
                        Common.actBilliardBoard?.receiveHOST(protocol, arrayOf("P", "0", "0"))
                    }
                    PT.GameStart -> {
                        Common.actBilliardBoard?.receiveHOST(protocol, arrayOf("S", "0", "0"))
                    }
                    PT.GamePause -> {
                        Common.actBilliardBoard?.receiveHOST(protocol, arrayOf("K", "0", "0"))
                    }
                    // sends[0] is a letter naming the first of two seats, unless it is "E", which
                    // skips everything. Example: 'A' (65) gives 65 × 2 − 129 = 1, which gives
                    // seats 'A' and 'B'. 'B' (66) gives 3, which gives 'C' and 'D'.
                    PT.MatchLoadNew -> {
                        LogUtil.v(TAG, "solo_self MatchLoadNew toData : $toData")
                        if (sends[0] != "E") {
                            var mpSt = sends[0][0].code * 2 - 129
                            var mpCh = (mpSt + 64).toChar().toString()
                            var i = 3
                            val matchLoadData = BilliScoreApplication.application.applicationViewModel.getMatchLoadData()
                            if (matchLoadData != null) {
                                // Runs twice, with i = 3 and then i = 5. Each pass reads combine
                                // from sends[i] and handicap from sends[i+1], and takes name and
                                // club from championshipPlayerList at index mpSt − 1. The next
                                // free number is read again on each pass, so a player inserted in
                                // the first pass is counted in the second.
                                while (i <=5) {
                                    var info = F.PlayerInfo()
                                    var valueInt = Db.valueInt("SELECT IFNULL(Max(Cust_No), ${SOLOF_CUST_NO_START}) + 1 FROM Customer WHERE Cust_No > ${SOLOF_CUST_NO_START}")

                                    info.init()

                                    info.combine   = sends[i].toInt()
                                    info.handi3Ball= sends[i+1].toInt()
                                    info.custName = matchLoadData.championshipPlayerList[mpSt-1].name
                                    info.nickName = matchLoadData.championshipPlayerList[mpSt-1].name
                                    info.club = matchLoadData.championshipPlayerList[mpSt-1].club
                                    info.solo = 1
                                    var valueInt1 = Db.valueInt("SELECT Cust_No FROM Customer WHERE Combine_No =  ${info.combine}")
                                    // An existing customer with the same Combine_No is updated in
                                    // place; otherwise a new row above SOLOF_CUST_NO_START is
                                    // inserted.
                                    if (valueInt1 == 0) {
                                        info.custNo = valueInt
                                        Db.saveCustomer(0, info)
                                    } else {
                                        info.custNo = valueInt1
                                        Db.saveCustomer(1, info)
                                    }
                                    Common.actBilliardBoard?.receiveMatch(PT.MatchSetingNew, arrayOf(mpCh, info.custNo.toString(), matchLoadData.championshipPlayerList[mpSt-1].name,sends[i+1],"9999999", sends[i]))

                                    mpSt ++
                                    mpCh = (mpSt + 64).toChar().toString()
                                    i += 2
                                }
                            }
                            // After the seat loop, the same save and delete handling as PlayerSave
                            // runs, but only when sends[0] is exactly "T" or "X".
                            var player = F.PlayerInfo()
                            if (sends[0] == "T") {
                                player.init()
                                player.custNo = sends[1].toInt()
                                player.custName = sends[2]
                                player.handi3Ball = sends[3].toInt()
                                player.phone = sends[4]
                                player.backPhone = F.rightstring(player.phone!!, 4)
                                player.password = sends[5]
                                player.area = sends[6]
                                player.nameInit = sends[7]
                                player.vip = sends[8].toInt()

                                try {
                                    player.nickName = sends[9]
                                    player.nickInit = sends[10]
                                    player.club = sends[11]
                                } catch (e: Exception) {
                                }
                                player.solo = if (isHost) 0 else 1
                                if (player.custNo == 0) { // 신규 회원인 경우
                                    if (Db.valueInt("""SELECT Cust_No FROM Customer
                                              |WHERE Deleted = 0
                                              |AND Cust_Name = '${player.custName?.replace("'", "''")}'
                                              |AND Phone = '${player.phone?.replace("'", "''")}'""".trimMargin()) > 0) {
                                        Common.actPlayerMember?.receiveHOST(protocol, arrayOf("M","0","0"))
                                        return
                                    }
                                    player.custNo = Db.valueInt("SELECT ifnull(Max(Cust_No), 0) + 1 FROM Customer")
                                    if (!isHost && player.custNo < 900000) {
                                        player.custNo = player.custNo + 900000
                                    }
                                    Db.saveCustomer(0, player)
                                } else {
                                    Db.saveCustomer(1, player)
                                }

                                if (player.custNo < 900000 ) {
                                    player.combine = F.combineSave(player.custNo, "")
                                    Common.actPlayerMember?.receiveHOST(protocol, arrayOf("S",  F.cstr(player.custNo), F.cstr(player.combine)))
                                } else {
                                    player.combine = F.combineSave(player.custNo, "fromMember")
                                }

                            } else if (sends[0] == "X") {
                                Db.query("""UPDATE Customer SET Deleted = 1, Solo = 1, Adjust = '${F.dateFormat("yyyyMMddHHmmss")}' WHERE Cust_No = ${F.cint(sends[1])}""")

                                val exCombine = Db.valueInt("SELECT Combine_No FROM Customer WHERE Cust_No = ${F.cint(sends[1])}" )

                                if (exCombine > 0) {
                                    F.combineDelete(exCombine)
                                }
                                Common.actPlayerMember?.receiveHOST(protocol, arrayOf("S",sends[1],"0"))
                            }
                        }
                    }
                    PT.GameResult -> {
                        // Only results marked "except" cause work here: the match entry for
                        // sends[1] is removed.
                        if (sends[0] == "except") {
                            F.combineMatchDelete(sends[1], "self")
                        }
                    }

                }
                return
            }
        }

    }

    /**
     * Returns false only for a score host sending one of the four game commands; those are then
     * handled by soloSelf.
     */
    private fun socketPossible(protocol: Int): Boolean {
        var rtn = true
        if (isScoreHost) {
            when (protocol) {
                PT.GamePause, PT.GameStart, PT.GameStop, PT.CallBell -> {
                    rtn = false
                }
                else -> {}
            }
        }
        return rtn
    }

    /**
     * An interrupt ends the sleep early and is swallowed, and the thread's interrupted status is
     * cleared by the exception.
     */
    fun sleep(millis: Int) {
        try {
            Thread.sleep(millis.toLong())
        } catch (e: InterruptedException) {
            e.printStackTrace()
        }
    }

    /**
     * Sums the EUC_KR bytes as unsigned values (byte −95 counts as 161) and keeps the last decimal
     * digit. For "abc", 97 + 98 + 99 = 294, and 294 % 10 = 4. Both sides must use this same rule
     * for a frame to check out.
     */
    fun checkByte(checkData: String): String {
        var chkBit = 0
        val charset = Charset.forName("EUC_KR")
        val chkByte = checkData.toByteArray(charset)
        for(chkB in chkByte){
            val iChkB = chkB.toInt()
            if (iChkB < 0) {
                chkBit += iChkB + 256
            } else {
                chkBit += iChkB
            }
        }
        return F.cstr(chkBit % 10)
    }

    /**
     * Host-side thread for one accepted table. It greets with <ScoreHostConnect> and reads lines
     * until EOF, an error or a ClientDisconnect frame. It then removes itself from clientList,
     * closes everything and posts <ClientDisconnect>#table.
     */
    class ClientListThread(private val socket: Socket) : Thread() {
        private var inetAddress: InetAddress? = null
        private var clientIP: String? = null
        private var clientReader: BufferedReader? = null
        var clientWriter: BufferedWriter? = null
        var clientTableNo = 0
        private var isException = false
        private var loop: Boolean? = null
        private var client: Socket? = socket
        override fun run() {
            super.run()
            // The loop body always ends in break, so it runs exactly once.
            while (true) {
                try {
                    inetAddress = client!!.inetAddress
                    clientIP = inetAddress?.hostAddress
                    clientReader = BufferedReader(InputStreamReader(client!!.getInputStream(), "EUC_KR"))
                    loop = true
                    clientWriter = BufferedWriter(OutputStreamWriter(client!!.getOutputStream(), "EUC_KR"))
                    if (clientWriter != null) {
                        clientWriter!!.write("<ScoreHostConnect>\n")
                        clientWriter!!.flush()
                    }
                    var readData: String? = clientReader?.readLine()
                    while (readData != null) {
                        try {
                            // Keeps the text between the first '*' and the first '#': "*03 D
                            // 10:!\t`7#" yields "03 D 10:!\t`7". Lines without such a pair are
                            // skipped.
                            val ifrom = readData.indexOf("*")
                            val ito = readData.indexOf("#")
                            if (ifrom >= 0 && ifrom < ito) {
                                if (!readClientData(readData.substring(ifrom + 1, ito))) {
                                    break
                                }
                            }
                        } catch (e: NullPointerException) {
                            LogUtil.v(TAG, "clientReader1:" + e.message)
                            isException = true
                            e.printStackTrace()
                            break
                        }
                        readData = clientReader?.readLine()
                    }
                } catch (e: InterruptedIOException) {
                    LogUtil.v(TAG, "clientReader2:" + e.message)
                    isException = true
                    e.printStackTrace()
                } catch (e: IOException) {
                    LogUtil.v(TAG, "clientReader3:" + e.message)
                    isException = true
                    e.printStackTrace()
                } finally {
                    try {
                        clientList.remove(this)
                        if (client != null) {
                            client!!.close()
                            client = null
                        }
                        if (clientReader != null) {
                            clientReader!!.close()
                            clientReader = null
                        }
                        if (clientWriter != null) {
                            clientWriter!!.close()
                            clientWriter = null
                        }
                    } catch (e: RuntimeException) {
                        e.printStackTrace()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                    LogUtil.v(TAG, "ext clientList.size() : " + clientList.size)
                    likeFromClient("<ClientDisconnect>#" + F.cstr(clientTableNo))
                }
                break
            }
        }

        /**
         * The first payload fixes the table number from characters 0–1 ("03" gives table 3) and
         * posts <ClientConnect>. The protocol is characters 5–6. ClientConnect is answered with
         * <ScoreHostConnectOK>. ClientDisconnect returns false, which ends the read loop without
         * posting the payload. Every other payload is posted whole to receiveClient.
         */
        private fun readClientData(readData: String): Boolean {
            if (clientTableNo == 0) {
                val tableNoData = readData.substring(0, 2)
                clientTableNo = F.cint(tableNoData)
                likeFromClient("<ClientConnect>#" + F.cstr(clientTableNo))
            }

            val protocolData = readData.substring(5, 7)

            if (protocolData == PT.ClientConnect.toString()) {
                try {
                    clientWriter!!.write("<ScoreHostConnectOK>\n")
                    clientWriter!!.flush()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            val protocolCheck = readData.substring(5, 7)
            if (protocolCheck == PT.ClientDisconnect.toString()) {
                return false
            }
            try {
                val readMessage = receiveClient.obtainMessage()
                readMessage.obj = readData
                receiveClient.sendMessage(readMessage)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return true
        }

        /**
         * Called from ServerThread.quit on another thread. It tells the table <Socket_FAIL> and
         * closes the socket, which makes the blocked readLine in run throw so that run's finally
         * block runs the usual cleanup.
         */
        fun quit() {
            loop = false
            try {
                clientWriter!!.write("<Socket_FAIL>\n")
                clientWriter!!.flush()
                if (client != null) {
                    client!!.close()
                    client = null
                }
                if (clientReader != null) {
                    clientReader!!.close()
                    clientReader = null
                }
                if (clientWriter != null) {
                    clientWriter!!.close()
                    clientWriter = null
                }
            } catch (e: RuntimeException) {
                e.printStackTrace()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }

    }

    /**
     * Accept loop for the host. Each connection is given tcpNoDelay and its own ClientListThread,
     * which is started and added to clientList. The loop ends on an IOException with a message,
     * such as the one raised when quit closes the server socket, or when the local IP is gone. It
     * then stops the server and clears isConnect.
     */
    class ServerThread(port: Int) : Thread() {
        private var server: ServerSocket?
        private var loop = true
        override fun run() {
            super.run()
            while (loop) {
                try {
                    LogUtil.v(TAG, "server.accept()")
                    val acceptSocket = server!!.accept()
                    acceptSocket.tcpNoDelay = true
                    val clientThread = ClientListThread(acceptSocket)
                    clientThread.start()
                    clientList.add(clientThread)
                    LogUtil.v(TAG, "add clientList.size() : " + clientList.size + "  " + acceptSocket.inetAddress.hostAddress)
                } catch (e: InterruptedIOException) {
                    e.printStackTrace()
                    LogUtil.v(TAG, "server.accept1 : " + e.message)
                    if (e.message != null) {
                        break
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                    LogUtil.v(TAG, "server.accept2 : " + e.message)
                    if (e.message != null) {
                        break
                    }
                }
                if (F.localIpAddress == "") {
                    LogUtil.v(TAG, "server.accept3 : No IP")
                    break
                }
            }
            stopServerSocket()
            try {
                if (server != null) {
                    server!!.close()
                    server = null
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            isConnect = false
        }

        /**
         * Closing the server socket unblocks accept. Clients are then taken from the front, a
         * count fixed at the start, and each is quit and interrupted. The thread waits one second
         * for any client still alive.
         */
        fun quit() {
            isConnect = false
            loop = false
            try {
                if (server != null) {
                    server!!.close()
                    server = null
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            var n = clientList.size
            while (n-- > 0) {
                val clientThread = clientList.removeAt(0)
                clientThread.quit()
                clientThread.interrupt()
                if (clientThread.isAlive) {
                    SystemClock.sleep(1000L)
                }
            }
        }

        /**
         * Runs on the caller of startServerSocket, so a bind error surfaces there. Each new
         * ServerThread also starts with a fresh, empty clientList.
         */
        init {
            server = ServerSocket(port)
            clientList = ArrayList()
        }
    }
    private var tt_SkipTime: TimerTask? = null

    /**
     * The task cancels itself on its first run, so even though it is scheduled with a period it
     * clears isSkipStatus only once, 5 seconds after the last reset.
     */
    private fun createSkipTimeTasktask(): TimerTask {
        return object : TimerTask() {
            override fun run() {
                tt_SkipTime!!.cancel()
                isSkipStatus = false
            }
        }
    }

    private val timer_SkipTime = Timer()
    /**
     * Cancelling the previous task restarts the 5-second window each time a game command is sent.
     */
    private fun ttSkipTimeReset() {
        try {
            if (tt_SkipTime != null) {
                tt_SkipTime!!.cancel()
            }
        } catch (e: RuntimeException) {
            e.printStackTrace()
        }
        isSkipStatus = true
        tt_SkipTime = createSkipTimeTasktask()
        timer_SkipTime.schedule(tt_SkipTime, 5000, 5000)
    }

    /**
     * Current monitor period in seconds. It lets socketMonitor ignore a repeat request for the
     * same positive period, so the repeated reConnect calls with 30 do not keep pushing the next
     * tick back.
     */
    private var delayMonitorSecond = 0
    /**
     * Heartbeat flag: each client tick clears it and sends WhoamTable "!!". If it is still false
     * at the next tick, the link is treated as lost. It is public so it can be set back to true
     * between ticks.
     */
    var socketMonitorConnect = true
    private var ttMonitorTime: TimerTask? = null

    /**
     * Runs on the Timer thread and only posts an empty message, so the check and any socket
     * restart happen on the main thread.
     */
    private fun createMonitorTimeTask(): TimerTask {
        return object : TimerTask() {
            override fun run() {
                val msg = timerMonitorTimeHandler.obtainMessage()
                timerMonitorTimeHandler.sendMessage(msg)
            }
        }
    }

    private val timerMonitorTime = Timer()
    private val timerMonitorTimeHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            if (isClient) {
                if (socketMonitorConnect) {
                    socketMonitorConnect = false
                    sendToServer(PT.WhoamTable, "!!")
                } else {
                    stopSocket()
                    reConnect()
                }
            } else if (isHost) {
                // The host never probes; it restarts only when the listener is down.
                if (!isConnect) {
                    stopSocket()
                    reConnect()
                }
            }
        }
    }

    fun getTimerMonitorTimeHandler(): Handler {
        return timerMonitorTimeHandler
    }

    /**
     * A positive value reschedules the check with that period as both the first delay and the
     * interval: 30 gives 30000 ms. Zero or a negative value cancels monitoring and stores that
     * value, so a later positive request always reschedules.
     */
    fun socketMonitor(delaySecond: Int) {
        if (delaySecond > 0 && delayMonitorSecond == delaySecond) {
            return
        }
        delayMonitorSecond = delaySecond
        try {
            if (ttMonitorTime != null) {
                ttMonitorTime!!.cancel()
            }
        } catch (e: RuntimeException) {
            e.printStackTrace()
        }

        if (delaySecond > 0) {
            val delayMSec = delaySecond * 1000
            ttMonitorTime = createMonitorTimeTask()
            timerMonitorTime.schedule(ttMonitorTime, delayMSec.toLong(), delayMSec.toLong())
        }
    }

    /**
     * Tells the view model to redraw the connection colour and refreshes the board, membership and
     * setup screens if they are open.
     */
    fun socketConnectColor() {
        BilliScoreApplication.application.applicationViewModel.sendDisplaySocketColorEvent()

        Common.actBilliardBoard?.socketColor()
        Common.actMemberShip?.socketColor()
        Common.actSetup?.socketColor()
    }
    /**
     * Same as the version without arguments but does not refresh the setup screen.
     */
    fun socketConnectColor(fromSetup: Boolean?) {
        BilliScoreApplication.application.applicationViewModel.sendDisplaySocketColorEvent()

        Common.actBilliardBoard?.socketColor()
        Common.actMemberShip?.socketColor()
    }
}

/*
 * Runs an Android VPN tunnel whose packets are handled by the Cymetix library, and reports its
 * state to the rest of the app through package-prefixed broadcasts. onStartCommand checks the
 * intent extras, initialises Cymetix with an AgotozData, builds and establishes the tunnel, and
 * installs a cymetix.VpnService callback that protects sockets and maps each connection to the
 * package that owns it. It then starts the local service and a StatsListener, hands the tunnel
 * descriptor to Cymetix.start, and schedules a 5-second timer task that broadcasts traffic figures
 * and refreshes the notification. Each failure step broadcasts ".vpn_start_err" with its own code
 * from 2 to 6. isRunning is written by the listener callbacks and read by the control receiver
 * that answers stop and ping broadcasts.
 */
package com.ky.easyback.service

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.LocalSocket
import android.net.LocalSocketAddress
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.VpnService
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.os.ParcelFileDescriptor
import android.system.OsConstants
import android.text.TextUtils
import android.text.format.Formatter
import android.util.Log
import app.util2.PingClient
import com.ky.easyback.MyApplication
import com.ky.easyback.model.TrafficStatsGo
import com.ky.easyback.ui.main.MainActivity
import com.ky.easyback.util.LogCatNew
import com.ky.easyback.R
import androidx.core.app.NotificationCompat
import com.google.gson.Gson
import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import java.io.IOException
import java.net.InetAddress
import java.net.InetSocketAddress
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Timer
import java.util.TimerTask
import java.util.regex.Pattern
import cymetix.AgotozData
import cymetix.StatsListener
import cymetix.Cymetix

/**
 * Handles creation of the VPN tunnel device and starts the cymetix layer
 *
 * It regularly does the following:
 * 1. Collects traffic statistics and broadcasts them to the app.
 * 2. Keeps the VPN online notification updated.
 */
class SimpleVpnService : VpnService() {
    /**
     * Set by builder.establish in onStartCommand. stopTunnel calls detachFd, after which the
     * ParcelFileDescriptor no longer closes the raw descriptor given to Cymetix.start.
     */
    private var tunFd: ParcelFileDescriptor? = null
    @Volatile
    private var isRunning = false

    private val connectivityManager by lazy {
        getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    }

    /**
     * Requires an internet-capable, unrestricted network. It is only requested on API 28 and
     * above, in onStartCommand.
     */
    private val networkRequest = NetworkRequest.Builder()
        .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        .addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_RESTRICTED)
        .build()

    /**
     * Each available or changed network becomes the sole underlying network. On loss, null is
     * passed, which lets the system fall back to tracking its default network.
     */
    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) { updateUnderlyingNetwork(network) }
        override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
            updateUnderlyingNetwork(network)
        }
        override fun onLost(network: Network) { updateUnderlyingNetwork(null) }
    }

    private fun updateUnderlyingNetwork(network: Network?) {
        // Update which underlying networks our VPN uses for connectivity
        setUnderlyingNetworks(if (network != null) arrayOf(network) else null)
    }

    companion object {
        val logTag: String = SimpleVpnService::class.java.simpleName

        // Converts the hex address of a /proc/net IPv6 entry (four little-endian 32-bit words) to an address
        private fun hexToIpv6(hex: String): InetAddress? {
            if (hex.length != 32) return null
            val bytes = ByteArray(16)
            for (i in 0 until 16) {
                // Reverses the bytes inside each 8-digit word: i=0 reads digits 6–7, i=3 reads
                // digits 0–1, and i=4 reads digits 14–15 of the second word.
                val start = (i / 4) * 8 + (3 - i % 4) * 2
                // A pair that is not hex makes the whole conversion return null rather than a
                // partial address.
                bytes[i] = (hex.substring(start, start + 2).toIntOrNull(16) ?: return null).toByte()
            }
            return InetAddress.getByAddress(bytes)
        }

        //  /proc/net/tcp and /proc/net/udp (IPv4)
        val ipv4ProcPattern: Pattern = Pattern.compile(
            "\\s+\\d+:\\s" + // sl: spaces, entry number, colon, space
                    "([0-9A-F]{8}):" + // $1 local address IPv4
                    "([0-9A-F]{4})\\s" + // $2 local port
                    "([0-9A-F]{8}):" + // $3 rem address IPv4
                    "([0-9A-F]{4})\\s" + // $4 rem port
                    "([0-9A-F]{2})\\s" + // $5 state/status
                    "[0-9A-F]{8}:" +     // TX queue
                    "[0-9A-F]{8}\\s" +   // RX queue
                    "[0-9A-F]{2}:" +     // tmr
                    "[0-9A-F]{8}\\s" +   // tm->when
                    "[0-9A-F]{8}\\s+([0-9A-F]+)", // retrnsmt, $6 UID (decimal)
            Pattern.UNIX_LINES or Pattern.CASE_INSENSITIVE
        )

        //  /proc/net/tcp6 and /proc/net/udp6 (IPv6)
        val ipv6ProcPattern: Pattern = Pattern.compile(
            "\\s+\\d+:\\s" + // sl: spaces, entry number, colon, space
                    "([0-9A-F]{32}):" + // $1 local address IPv6
                    "([0-9A-F]{4})\\s" +  // $2 local port
                    "([0-9A-F]{32}):" + //  $3 rem address IPv6
                    "([0-9A-F]{4})\\s" +  //  $4 rem port
                    "([0-9A-F]{2})\\s" +  //  $5 state/status
                    "[0-9A-F]{8}:" +    //  TX queue
                    "[0-9A-F]{8}\\s" +  //  RX queue
                    "[0-9A-F]{2}:" +    //  tmr
                    "[0-9A-F]{8}\\s" +  //  tm->when
                    "[0-9A-F]{8}\\s+([0-9A-F]+)", // retrnsmt, $6 UID (decimal)
            Pattern.UNIX_LINES or Pattern.CASE_INSENSITIVE
        )

        /**
         * Asks the local service, started with the same socketFile path, for stats over a
         * filesystem-namespace Unix socket and parses the JSON reply into TrafficStatsGo. Any
         * failure is logged and gives null.
         */
        fun fetchTrafficStats(): TrafficStatsGo? {
            val socket = LocalSocket()
            try {
                val socketFile = MyApplication.getInstance().socketFile
                val localSocketAddress = LocalSocketAddress(socketFile.path, LocalSocketAddress.Namespace.FILESYSTEM)
                socket.connect(localSocketAddress)
                // Set after connect, so it bounds the read below to 200 ms; a timeout lands in the
                // catch and returns null.
                socket.soTimeout = 200
                socket.getOutputStream().write("/api/stats".toByteArray())
                val stats = ByteArray(512)
                // Only this single read is parsed, at most 512 bytes. A read of -1 at end of
                // stream makes the String constructor throw, which also yields null.
                val read = socket.getInputStream().read(stats)
                return Gson().fromJson(String(stats, 0, read), TrafficStatsGo::class.java) as TrafficStatsGo?
            } catch (e: Exception) {
                Log.e(logTag, "getTrafficStatsFromLocalService exception ${e.message}")
                return null
            } finally {
                // Close errors are ignored so they cannot replace the value already being
                // returned.
                try {
                    socket.close()
                } catch (e: IOException) { /* noop */ }
            }
        }

        // Converts the little-endian hex address of a /proc/net entry to dotted IPv4; uses the last 8 hex digits
        fun hexToIpv4(hex: String): String? {
            val lastOctets = hex.substring(hex.length - 8)
            val octets = mutableListOf<Int>()
            octets.add(lastOctets.substring(6, 8).toIntOrNull(16) ?: -1)
            octets.add(lastOctets.substring(4, 6).toIntOrNull(16) ?: -1)
            octets.add(lastOctets.substring(2, 4).toIntOrNull(16) ?: -1)
            octets.add(lastOctets.substring(0, 2).toIntOrNull(16) ?: -1)
            // A non-hex pair was stored as -1, so any such pair makes the result null.
            return if (octets.all { it >= 0 }) {
                "${octets[0]}.${octets[1]}.${octets[2]}.${octets[3]}"
            } else null
        }
    }

    // read stats and update VPN status in background thread
    private val trafficIntervalMillis = 5000L
    /**
     * Together with lastTx and lastRx, this is reset in onStartCommand before each schedule. The
     * timer task uses them for per-second speeds and the elapsed-time extra.
     */
    private var elapsedMillis = 0L
    private var lastTx = 0L
    private var lastRx = 0L
    /**
     * Holds the one scheduled task. It is cancelled before a replacement is made, in stopped(),
     * and in onDestroy.
     */
    private var trafficTimerTask: TimerTask? = null
    /**
     * Keeps requestNetwork from running twice and unregisterNetworkCallback from running without a
     * registration.
     */
    private var networkCallbackRegistered = false
    private var orgId:String? = null
    /**
     * One Timer serves the whole service and is cancelled in onDestroy. java.util.Timer refuses
     * new schedules after cancel.
     */
    private val timer by lazy(TimerFactory)
    /**
     * Actions are matched against the package name plus a suffix. ".stop_vpn" tears down the
     * tunnel, and ".ping" is answered with ".pong" only while isRunning is true.
     */
    private val controlReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            when (intent?.action) {
                context?.packageName + ".stop_vpn" -> stopTunnel()
                context?.packageName + ".ping" -> {
                    if (isRunning) {
                        sendBroadcast(Intent(context?.packageName + ".pong"))
                    }
                }
            }
        }
    }
    //日志记录的路径
    private val logDir = MyApplication.getAppContext().getExternalFilesDir("log/logvpn")!!.absolutePath

    /**
     * A function object so it can be passed straight to lazy as the initializer.
     */
    object TimerFactory : (() -> Timer) {
        override fun invoke(): Timer {
            return Timer()
        }
    }

    /**
     * Both the notification builder and its channel use this id.
     */
    private val channelId by lazy { "${packageName}:${logTag}" }
    private fun getChannelId(service: SimpleVpnService): String {
        return service.channelId
    }


    private val notificationId = 1
    /**
     * Does not stop the service itself. Ending the service and clearing the notification happen in
     * the StatsListener stopped callback.
     */
    private fun stopTunnel() {
        tunFd?.detachFd()
        Cymetix.stop()
    }

    private val notificationManager by lazy {
        getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }
    /**
     * Built on first use, from the started callback or a timer tick. On API 26 and above, that
     * first use also creates the notification channel.
     */
    private val notificationBuilder by lazy {
        // API 31 and above require an explicit mutability flag on a PendingIntent, so
        // FLAG_IMMUTABLE is chosen there.
        val pendingIntentMutabilityFlag = if (SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.FLAG_IMMUTABLE
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        }

        val launchMainActivityIntent = PendingIntent.getActivity(
                this, 0, Intent(this, MainActivity::class.java),
                pendingIntentMutabilityFlag)
        // Tapping the notification opens MainActivity. Low priority, no sound and alert-once keep
        // the 5-second updates quiet.
        NotificationCompat.Builder(this, getChannelId(this)).apply {
            setContentTitle(getString(R.string.app_name))
            setContentText("")
            setSmallIcon(R.drawable.ic_log)
            setWhen(System.currentTimeMillis())
            setContentIntent(launchMainActivityIntent)
            setCategory(Notification.CATEGORY_SERVICE)
            setPriority(Notification.PRIORITY_LOW)
            setSound(null)
            setOnlyAlertOnce(true)
            if (SDK_INT >= Build.VERSION_CODES.O) {
                // Channel sound is cleared as well, because on API 26 and above the channel's
                // settings, not the builder's, decide the sound.
                NotificationChannel(getChannelId(this@SimpleVpnService), "加速状态通知", NotificationManager.IMPORTANCE_DEFAULT).apply {
                    setSound(null, null)
                    notificationManager.createNotificationChannel(this)
                }
                setChannelId(channelId)
            }
        }
    }
    /**
     * Sends stdout and stderr to a per-day file under logDir, so the System.out lines written in
     * getAppName end up there. It then listens for the two control actions.
     */
    override fun onCreate() {
        super.onCreate()
        // redirect stdout and stderr to a daily log file
        val date = SimpleDateFormat("yyyyMMdd").format(Date())
        // The file name carries the day stamp, so a restart on the same day reuses that day's
        // file.
        val logFile = File("$logDir/VpLog_$date.log")
        if (!logFile.exists()) {
            logFile.createNewFile()
        }
        LogCatNew.redirectStdStreams(logFile)
        // The same receiver is registered for two filters. The single unregisterReceiver in
        // onDestroy removes both.
        registerControlReceiver(IntentFilter(packageName + ".stop_vpn"))
        registerControlReceiver(IntentFilter(packageName + ".ping"))
    }

    /**
     * API 33 and above need an export flag for runtime receivers; RECEIVER_NOT_EXPORTED limits
     * delivery to this app's own broadcasts.
     */
    private fun registerControlReceiver(filter: IntentFilter) {
        if (SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(controlReceiver, filter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            registerReceiver(controlReceiver, filter)
        }
    }
    /**
     * Undoes the registrations from onCreate and onStartCommand and stops the traffic task and its
     * Timer.
     */
    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(controlReceiver)
        if (networkCallbackRegistered) {
            connectivityManager.unregisterNetworkCallback(networkCallback)
            networkCallbackRegistered = false
        }
        trafficTimerTask?.cancel()
        timer.cancel()
    }

    /**
     * Called when the VPN permission is revoked; only the tunnel is torn down here.
     */
    override fun onRevoke() {
        super.onRevoke()
        stopTunnel()
    }

    @SuppressLint("HardwareIds")
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val baseUrl = intent?.getStringExtra("baseUrl")
        val dnsServer = intent?.getStringExtra("dnsServer")
        val routeApi = intent?.getStringExtra("routeApi")
        val logFile = intent?.getStringExtra("logfile")
        val token = intent?.getStringExtra("token")
        // Error codes: 2 missing token, 3 missing authCodeId, 4 init failure, 5 establish failure,
        // 6 start failure. All of these return START_NOT_STICKY.
        if(token == null){
            sendBroadcast(Intent(packageName + ".vpn_start_err").putExtra("message", "获取用户凭证失败,请重新登录").putExtra("code",2))
            return START_NOT_STICKY
        }
        val authCodeId = intent?.getStringExtra("authCodeId")
        orgId = intent?.getStringExtra("orgId")
        if(authCodeId == null){
            sendBroadcast(Intent(packageName + ".vpn_start_err").putExtra("message", "获取设备授权码失败").putExtra("code",3))
            return START_NOT_STICKY
        }
        val appIds = intent.getStringExtra("appId")
        Log.e("GoLog", "appIds:"+appIds)
        Log.e("GoLog", "orgid:"+orgId)
//传入agotoz参数
        val agotozData = AgotozData().apply {
            // A path separator is appended to baseUrl. A null baseUrl becomes the text "null"
            // followed by that separator.
            this.baseApi = baseUrl+File.separator
            this.rDnsServer = dnsServer
            this.apiToken = token
            this.authCodeId = authCodeId
            this.appIds = appIds
            this.apps = ""
            this.routeApi = routeApi
            this.logFile = logFile
            this.debug = false
        }
//初始化
        val result = Cymetix.initAgotoz(agotozData)
        // initAgotoz returns text whose first comma-separated field is a code. "0" means success,
        // and otherwise the second field is sent as the error message.
        val stringArray = result.split(",")
        val code = stringArray[0]
        Log.e("GoLog", "socks init result: $result")
        if(code != "0"){
            sendBroadcast(Intent(packageName + ".vpn_start_err").putExtra("message", stringArray[1]).putExtra("code",4))
            return START_NOT_STICKY
        }

        // Non-blocking tunnel with MTU 1500 and one host address per IP family. It routes all IPv4
        // and the IPv6 2000::/3 block, with one DNS server.
        val builder = Builder()
            .setSession(getString(R.string.app_name))
            .setBlocking(false)
            .setMtu(1500)
            .addAddress("10.1.10.1", 32).addAddress("fd00:1:fd00:1:fd00:1:fd00:1", 128)
            .addRoute("0.0.0.0", 0)
            .addRoute("2000::", 3)
        .addDnsServer("8.8.8.8")


        // Sockets of this app bypass the tunnel, including its own calls to the local service and
        // the API.
        builder.addDisallowedApplication(packageName)

        // establish returns null when the app is not prepared for VPN use or the permission was
        // revoked.
        tunFd = builder.establish()
        if(tunFd == null) {
            sendBroadcast(Intent(packageName + ".vpn_start_err").putExtra("message", "builder.establish pfd is null" ).putExtra("code",5))
            stopTunnel()
            return START_NOT_STICKY
        }
        if (SDK_INT >= Build.VERSION_CODES.P && !networkCallbackRegistered) {
            connectivityManager.requestNetwork(networkRequest, networkCallback)
            networkCallbackRegistered = true
        }
        // Cymetix calls back into this object to protect its sockets and to name the app behind a
        // connection.
        Cymetix.setVpnService(
            object : cymetix.VpnService {
                override fun protect(socket: Long) {
                    // Narrows the descriptor from Long to Int and marks the socket so it bypasses
                    // the tunnel.
                    this@SimpleVpnService.protect(socket.toInt())
                }
                // Rebuilds the connection as seen by the kernel: the initiator is this tunnel's
                // own address for the family plus the source port, and the responder is the
                // destination. The owning uid is then turned into a package name.
                override fun getAppName(protocol: Long, srcPort: Long, ipAddr: String, port: Long): String {
                    val protocolNumber = protocol.toInt()
                    val sourcePort = srcPort.toInt()
                    val destinationPort = port.toInt()

                    val responderEndpoint = InetSocketAddress(ipAddr, destinationPort) // 目标服务器

                    val isV6 = responderEndpoint.address.hostAddress.indexOf(':') != -1

                    val initiatorEndpoint = InetSocketAddress(
                        if (isV6) "fd00:1:fd00:1:fd00:1:fd00:1" else "10.1.10.1", sourcePort)

                    // On API 29 and above the platform lookup is used; earlier versions parse
                    // /proc/net. Either can give a uid with no package name, which ends up as
                    // "unknown".
                    val uid: Int? = if (SDK_INT >= Build.VERSION_CODES.Q) {
                        connectivityManager.getConnectionOwnerUid(protocolNumber, initiatorEndpoint, responderEndpoint)
                    } else {
                        getOwnerUidLegacy(protocolNumber, initiatorEndpoint, responderEndpoint)
                    }
                    var packageName = if (uid != null) packageManager.getNameForUid(uid) else null
                    // Shared-uid names look like "name:uid", so the part after the first colon is
                    // dropped, for example "android.uid.system:1000" becomes "android.uid.system".
                    packageName = if (packageName != null) {
                        if (packageName.contains(":")) {
                            packageName.substring(0, packageName.indexOf(":"))
                        } else {
                            packageName
                        }
                    } else {
                        "unknown"
                    }
                    val s = ("protocol:$protocolNumber,srcPort:$sourcePort,ipAddr:$ipAddr,port:$destinationPort,uid:$uid,name:$packageName")
                    System.out.println(SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date()) + " " + s)
                    Log.d(logTag, "protocol:$protocolNumber,srcPort:$sourcePort,ipAddr:$ipAddr,port:$destinationPort,uid:$uid,name:${packageName}")
                    return packageName
                }

                // Looks up the owning uid of a socket in /proc/net on devices without getConnectionOwnerUid
                private fun getOwnerUidLegacy(protocol: Int, initiatorEndpoint: InetSocketAddress, responderEndpoint: InetSocketAddress): Int? {
                    var ownerUid: Int? = null
                    try {
                        //  if destination contains ':' (inet6) - retrieve from ipv6 table
                        val ipVersion6 = responderEndpoint.address.hostAddress.contains(':')
                        // Protocols other than TCP and UDP give null, so the lookup returns null
                        // without opening a file.
                        val procFile = when {
                            !ipVersion6 && protocol == OsConstants.IPPROTO_TCP -> "/proc/net/tcp"
                            ipVersion6 && protocol == OsConstants.IPPROTO_TCP -> "/proc/net/tcp6"
                            !ipVersion6 && protocol == OsConstants.IPPROTO_UDP -> "/proc/net/udp"
                            ipVersion6 && protocol == OsConstants.IPPROTO_UDP -> "/proc/net/udp6"
                            else -> null
                        } ?: return null
                        val pattern = if (ipVersion6) ipv6ProcPattern else ipv4ProcPattern
                        BufferedReader(FileReader(procFile)).use { reader ->
                            for ((lineIndex, line) in reader.lineSequence().withIndex()) {
                                //  skip header of tcp and udp file
                                if (lineIndex == 0) continue
                                val matcher = pattern.matcher(line)
                                if (!matcher.find()) continue
                                val uidText = matcher.group(6)
                                // The uid column is parsed as decimal. Empty or unparsable text
                                // becomes -1, and that row is skipped.
                                val uid = if (!TextUtils.isEmpty(uidText)) {
                                    try {
                                        uidText.toInt()
                                    } catch (e: Exception) {
                                        -1
                                    }
                                } else {
                                    -1
                                }
                                // Only positive uids are considered, so rows owned by uid 0 never
                                // match.
                                if (uid > 0) {
                                    // Ports are hex, so "1F90" is 8080; an unparsable port becomes
                                    // -1 and cannot match.
                                    val localPort = matcher.group(2)!!.toIntOrNull(16) ?: -1
                                    if (localPort == initiatorEndpoint.port) {
                                        val localAddress = if (ipVersion6) hexToIpv6(matcher.group(1)!!)?.hostAddress else hexToIpv4(matcher.group(1)!!)
                                        if (localAddress != null && localAddress == (if (ipVersion6) initiatorEndpoint.address.hostAddress else initiatorEndpoint.hostString)) {
                                            //  the remote address/port is read but not used for matching
                                            val remoteAddress = hexToIpv4(matcher.group(3)!!)
                                            val remotePort = matcher.group(4)!!.toIntOrNull(16) ?: -1
                                            // The first matching row wins, and the rest of the
                                            // file is not read.
                                            ownerUid = uid
                                            break
                                        }
                                    }
                                }
                            }
                        }
                    } catch (e: Exception) {
                        // Any read or parse error is logged, and the uid found so far (usually
                        // null) is returned.
                        Log.e(logTag, "ProcFileParser", e)
                    }
                    return ownerUid
                }
            })
        //启动go服务
        Cymetix.startLocalService(MyApplication.getInstance().socketFile.path)
        // 注册链接事件
        Cymetix.setStatsListener(object : StatsListener {
            // Marks the service running and sends the start ping, with "-1" when orgId is null. It
            // posts the first notification, which builds the lazy notification builder.
            override fun started() {
                sendBroadcast(Intent(packageName + ".vpn_started"))
                isRunning = true
                PingClient.sendAppStartStopPingEvent(authCodeId, orgId ?: "-1", this@SimpleVpnService)

                notificationManager.notify(notificationId,
                    notificationBuilder
                        .build()
                )
            }

            // Clears everything started for the tunnel and then calls stopSelf, which leads to
            // onDestroy and its unregistration.
            override fun stopped() {
                notificationManager.cancel(notificationId)
                isRunning = false
                PingClient.pingTask?.cancel()
                trafficTimerTask?.cancel()
                sendBroadcast(Intent(packageName + ".vpn_stopped"))
                stopSelf()
            }

            override fun error(error: String?) {
              Log.e("GoLog","cymetix error")
            }

        })
        // 链接启动
        val startSuccess = Cymetix.start(tunFd!!.fd.toLong())
        if (!startSuccess) {
            Log.e(logTag, "startShadowsocksws failed $startSuccess")
            sendBroadcast(Intent(packageName + ".vpn_start_err").putExtra("message", "startShadowsocksws failed $startSuccess" ).putExtra("code",6))
            stopTunnel()
            return START_NOT_STICKY
        }
        // Zeroed so the first tick measures from the start of this session rather than a previous
        // one.
        elapsedMillis = 0L
        lastTx = 0L
        lastRx = 0L
        // 流量统计
        trafficTimerTask?.cancel()
        // Each tick adds 5000 ms, reads Cymetix totals, broadcasts them with speeds, and rewrites
        // the notification. Once Cymetix reports it is not running, the task cancels itself and
        // tears down the tunnel.
        trafficTimerTask = object : TimerTask() {
            override fun run() {
                elapsedMillis += trafficIntervalMillis
                val trafficStats = Cymetix.getTrafficStats()

                if (!trafficStats.isRunning) {
                    this.cancel()
                    stopTunnel()
                    return
                }
                val tx = trafficStats.tx
                val rx = trafficStats.rx
                // Long division by 5 s, for example tx rising from 1,000,000 to 1,500,000 gives
                // 100,000 bytes per second. The first tick at delay 0 divides the whole total by
                // 5.
                val txSpeed = (tx - lastTx) / (trafficIntervalMillis / 1000)
                val rxSpeed = (rx - lastRx) / (trafficIntervalMillis / 1000)
                sendBroadcast(
                    Intent(this@SimpleVpnService.packageName + ".vpn_traffic_update")
                        .putExtra("tx", tx).putExtra("rx", rx)
                        .putExtra("tx_speed", txSpeed).putExtra("rx_speed", rxSpeed)
                        .putExtra("speed_seconds_count", elapsedMillis)
                )
                lastRx = rx
                lastTx = tx
                // Both speeds are formatted as file sizes inside the speed string, then placed
                // into the traffic string.
                notificationBuilder.setContentText(getString(R.string.traffic,
                    getString(R.string.speed, Formatter.formatFileSize(applicationContext, txSpeed)),
                    getString(R.string.speed, Formatter.formatFileSize(applicationContext, rxSpeed))))
                notificationManager.notify(notificationId,notificationBuilder.build())
            }
        }
        // Runs immediately and then every 5000 ms on the Timer's single background thread.
        timer.schedule(trafficTimerTask, 0L, trafficIntervalMillis)
        // The system will not recreate the service after killing it; a new start intent is needed.
        return START_NOT_STICKY
    }
}

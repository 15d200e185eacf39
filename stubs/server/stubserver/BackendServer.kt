// Stand-in for the app's backend server (the API behind ApiService and CommApiService): an in-process
// HTTP server on 127.0.0.1 that the tests and the app's start command run, the app's saved server
// address set to baseUrl. Starting data comes from stubserver/data.json on the classpath.
package stubserver

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress

class BackendServer {
    private var http: HttpServer? = null
    private lateinit var backend: Backend
    private val gson: Gson = GsonBuilder().serializeNulls().disableHtmlEscaping().create()
    private val calls = mutableListOf<String>()

    val port: Int get() = http!!.address.port

    /** The address the app is pointed at: http://127.0.0.1:<port>/recycle/ */
    val baseUrl: String get() = "http://127.0.0.1:$port/recycle/"

    fun start(): BackendServer {
        val server = HttpServer.create(InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0)
        http = server
        // Addresses in the data file are written as {server}/recycle/..., this server's own.
        val text = resource("data.json")!!.toString(Charsets.UTF_8).replace("{server}", "http://127.0.0.1:$port")
        backend = Backend(Gson().fromJson(text, Data::class.java), baseUrl)
        server.createContext("/") { exchange -> synchronized(backend) { serve(exchange) } }
        server.start()
        return this
    }

    fun stop() {
        http?.stop(0)
    }

    /** The SMS code last issued for [phone] (the server prints it instead of sending an SMS). */
    fun lastSmsCode(phone: String): String? = synchronized(backend) { backend.lastCodes[phone] }

    /** The user signed in with [phone] (or seeded by the data file): addresses, orders, cards, points, push token. */
    fun user(phone: String): User? = synchronized(backend) { backend.users[phone] }

    /** The names of the top-level recycle types, in the order they are served. */
    fun recycleTypes(): List<String> = synchronized(backend) { backend.data.recycleTypes.sortedBy { it.sort }.map { it.typeName } }

    /** Ends every session of [phone]: requests with its tokens are answered 401 from now on. */
    fun endSessions(phone: String) = synchronized(backend) { backend.tokens.values.removeAll { it.phone == phone } }

    fun feedbacks(): List<Feedback> = synchronized(backend) { backend.feedbacks.toList() }

    /** Uploaded files, by the URL the upload answered with. */
    fun uploads(): Map<String, Upload> = synchronized(backend) { backend.uploads.values.associateBy { it.url } }

    fun bannerClicks(id: String): Int = synchronized(backend) { backend.banners.find { it.id == id }?.clicks ?: 0 }

    /** Serves [versionNum] (e.g. "V1.0.1") as the newest version, its update package built from it. */
    fun setVersion(versionNum: String, forceUpdateFlag: Boolean = false) = synchronized(backend) {
        val v = backend.data.version
        v.versionNum = versionNum
        v.forceUpdateFlag = forceUpdateFlag
    }

    fun launchBannerClicks(id: String): Int = synchronized(backend) { backend.launchBanners.find { it.id == id }?.clieckNum ?: 0 }

    /** The requests answered so far, oldest first, as "METHOD path" (the path after /recycle/). */
    fun calls(): List<String> = synchronized(backend) { calls.toList() }

    /** Gives the user of [phone] a points record at [time] ("yyyy-MM-dd HH:mm:ss"): earned when [credit] > 0, spent when < 0. */
    fun addCredit(phone: String, credit: Double, time: String, sourceType: Int = 2, sourceTypeName: String = "回收") = synchronized(backend) {
        backend.users.getValue(phone).credits += CreditRecord(java.util.UUID.randomUUID().toString(), time, credit, sourceType, sourceTypeName)
    }

    /** Runs [change] on the server's data (recycle types, banners, service area...) under its lock, for a test's state. */
    fun <T> change(change: (Data) -> T): T = synchronized(backend) { change(backend.data) }

    private fun resource(name: String) =
        BackendServer::class.java.classLoader.getResourceAsStream("stubserver/$name")?.use { it.readBytes() }

    private fun serve(exchange: HttpExchange) {
        var status = 200
        try {
            val path = exchange.requestURI.path.removePrefix("/recycle/")
            val body = exchange.requestBody.readBytes()
            val method = exchange.requestMethod
            if (method == "GET" && serveFile(exchange, path)) return
            status = try {
                val data = backend.call(method, path, parseQuery(exchange.requestURI.rawQuery), exchange.requestHeaders, body)
                send(exchange, 200, envelope(200, "操作成功", data))
            } catch (e: ApiError) {
                send(exchange, e.code, envelope(e.code, e.message.orEmpty(), null))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            status = send(exchange, 500, envelope(500, "服务器内部错误", null))
        } finally {
            println("[stubserver] ${exchange.requestMethod} ${exchange.requestURI} -> $status")
            calls += "${exchange.requestMethod} ${exchange.requestURI.path.removePrefix("/recycle/")}"
            exchange.close()
        }
    }

    private fun envelope(code: Int, msg: String, data: Any?) = linkedMapOf("code" to code, "msg" to msg, "data" to data)

    private fun send(exchange: HttpExchange, status: Int, answer: Any): Int {
        val bytes = gson.toJson(answer).toByteArray()
        exchange.responseHeaders.set("Content-Type", "application/json;charset=UTF-8")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.write(bytes)
        return status
    }

    /** Pictures the data refers to (img/), uploaded files (files/) and the update package (download/). */
    private fun serveFile(exchange: HttpExchange, path: String): Boolean {
        val name = path.substringAfter("/")
        val (bytes, type) = when (path.substringBefore("/")) {
            "img" -> (if (name.endsWith(".png")) resource(name) else null) to "image/png"
            "files" -> backend.uploads[name].let { it?.bytes to (it?.contentType ?: "") }
            "download" -> (if (name == backend.packageName) backend.packageBytes else null) to "application/vnd.android.package-archive"
            else -> return false
        }
        if (bytes == null) {
            send(exchange, 404, envelope(404, "文件不存在", null))
            return true
        }
        // The app asks with "RANGE: 0"; "bytes=N-" and "N" both start the answer at byte N.
        val from = exchange.requestHeaders.getFirst("Range")?.filter { it.isDigit() || it == '-' }?.substringBefore("-")?.toLongOrNull() ?: 0
        exchange.responseHeaders.set("Content-Type", type)
        exchange.responseHeaders.set("Accept-Ranges", "bytes")
        when {
            from == 0L -> exchange.sendResponseHeaders(200, bytes.size.toLong())
            from < bytes.size -> {
                exchange.responseHeaders.set("Content-Range", "bytes $from-${bytes.size - 1}/${bytes.size}")
                exchange.sendResponseHeaders(206, bytes.size - from)
            }
            else -> {
                exchange.responseHeaders.set("Content-Range", "bytes */${bytes.size}")
                exchange.sendResponseHeaders(416, -1)
                return true
            }
        }
        exchange.responseBody.write(bytes, from.toInt(), bytes.size - from.toInt())
        return true
    }
}

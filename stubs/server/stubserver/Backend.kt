// Stand-in for the app's backend server: the endpoints the user app calls (ApiService, CommApiService)
// and the rules behind them, on state kept in memory for one run.
package stubserver

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.Headers
import java.io.ByteArrayOutputStream
import java.math.BigDecimal
import java.math.RoundingMode
import java.net.URLDecoder
import java.security.MessageDigest
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.util.UUID
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import kotlin.math.ceil
import kotlin.random.Random

/** An answer with code [code] (also the HTTP status) and message [message]. */
internal class ApiError(val code: Int, message: String) : Exception(message)

internal class Part(val name: String, val fileName: String?, val contentType: String, val bytes: ByteArray)

internal class Req(
    val query: Map<String, String>, val params: Map<String, String>, val headers: Headers, val body: ByteArray
) {
    lateinit var me: User

    fun json(): JsonObject = try {
        JsonParser().parse(String(body, Charsets.UTF_8)).asJsonObject
    } catch (e: Exception) {
        throw ApiError(400, "请求参数错误")
    }

    fun form(): Map<String, String> = parseQuery(String(body, Charsets.UTF_8))

    fun int(name: String, default: Int) = query[name]?.toIntOrNull() ?: default

    /** The parts of a multipart/form-data body. */
    fun parts(): List<Part> {
        val type = headers.getFirst("Content-Type") ?: ""
        val boundary = type.substringAfter("boundary=", "").trim('"')
        if (!type.startsWith("multipart/") || boundary.isEmpty()) return emptyList()
        val text = String(body, Charsets.ISO_8859_1)
        val parts = mutableListOf<Part>()
        var pos = text.indexOf("--$boundary")
        while (pos >= 0 && !text.startsWith("--", pos + boundary.length + 2)) {
            val head = pos + boundary.length + 4
            val headEnd = text.indexOf("\r\n\r\n", head)
            val next = text.indexOf("\r\n--$boundary", headEnd + 4)
            if (headEnd < 0 || next < 0) break
            val lines = String(body.copyOfRange(head, headEnd), Charsets.UTF_8).split("\r\n")
            val disposition = lines.find { it.startsWith("content-disposition", true) } ?: ""
            fun attr(key: String) = Regex("(?:^|[;\\s])$key=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1)
            val contentType = lines.find { it.startsWith("content-type", true) }?.substringAfter(":")?.trim()
            parts += Part(attr("name") ?: "", attr("filename"), contentType ?: "application/octet-stream",
                body.copyOfRange(headEnd + 4, next))
            pos = next + 2
        }
        return parts
    }
}

internal fun parseQuery(text: String?): Map<String, String> =
    text.orEmpty().split("&").filter { it.isNotEmpty() }.associate {
        URLDecoder.decode(it.substringBefore("="), "UTF-8") to URLDecoder.decode(it.substringAfter("=", ""), "UTF-8")
    }

private fun JsonObject.str(name: String): String {
    val e: JsonElement? = get(name)
    return if (e == null || e.isJsonNull) "" else e.asString.trim()
}

private val TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
private fun now() = LocalDateTime.now().withNano(0)
private fun LocalDateTime.text(): String = format(TIME)
private fun round2(d: Double) = BigDecimal(d).setScale(2, RoundingMode.HALF_UP).toDouble()
private fun fmt(d: Double): String = BigDecimal(d).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString()
private val PHONE = Regex("^1\\d{10}$")
private val SCOPE = Regex("^(\\d{2}:\\d{2})-(\\d{2}:\\d{2})$")
private val FINISHED = listOf(15, 20, 25)
private val CANCELLED = listOf(30, 99)
private val WAITING = listOf(0, 1, 5, 6, 40, 10)
/** How image files begin: PNG, JPEG, GIF, BMP, WebP (RIFF). */
private val IMAGE_HEADS = listOf("89504e47", "ffd8ff", "474946", "424d", "52494646")

private class Route(val method: String, val path: List<String>, val auth: Boolean, val handle: (Req) -> Any?)

internal class Backend(val data: Data, private val base: String) {
    val users = linkedMapOf<String, User>()
    val tokens = mutableMapOf<String, User>()
    val lastCodes = mutableMapOf<String, String>()
    val feedbacks = mutableListOf<Feedback>()
    val uploads = linkedMapOf<String, Upload>()
    val banners get() = data.banners
    val launchBanners get() = data.launchBanners
    private val captchas = mutableMapOf<String, Pair<String, String>>()
    private val types = mutableMapOf<String, RecycleType>()
    private var seq = 100000L
    private fun nextId() = (++seq).toString()

    /** The update package the version entry points at, built from that entry. */
    val packageName: String get() = data.version.fileName
    val packageBytes: ByteArray get() = ByteArrayOutputStream().also { out ->
        ZipOutputStream(out).use {
            // A fixed entry time, so the same entry always gives the same bytes (and md5).
            it.putNextEntry(ZipEntry("version.txt").apply { time = 0 })
            it.write("${data.version.versionNum}\n${data.version.content}\n".toByteArray())
        }
    }.toByteArray()

    init {
        for (top in data.recycleTypes) {
            types[top.id] = top
            for (child in top.children) {
                child.parentId = top.id
                child.typeScopes.forEach { it.recyclingTypeId = child.id }
                types[child.id] = child
            }
        }
        data.seedUsers.forEach { seed(it) }
    }

    private val routes = listOf(
        // account
        Route("GET", p("recycling-auth/oauth/sms-login-code"), false) { captcha(it) },
        Route("POST", p("recycling-auth/mobile/oauth/token"), false) { login(it) },
        Route("GET", p("recycling-auth/oauth/user-login-codes"), false) { fastLogin(it) },
        Route("GET", p("recycling-auth/oauth/check-token"), true) { mapOf("user_id" to it.me.id, "account" to it.me.phone) },
        Route("PUT", p("recycling-mobile-user/edit"), true) { editNickname(it) },
        Route("POST", p("recycling-mobile-user/upload"), true) { upload(it) },
        Route("POST", p("recycling-mobile-user/update-clinet-device/{id}"), true) { it.me.pushToken = it.params["id"]; it.params["id"] },
        // app-wide data
        Route("GET", p("recycling-version/getNewVersion"), false) { version() },
        Route("GET", p("recycling-type/list"), false) { recycleTypes(it.query["parentId"].orEmpty()) },
        Route("GET", p("app/recycling-banner/list"), false) { data.banners.sortedBy { it.sort } },
        Route("POST", p("app/recycling-banner/update"), false) { clickBanner(it) },
        Route("POST", p("recycling-startup/list"), false) { launchBanners(it) },
        Route("GET", p("recycling-startup/click/{id}"), false) { clickLaunch(it.params["id"]!!) },
        Route("GET", p("recycling-mobile-user/customer-service-phone"), false) { data.servicePhone },
        Route("POST", p("app/recycling-feedback/save"), true) { addFeedback(it) },
        // addresses
        Route("GET", p("recycling-addr/list"), true) { page(it.me.addresses, it) },
        Route("POST", p("recycling-addr/save"), true) { saveAddress(it, null) },
        Route("POST", p("recycling-addr/update"), true) { saveAddress(it, it.json().str("id")) },
        Route("DELETE", p("recycling-addr/del/{id}"), true) { it.me.addresses.remove(address(it)); it.params["id"] },
        Route("POST", p("recycling-addr/default/{id}"), true) { setDefault(it) },
        // orders
        Route("POST", p("app/recycling-order/createOrder"), true) { createOrder(it) },
        Route("PUT", p("app/recycling-order/modifyTime"), true) { modifyTime(it) },
        Route("GET", p("app/recycling-order/user-client/order-status"), true) { data.orderTabs.map { mapOf("name" to it.name, "category" to it.category) } },
        Route("GET", p("app/recycling-order/mylist/{category}"), true) { orderList(it) },
        Route("GET", p("app/recycling-order/detail/{id}"), true) { order(it) },
        Route("POST", p("app/recycling-order/recycledInfo/{id}"), true) { recycledInfo(it) },
        Route("POST", p("app/recycling-order/cancel"), true) { cancelOrder(it) },
        Route("GET", p("app/recycling-order/phone/{id}"), true) { collectorPhone(it) },
        // points and withdrawal
        Route("GET", p("recycling-mobile-user/account"), true) { account(it.me) },
        Route("POST", p("recycling-mobile-user/creditRecord"), true) { creditRecords(it) },
        Route("GET", p("app/recycling-withdraw/rule"), true) { mapOf("proportion" to data.withdrawRule.proportion, "ruleDesc" to data.withdrawRule.ruleDesc) },
        Route("GET", p("app/recycling-withdraw/page"), true) { page(it.me.withdrawals.reversed(), it) },
        Route("POST", p("app/recycling-withdraw/save"), true) { withdraw(it) },
        Route("GET", p("app/recycling-withdraw/payaccount/banks"), true) { data.banks },
        Route("GET", p("app/recycling-withdraw/payaccount/list"), true) { cards(it) },
        Route("POST", p("app/recycling-withdraw/payaccount/save"), true) { addCard(it) },
        Route("POST", p("app/recycling-withdraw/payaccount/remove"), true) { removeCards(it) }
    )

    private fun p(path: String) = path.split("/")

    /** Answers an API call with its data, or throws [ApiError]. */
    fun call(method: String, path: String, query: Map<String, String>, headers: Headers, body: ByteArray): Any? {
        val segments = path.split("/")
        for (route in routes) {
            if (route.method != method || route.path.size != segments.size) continue
            val params = mutableMapOf<String, String>()
            val matches = route.path.indices.all { i ->
                val part = route.path[i]
                if (part.startsWith("{")) params[part.trim('{', '}')] = segments[i]
                part.startsWith("{") || part == segments[i]
            }
            if (!matches) continue
            val req = Req(query, params, headers, body)
            if (route.auth) {
                val token = headers.getFirst("Yunst-Auth").orEmpty().substringAfter("bearer ", "").trim()
                req.me = tokens[token] ?: throw ApiError(401, "登录信息已失效,请重新登录")
            }
            return route.handle(req)
        }
        throw ApiError(404, "接口不存在")
    }

    //#region account
    private fun captcha(req: Req): Any {
        val phone = req.query["phone"].orEmpty()
        if (!PHONE.matches(phone)) throw ApiError(400, "请输入正确的手机号")
        val key = UUID.randomUUID().toString()
        val code = (0 until 6).joinToString("") { Random.nextInt(10).toString() }
        captchas[key] = phone to code
        lastCodes[phone] = code
        // The code is only printed to this server's console and kept in lastCodes for the run;
        // unlike a real SMS login endpoint, no text message is sent to the phone, so the code has
        // to be read from here.
        println("[stubserver] SMS code for $phone: $code")
        return mapOf("key" to key, "code" to "")
    }

    private fun login(req: Req): Any {
        val form = req.form()
        val phone = form["phone"].orEmpty()
        if (form["grant_type"] != "sms_captcha") throw ApiError(400, "不支持的登录方式")
        if (!PHONE.matches(phone)) throw ApiError(400, "请输入正确的手机号")
        val issued = captchas[form["key"].orEmpty()]
        if (issued == null || issued.first != phone) throw ApiError(400, "验证码已失效,请重新获取")
        if (issued.second != form["smsCaptcha"]) throw ApiError(400, "验证码错误")
        captchas.remove(form["key"])
        return loginAnswer(userFor(phone))
    }

    /** One-click sign-in: the carrier token names the phone as "jv:<phone>". */
    private fun fastLogin(req: Req): Any {
        // Unlike real one-click sign-in, the token is not checked with the carrier's verification
        // service: any token of the form "jv:" plus a valid phone number signs that phone in, and
        // creates the user if there is none yet.
        val phone = req.query["token"].orEmpty().removePrefix("jv:")
        if (req.query["grant_type"] != "user_jg_verify") throw ApiError(400, "不支持的登录方式")
        if (!req.query["token"].orEmpty().startsWith("jv:") || !PHONE.matches(phone)) throw ApiError(400, "一键登录校验失败")
        return loginAnswer(userFor(phone))
    }

    private fun userFor(phone: String) = users.getOrPut(phone) {
        User(nextId(), phone, data.newUser.nickNamePrefix + phone.takeLast(4), data.newUser.avatar)
    }

    private fun loginAnswer(user: User): Any {
        val token = UUID.randomUUID().toString().replace("-", "")
        tokens[token] = user
        return linkedMapOf(
            "access_token" to token, "token_type" to "bearer", "refresh_token" to UUID.randomUUID().toString().replace("-", ""),
            "account" to user.phone, "user_id" to user.id, "user_name" to user.phone, "nick_name" to user.nickName,
            "avatar" to user.avatar, "tenant_id" to "000000", "role_id" to "", "role_name" to "user", "dept_id" to "",
            "post_id" to "", "oauth_id" to "", "license" to ""
        )
    }

    private fun editNickname(req: Req): Any {
        val nickname = req.json().str("nickname")
        if (nickname.isEmpty()) throw ApiError(400, "请输入昵称")
        req.me.nickName = nickname
        return nickname
    }

    private fun upload(req: Req): Any {
        val part = req.parts().firstOrNull { it.name == "file" && it.fileName != null } ?: throw ApiError(400, "请选择上传的文件")
        val head = part.bytes.take(4).joinToString("") { "%02x".format(it) }
        if (IMAGE_HEADS.none { head.startsWith(it) }) throw ApiError(400, "仅支持上传图片")
        val name = nextId() + "." + part.fileName!!.substringAfterLast('.', "jpg")
        val upload = Upload(base + "files/" + name, part.fileName, part.contentType, part.bytes)
        uploads[name] = upload
        return upload.url
    }
    //#endregion

    //#region app-wide data
    private fun version(): Any {
        val v = data.version
        val md5 = MessageDigest.getInstance("MD5").digest(packageBytes).joinToString("") { "%02x".format(it) }
        return linkedMapOf(
            "versionId" to v.versionId, "versionNum" to v.versionNum, "content" to v.content, "clientType" to v.clientType,
            "forceUpdateFlag" to v.forceUpdateFlag, "updateTime" to v.updateTime, "sourceCode" to md5,
            "downloadLinkAndroid" to base + "download/" + packageName, "size" to ceil(packageBytes.size / 1024.0)
        )
    }

    private fun recycleTypes(parentId: String): List<RecycleType> =
        if (parentId.isEmpty()) data.recycleTypes.sortedBy { it.sort }
        else types[parentId]?.children?.sortedBy { it.sort } ?: emptyList()

    private fun clickBanner(req: Req): Any {
        val banner = data.banners.find { it.id == req.json().str("bannerId") } ?: throw ApiError(404, "广告不存在")
        return ++banner.clicks
    }

    private fun launchBanners(req: Req): Any {
        val body = if (req.body.isEmpty()) JsonObject() else req.json()
        return data.launchBanners.filter {
            it.status == 1 && (!body.has("clientType") || it.clientType == body.str("clientType")) &&
                (!body.has("terminal") || it.terminal == body.str("terminal"))
        }
    }

    private fun clickLaunch(id: String): Any {
        val banner = data.launchBanners.find { it.id == id } ?: throw ApiError(404, "广告不存在")
        return ++banner.clieckNum
    }

    private fun addFeedback(req: Req): Any {
        val body = req.json()
        val type = body.get("feedbackType")?.takeIf { !it.isJsonNull }?.asInt ?: -1
        if (type !in 1..6) throw ApiError(400, "请选择反馈类型")
        if (body.str("feedback").isEmpty()) throw ApiError(400, "请输入详细内容")
        feedbacks += Feedback(req.me.id, body.str("feedback"), body.str("contactWay"), type, body.str("accessory"), now().text())
        return feedbacks.size
    }
    //#endregion

    //#region addresses
    private fun address(req: Req, id: String = req.params["id"].orEmpty()) =
        req.me.addresses.find { it.id == id } ?: throw ApiError(404, "地址不存在")

    private fun saveAddress(req: Req, id: String?): Any {
        val given = Gson().fromJson(req.json(), Address::class.java)
        when {
            given.linkUser.isBlank() -> throw ApiError(400, "请输入联系人")
            !PHONE.matches(given.linkPhone) -> throw ApiError(400, "请输入正确的手机号")
            given.province.isBlank() || given.city.isBlank() || given.district.isBlank() -> throw ApiError(400, "请选择所在地区")
            given.street.isBlank() -> throw ApiError(400, "请输入详细地址")
        }
        if (id == null) {
            given.id = nextId()
            given.isDefault = false
            req.me.addresses.add(0, given)
        } else {
            val old = address(req, id)
            given.isDefault = old.isDefault
            req.me.addresses[req.me.addresses.indexOf(old)] = given
        }
        return given.id
    }

    private fun setDefault(req: Req): Any {
        val chosen = address(req)
        req.me.addresses.forEach { it.isDefault = it === chosen }
        return chosen.id
    }
    //#endregion

    //#region orders
    private fun served(a: Address) = data.serviceArea.any {
        it.province == a.province && it.city == a.city && (it.districts.isEmpty() || a.district in it.districts)
    }

    private fun bookingTime(date: String, scope: String): String {
        val day = runCatching { LocalDate.parse(date.substringBefore(" ")) }.getOrNull()
        if (day == null || !SCOPE.matches(scope)) throw ApiError(400, "请选择上门时间")
        return day.toString()
    }

    private fun createOrder(req: Req): Any {
        val body = req.json()
        val address = req.me.addresses.find { it.id == body.str("recyclingAddressId") } ?: throw ApiError(400, "请选择联系地址")
        val date = bookingTime(body.str("bookingDate"), body.str("bookingTimeScope"))
        val items = body.getAsJsonArray("items")?.map { Item(it.asJsonObject.str("typeId"), it.asJsonObject.str("typeScopeId")) }
        if (items.isNullOrEmpty()) throw ApiError(400, "请选择回收物品")
        if (!served(address)) throw ApiError(416, "很抱歉,${address.city}${address.district}暂未开通上门回收服务,敬请期待")
        val order = newOrder(req.me, address, items, date, body.str("bookingTimeScope"), body.str("remark"), now())
        return "预约成功,回收员将于${order.bookingDateScope}上门回收,请保持电话畅通"
    }

    private fun newOrder(user: User, a: Address, items: List<Item>, date: String, scope: String, remark: String, created: LocalDateTime): Order {
        var minWeight = 0.0
        var maxWeight = 0.0
        var minCredit = 0.0
        var maxCredit = 0.0
        val names = linkedSetOf<String>()
        var unit = ""
        for (item in items) {
            val type = types[item.typeId]
            val scope = type?.typeScopes?.find { it.id == item.typeScopeId } ?: throw ApiError(400, "回收物品不存在,请重新选择")
            val rate = type.cashRate * type.creditCompareCashRate
            val max = if (scope.max > 0) scope.max else scope.min
            minWeight += scope.min
            maxWeight += max
            minCredit += scope.min * rate
            maxCredit += max * rate
            names += type.typeName
            if (unit.isEmpty()) unit = scope.unit
        }
        fun range(min: Double, max: Double) = if (min == max) fmt(min) else "${fmt(min)}-${fmt(max)}"
        val id = nextId()
        val order = Order(
            id, "HS" + created.format(DateTimeFormatter.ofPattern("yyyyMMdd")) + id, created.text(),
            a.province + a.city + a.district + a.street, names.joinToString("、"), range(minWeight, maxWeight) + unit,
            range(minCredit, maxCredit) + "分", a.id, items, remark, date, scope
        )
        order.bookingDateScope = "$date $scope"
        setStatus(order, 0)
        user.orders += order
        return order
    }

    private fun setStatus(order: Order, status: Int) {
        val text = data.orderStatuses[status.toString()] ?: StatusText()
        order.status = status
        order.statusName = text.name
        order.statusFrontName = text.frontName
        order.orderStatusDesc = text.desc
        order.orderStatusStaffDesc = text.staffDesc
    }

    /** The order as of now: timed out once its booking slot has ended while it still waits. */
    private fun current(order: Order): Order {
        val end = LocalDateTime.of(LocalDate.parse(order.bookingDate), LocalTime.parse(SCOPE.find(order.timeScope)!!.groupValues[2]))
        order.orderTimeOut = order.status in WAITING && now().isAfter(end)
        order.isTimeOut = if (order.orderTimeOut) 1 else 0
        return order
    }

    private fun order(req: Req, id: String = req.params["id"].orEmpty()) =
        current(req.me.orders.find { it.id == id } ?: throw ApiError(404, "订单不存在"))

    private fun orderList(req: Req): Any {
        val tab = data.orderTabs.find { it.category.toString() == req.params["category"] } ?: throw ApiError(404, "订单状态不存在")
        val orders = req.me.orders.filter { tab.statuses.isEmpty() || it.status in tab.statuses }.sortedByDescending { it.createTime }
        return page(orders.map { current(it) }, req)
    }

    private fun recycledInfo(req: Req): Any {
        val order = order(req)
        if (order.status !in FINISHED) throw ApiError(400, "订单尚未完成回收")
        return order
    }

    private fun cancelOrder(req: Req): Any {
        val body = req.json()
        val order = order(req, body.str("orderId"))
        if (order.status != 0) throw ApiError(400, "订单已由回收员受理,不能取消")
        if (body.str("reason").isEmpty()) throw ApiError(400, "请选择取消原因")
        order.cancelTime = now().text()
        order.cancelReason = body.str("reason")
        setStatus(order, 99)
        return order.id
    }

    private fun modifyTime(req: Req): Any {
        val body = req.json()
        val order = order(req, body.str("orderId"))
        if (order.status != 0) throw ApiError(400, "订单已由回收员受理,不能修改预约时间")
        order.bookingDate = bookingTime(body.str("bookingDate"), body.str("timeScope"))
        order.timeScope = body.str("timeScope")
        order.bookingDateScope = "${order.bookingDate} ${order.timeScope}"
        return order.id
    }

    private fun collectorPhone(req: Req): Any {
        val order = order(req)
        val collector = order.collector
        if (order.status != 10 || collector == null) throw ApiError(400, "该订单暂无回收员联系电话")
        return collector.phone
    }
    //#endregion

    //#region points and withdrawal
    private fun balance(user: User) = round2(user.credits.sumOf { it.credit })

    private fun account(user: User): Any = linkedMapOf(
        "creditBalance" to balance(user),
        "creditRmb" to (balance(user) * 100 / data.withdrawRule.proportion).toInt(),
        "totalCredit" to round2(user.credits.filter { it.credit > 0 }.sumOf { it.credit }),
        "recycledCount" to user.orders.count { it.status in FINISHED }.toString()
    )

    /** Records of the dates asked for: earned ones for type 1, spent ones (negative) for any other. */
    private fun creditRecords(req: Req): Any {
        val body = req.json()
        val (start, end) = runCatching { LocalDate.parse(body.str("startDate")) to LocalDate.parse(body.str("endDate")) }
            .getOrElse { throw ApiError(400, "日期格式错误") }
        val earned = body.str("type") == "1"
        return req.me.credits.filter {
            val day = LocalDate.parse(it.createTime.substringBefore(" "))
            !day.isBefore(start) && !day.isAfter(end) && (it.credit > 0) == earned
        }.sortedByDescending { it.createTime }
    }

    private fun withdraw(req: Req): Any {
        val body = req.json()
        val user = req.me
        val card = user.cards.find { it.id == body.str("accountId") } ?: throw ApiError(400, "请选择支付方式")
        val amount = body.str("amount").toDoubleOrNull()?.toInt() ?: throw ApiError(400, "提现金额输入格式错误")
        val rule = data.withdrawRule
        if (amount < rule.minAmount) throw ApiError(400, "提现金额最少${fmt(rule.minAmount / 100.0)}元")
        val points = round2(amount / 100.0 * rule.proportion)
        if (points > balance(user)) throw ApiError(400, "超过最大可提现金额")
        val time = now().text()
        val id = nextId()
        user.withdrawals += Withdrawal(id, "TX" + time.filter { it.isDigit() } + id, card.id, amount, user.id, time, card)
        user.credits += CreditRecord(nextId(), time, -points, 5, "积分提现")
        user.checkedCardId = card.id
        return id
    }

    private fun cards(req: Req): Any {
        val accountType = req.int("accountType", 1)
        return req.me.cards.filter { it.accountType == accountType }.reversed().onEach { it.isChecked = it.id == req.me.checkedCardId }
    }

    private fun addCard(req: Req): Any {
        val body = req.json()
        val bank = data.banks.find { it.id == body.str("bankId") }
        when {
            body.str("name").isEmpty() -> throw ApiError(400, "请填写收款人姓名")
            body.str("account").isEmpty() -> throw ApiError(400, "请输入收款人储蓄卡号")
            bank == null -> throw ApiError(400, "请选择开户银行")
        }
        val type = body.str("accountType").toIntOrNull() ?: 1
        val card = Card(nextId(), body.str("name"), body.str("account"), bank!!.id, bank, req.me.id, now().text(), type)
        req.me.cards += card
        req.me.checkedCardId = card.id
        return card.id
    }

    private fun removeCards(req: Req): Any {
        val ids = req.form()["ids"].orEmpty().split(",").map { it.trim() }
        val user = req.me
        if (!user.cards.removeAll { it.id in ids }) throw ApiError(404, "账户不存在")
        if (user.cards.none { it.id == user.checkedCardId }) user.checkedCardId = user.cards.lastOrNull()?.id ?: ""
        return ids.joinToString(",")
    }
    //#endregion

    /** One page of [all], as asked by the "current" and "size" query parameters. */
    private fun page(all: List<Any>, req: Req): Any {
        val size = req.int("size", 10).coerceAtLeast(1)
        val current = req.int("current", 1).coerceAtLeast(1)
        return linkedMapOf(
            "records" to all.drop((current - 1) * size).take(size), "current" to current,
            "pages" to (all.size + size - 1) / size, "size" to size, "total" to all.size, "hitCount" to false
        )
    }

    /** A user the data file starts with, with their addresses and orders already taken to their status. */
    private fun seed(seed: SeedUser) {
        val user = userFor(seed.phone)
        val addresses = seed.addresses.map { it.id = nextId(); it }
        user.addresses += addresses.reversed()
        for ((i, s) in seed.orders.withIndex()) {
            val day = LocalDate.now().plusDays(s.bookingInDays.toLong())
            // Placed before now and before its booking day; later entries a little earlier.
            val created = now().minusHours(1).minusMinutes(i.toLong()).plusDays(minOf(0, s.bookingInDays - 1).toLong())
            val order = newOrder(user, addresses[s.address], s.items, day.toString(), s.timeScope, "", created)
            val collector = data.collectors.find { it.id == s.collector }
            if (collector != null && (s.status == 10 || s.status in FINISHED)) {
                order.collector = collector
                order.receiverName = collector.name
                order.receiveTime = created.plusMinutes(30).text()
                order.staffVO = Staff(collector.humanAvatar, collector.name, collector.surname, collector.temperature)
            }
            if (s.status in FINISHED) {
                val done = LocalDateTime.of(day, LocalTime.parse(SCOPE.find(s.timeScope)!!.groupValues[1])).plusMinutes(20)
                order.recycledTime = done.text()
                order.items = s.recycled.map {
                    val type = types.getValue(it.typeId)
                    Goods(round2(it.weight * type.cashRate * type.creditCompareCashRate), type.typeName, it.weight)
                }
                user.credits += CreditRecord(nextId(), done.text(), round2(order.items!!.sumOf { it.credit }), 2, "回收")
            }
            if (s.status in CANCELLED) {
                order.cancelTime = created.plusMinutes(10).text()
                order.cancelReason = s.cancelReason
            }
            setStatus(order, s.status)
        }
    }
}

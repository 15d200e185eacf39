// Stand-in for the app's backend server: the shapes of its data file and of its answers. Answer field
// names are the ones the app's beans read; @Transient fields are kept by the server but not sent.
package stubserver

class WeightScope(
    var id: String = "", var min: Double = 0.0, var max: Double = 0.0, var unit: String = "kg",
    var memo: String = "", var recyclingTypeId: String = ""
)

class RecycleType(
    var id: String = "", var parentId: String = "", var typeName: String = "", var typeDesc: String = "",
    var bigIcon: String = "", var smallIcon: String = "", var cashRate: Double = 0.0,
    var creditCompareCashRate: Double = 0.0, var proportion: String = "", var sort: Int = 0,
    var status: Int = 1, var type: Int = 1,
    var children: MutableList<RecycleType> = mutableListOf(),
    var typeScopes: MutableList<WeightScope> = mutableListOf()
)

class Banner(
    var id: String = "", var title: String = "", var picUrl: String = "", var linkUrl: String = "",
    var linkType: Int = 0, var clientSide: Int = 1, var bannerLocation: Int = 1, var bannerStatus: Int = 0,
    var status: Int = 0, var sort: Int = 0, var startTime: String = "", var endTime: String = "",
    var remark: String = "", var clicks: Int = 0
)

class LaunchBanner(
    var id: String = "", var title: String = "", var picture: String = "", var url: String = "",
    var clientType: String = "0", var terminal: String = "0", var status: Int = 1, var remark: String = "",
    var startTime: String = "", var endTime: String = "", var createTime: String = "", var createUser: String = "",
    var createUserName: String = "", var updateTime: String = "", var updateUser: String = "",
    var updateUserName: String = "", var clieckNum: Int = 0
)

class Bank(
    var id: String = "", var bankName: String = "", var bankCode: String = "", var icon: String = "",
    var background: String = "", var allb: String = "", var status: Int = 1, var isDeleted: Int = 0,
    var createDept: Int = 0, var createUser: Int = 0, var updateUser: Int = 0,
    var createTime: String = "", var updateTime: String = ""
)

/** One served area: a city, and its districts (all of them when the list is empty). */
class Area(var province: String = "", var city: String = "", var districts: List<String> = listOf())

class Version(
    var versionId: String = "", var versionNum: String = "", var content: String = "",
    var forceUpdateFlag: Boolean = false, var clientType: Int = 0, var updateTime: String = "",
    var fileName: String = "update.apk"
)

class StatusText(var name: String = "", var frontName: String = "", var desc: String = "", var staffDesc: String = "")

/** An order tab; an empty status list means every order. */
class OrderTab(var name: String = "", var category: Int = 0, var statuses: List<Int> = listOf())

class WithdrawRule(var proportion: Double = 100.0, var ruleDesc: String = "", var minAmount: Int = 500)

class Collector(
    var id: String = "", var surname: String = "", var name: String = "", var phone: String = "",
    var humanAvatar: String = "", var temperature: Double = 0.0
)

class Item(var typeId: String = "", var typeScopeId: String = "")

class Recycled(var typeId: String = "", var weight: Double = 0.0)

/** An order a seed user already has: booked [bookingInDays] from today, taken to [status]. */
class SeedOrder(
    var address: Int = 0, var bookingInDays: Int = 0, var timeScope: String = "09:00-11:00",
    var items: List<Item> = listOf(), var status: Int = 0, var collector: String = "",
    var recycled: List<Recycled> = listOf(), var cancelReason: String = ""
)

class SeedUser(var phone: String = "", var addresses: List<Address> = listOf(), var orders: List<SeedOrder> = listOf())

class NewUser(var nickNamePrefix: String = "", var avatar: String = "")

/** The data file, stubserver/data.json. */
class Data(
    var servicePhone: String = "", var recycleTypes: MutableList<RecycleType> = mutableListOf(),
    var banners: MutableList<Banner> = mutableListOf(), var launchBanners: MutableList<LaunchBanner> = mutableListOf(),
    var banks: MutableList<Bank> = mutableListOf(), var serviceArea: List<Area> = listOf(),
    var version: Version = Version(), var orderTabs: List<OrderTab> = listOf(),
    var orderStatuses: Map<String, StatusText> = mapOf(), var withdrawRule: WithdrawRule = WithdrawRule(),
    var collectors: List<Collector> = listOf(), var newUser: NewUser = NewUser(),
    var seedUsers: List<SeedUser> = listOf()
)

class Address(
    var id: String = "", var linkUser: String = "", var linkPhone: String = "", var province: String = "",
    var city: String = "", var district: String = "", var street: String = "", var latitude: Double = 0.0,
    var longitude: Double = 0.0, var provinceCode: String = "", var cityCode: String = "",
    var areaCode: String = "", var isDefault: Boolean = false
)

class Staff(val humanAvatar: String, val name: String, val surname: String, val temperature: Double)

class Goods(val credit: Double, val recyclingTypeName: String, val weight: Double, val money: Int = 0)

class Order(
    val id: String, val orderCode: String, val createTime: String, val bookingAddress: String,
    val typeName: String, val estimateWeight: String, val estimateCredit: String,
    @Transient val addressId: String, @Transient val requested: List<Item>, @Transient val remark: String,
    @Transient var bookingDate: String, @Transient var timeScope: String
) {
    var bookingDateScope = ""
    var status = 0
    var statusName = ""
    var statusFrontName = ""
    var orderStatusDesc = ""
    var orderStatusStaffDesc = ""
    var receiverName = ""
    var receiveTime = ""
    var recycledTime = ""
    var cancelTime = ""
    var cancelReason = ""
    var items: List<Goods>? = null
    var orderTimeOut = false
    var isTimeOut = 0
    var settleType = 1
    var settleTypeName = "重量回收"
    var signatureUrl = ""
    var staffVO: Staff? = null
    @Transient var collector: Collector? = null
}

class Card(
    val id: String, val name: String, val account: String, val bankId: String, val bankInfo: Bank?,
    val clientId: String, val createTime: String, val accountType: Int = 1
) {
    var isChecked = false
    val isDeleted = 0
    val status = 1
    val updateTime = ""
    val itemType = 0
}

class CreditRecord(val id: String, val createTime: String, val credit: Double, val sourceType: Int, val sourceTypeName: String)

class Withdrawal(
    val id: String, val orderCode: String, val accountId: String, val amount: Int, val clientId: String,
    val createTime: String, val recyclingClientPayAccount: Card?
) {
    val payStatus = 0
    val expendAccount = ""
    val handleTime = ""
    val handleUser = ""
    val isDeleted = 0
    val remark = ""
    val updateTime = ""
}

class Feedback(
    val userId: String, val feedback: String, val contactWay: String, val feedbackType: Int,
    val accessory: String, val createTime: String
)

class Upload(val url: String, val name: String, val contentType: String, val bytes: ByteArray)

/** A user of the app and everything the server keeps for them. */
class User(val id: String, val phone: String, var nickName: String, var avatar: String) {
    val addresses = mutableListOf<Address>()
    val orders = mutableListOf<Order>()
    val cards = mutableListOf<Card>()
    val credits = mutableListOf<CreditRecord>()
    val withdrawals = mutableListOf<Withdrawal>()
    var pushToken: String? = null
    var checkedCardId = ""
}

/*
 * Drives the address screens through the real activity against a stub server under Robolectric. It
 * covers listing with paging and deletes, choosing a default, adding with field checks, and
 * editing. Each test opens the list from the booking screen after clearing the cached default
 * address. It then changes server data directly through TestApp.server and waits until the UI or
 * the server state matches. The helpers find rows by their visible text and read the adapter's
 * data, so assertions can compare the server's address order with the list's.
 */
package com.vallevan.recycleuser

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.vallevan.commonlib.R as CR
import com.vallevan.commonlib.commUi.fragment.recycle.ReservationRecycleFragment
import com.vallevan.commonlib.commUi.fragment.recycle.address.AddOrAmendAddressFragment
import com.vallevan.commonlib.commUi.fragment.recycle.address.MapSearchFragment
import com.vallevan.commonlib.databinding.FragmentAddAddressBinding
import com.vallevan.recycleuser.ui.activity.MainActivity
import com.vallevan.recycleuser.ui.fragment.recycle.AddressManagerFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.Address

/** J22 managing the pickup addresses; J23 adding and editing one. */
@RunWith(RobolectricTestRunner::class)
class AddressTest {

    /**
     * Every fixture shares the same province, city and district, and the street carries the id, so
     * each row's street is distinct.
     */
    private fun address(id: String, name: String, phone: String) = Address(id = id, linkUser = name, linkPhone = phone,
        province = "广东省", city = "佛山市", district = "南海区", street = "桂城街道$id")

    /** The address list, reached from the booking screen's contact row. */
    private fun openAddresses(phone: String): MainActivity {
        // Clearing the app-wide cached default first keeps an address chosen in one test from
        // appearing on the next test's booking screen.
        appViewModel.defaultAddressCache.value = null
        val main = TestApp.openBooking(phone)
        main.findViewById<View>(CR.id.clAddress).performClick()
        TestApp.waitUntil { TestApp.currentFragment(main) is AddressManagerFragment }
        return main
    }

    private fun rows(main: MainActivity) = (TestApp.currentFragment(main) as AddressManagerFragment).addressListAdapter.data

    private fun row(main: MainActivity, text: String): View {
        val list = main.findViewById<RecyclerView>(CR.id.recyclerView)
        // The row is awaited because rows bind asynchronously. Only attached children are
        // searched, so the row must be on screen.
        TestApp.waitUntil { (0 until list.childCount).any { TestApp.visibleTexts(list.getChildAt(it)).contains(text) } }
        return (0 until list.childCount).map { list.getChildAt(it) }.first { TestApp.visibleTexts(it).contains(text) }
    }

    private fun saveRefused(main: MainActivity, message: String) {
        TestApp.click(main.window.decorView, "保存")
        TestApp.waitUntil { TestApp.latestToast() == message }
    }

    private fun type(main: MainActivity, id: Int, text: String) = main.findViewById<EditText>(id).setText(text)

    @Test
    fun listIsPagedAndEmptyShowsItsMessage() {
        val phone = "13700000001"
        val main = openAddresses(phone)
        TestApp.waitUntil { TestApp.visibleTexts(main).contains("暂无预约地址") }

        val user = TestApp.server.user(phone)!!
        // Twelve addresses, with phones formatted from the index, which is two more than one
        // ten-row page.
        repeat(12) { user.addresses.add(address("p$it", "用户$it", "137100000%02d".format(it))) }
        // a tap on the message reloads, ten a page
        TestApp.click(main.window.decorView, "暂无预约地址")
        TestApp.waitUntil { rows(main).size == 10 }
        (TestApp.currentFragment(main) as AddressManagerFragment).mDatabind.include.smartRefreshLayout.autoLoadMore()
        TestApp.waitUntil { rows(main).size == 12 }
        assertEquals(user.addresses.map { it.id }, rows(main).map { it.id })

        // two rows deleted before either answer came: just those two go
        val list = main.findViewById<RecyclerView>(CR.id.recyclerView)
        // Maps the first two attached child views to their adapter positions to learn which ids
        // they hold before deleting.
        val gone = (0..1).map { list.getChildAt(it) }
        val goneIds = gone.map { rows(main)[list.getChildAdapterPosition(it)].id }
        for (view in gone) {
            Thread.sleep(600) // the row drops taps within 500 ms of the last
            view.findViewById<View>(CR.id.ivSwipeDelete).performClick()
        }
        // Both deletes have reached the server once 12 minus 2 leaves 10. The extra idle lets the
        // list settle before the comparison.
        TestApp.waitUntil { user.addresses.size == 10 }
        TestApp.idle(500)
        assertEquals(user.addresses.map { it.id }, rows(main).map { it.id })
        assertTrue(rows(main).none { it.id in goneIds })
    }

    @Test
    fun chosenRowBecomesDefaultAndDeletingItClearsIt() {
        val phone = "13800138000"
        TestApp.server.user(phone)!!.addresses.add(0, address("choose1", "王五", "13922223333"))
        val main = openAddresses(phone)
        // Tapping the row's content, not its swipe buttons, chooses the address and returns to the
        // booking screen.
        row(main, "王五    13922223333").findViewById<View>(CR.id.content).performClick()
        TestApp.waitUntil { TestApp.currentFragment(main) is ReservationRecycleFragment }
        TestApp.idle(500)
        assertEquals("王五    13922223333", main.findViewById<TextView>(CR.id.ivLinkman).text.toString())
        TestApp.waitUntil { appViewModel.defaultAddressCache.value?.id == "choose1" }
        // After the choice, exactly one address on the server is marked as the default.
        assertEquals(listOf("choose1"), TestApp.server.user(phone)!!.addresses.filter { it.isDefault }.map { it.id })

        // the default is marked; swiped away, it is gone everywhere
        Thread.sleep(600) // the row drops taps within 500 ms of the last
        main.findViewById<View>(CR.id.clAddress).performClick()
        TestApp.waitUntil { TestApp.currentFragment(main) is AddressManagerFragment }
        val chosen = row(main, "王五    13922223333")
        assertTrue(chosen.findViewById<View>(CR.id.ivAddressIndicator).isSelected)
        chosen.findViewById<View>(CR.id.ivSwipeDelete).performClick()
        TestApp.waitUntil { rows(main).none { it.id == "choose1" } }
        assertFalse(TestApp.server.user(phone)!!.addresses.any { it.id == "choose1" })
        // Deleting the chosen default also clears the app's cached default, which is why the
        // booking screen shows its prompt text again below.
        assertNull(appViewModel.defaultAddressCache.value)
        main.onBackPressedDispatcher.onBackPressed()
        TestApp.waitUntil { TestApp.currentFragment(main) is ReservationRecycleFragment }
        TestApp.waitUntil { main.findViewById<TextView>(CR.id.ivLinkAddress).text.toString() == "点击填写联系信息" }
    }

    @Test
    fun newAddressIsCheckedFieldByFieldThenSavedAsDefault() {
        val phone = "13700000002"
        val main = openAddresses(phone)
        TestApp.click(main.window.decorView, "新增地址")
        TestApp.waitUntil { TestApp.currentFragment(main) is AddOrAmendAddressFragment }
        TestApp.idle(500)
        // The refusals are checked in turn. Save reports the first empty or invalid field, so
        // filling one field moves the message on to the next.
        saveRefused(main, "请输入联系人")
        type(main, CR.id.etLinkMan, "赵六")
        saveRefused(main, "请输入手机号")
        // A five-digit number is present but rejected as malformed, and this check comes before
        // the area check.
        type(main, CR.id.etPhone, "12345")
        saveRefused(main, "请输入正确的手机号")
        type(main, CR.id.etPhone, "13712345678")
        saveRefused(main, "请选择所在地区")

        // the province picker starts at 广东省佛山市南海区
        DataBindingUtil.getBinding<FragmentAddAddressBinding>(TestApp.currentFragment(main).requireView())!!.click!!.selectArea()
        TestApp.click(TestApp.dialog()!!.window!!.decorView, "确定")
        TestApp.idle(100)
        assertEquals("广东省佛山市南海区", main.findViewById<TextView>(CR.id.tvSelectArea).text.toString())
        saveRefused(main, "请输入详细地址")

        // a place on the map fills the area and the street
        TestApp.click(main.window.decorView, "广东省佛山市南海区")
        TestApp.waitUntil { TestApp.currentFragment(main) is MapSearchFragment }
        TestApp.waitUntil { TestApp.visibleTexts(main).contains("锦华花园") }
        TestApp.click(main.window.decorView, "锦华花园")
        TestApp.waitUntil { TestApp.currentFragment(main) is AddOrAmendAddressFragment }
        TestApp.idle(500)
        // The place chosen on the map overwrites the district that was picked earlier.
        assertEquals("广东省佛山市禅城区", main.findViewById<TextView>(CR.id.tvSelectArea).text.toString())
        assertEquals("季华四路12号", main.findViewById<TextView>(CR.id.etDetailAddress).text.toString())

        TestApp.click(main.window.decorView, "保存")
        TestApp.waitUntil { TestApp.currentFragment(main) is AddressManagerFragment }
        val saved = TestApp.server.user(phone)!!.addresses.single()
        // The area code and the coordinates come from the chosen map place, not from typed fields.
        assertEquals(listOf("赵六", "13712345678", "广东省", "佛山市", "禅城区", "季华四路12号", "440604"),
            listOf(saved.linkUser, saved.linkPhone, saved.province, saved.city, saved.district, saved.street, saved.areaCode))
        assertEquals(23.0512 to 113.1098, saved.latitude to saved.longitude)
        // made the default, on the server and in the app
        TestApp.waitUntil { appViewModel.defaultAddressCache.value?.id == saved.id }
        // The new address, the user's only one, is stored as the default on the server.
        assertTrue(saved.isDefault)
        row(main, "赵六    13712345678")
    }

    @Test
    fun editedAddressIsSavedOnServer() {
        val phone = "13800138000"
        TestApp.server.user(phone)!!.addresses.add(0, address("edit1", "孙七", "13911112222"))
        val main = openAddresses(phone)
        row(main, "孙七    13911112222").findViewById<View>(CR.id.ivAmendAddress).performClick()
        TestApp.waitUntil { TestApp.currentFragment(main) is AddOrAmendAddressFragment }
        TestApp.idle(500)
        // The edit screen opens prefilled with the stored contact, phone, area and street.
        assertTrue(TestApp.visibleTexts(main).containsAll(listOf("编辑地址", "孙七", "13911112222", "广东省佛山市南海区", "桂城街道edit1")))
        type(main, CR.id.etLinkMan, "孙七七")
        TestApp.click(main.window.decorView, "保存")
        TestApp.waitUntil { TestApp.currentFragment(main) is AddressManagerFragment }
        row(main, "孙七七    13911112222")
        val saved = TestApp.server.user(phone)!!.addresses.first { it.id == "edit1" }
        // Editing changes the contact name only; it does not make the address the default.
        assertEquals("孙七七" to false, saved.linkUser to saved.isDefault)
    }
}

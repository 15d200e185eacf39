/*
 * Drives the map place picker reached from a new address during booking, with its nearby list and
 * its keyword search. openMap logs in through openBooking, walks through the address manager and
 * the add form to the map, and returns the activity. places reads the address of every item in a
 * list backed by MapNearbyAdapter. The first test pages the nearby list, searches by keyword,
 * checks that a keyword matching nothing empties the results, and picks a result into the form.
 * The second test sets a GPS fix and checks the locate button's nearby result and map marker.
 */
package com.vallevan.recycleuser

import android.Manifest
import android.location.Location
import android.location.LocationManager
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.maps.MapView
import com.vallevan.commonlib.R as CR
import com.vallevan.commonlib.commUi.adapter.MapNearbyAdapter
import com.vallevan.commonlib.commUi.fragment.recycle.address.AddOrAmendAddressFragment
import com.vallevan.commonlib.commUi.fragment.recycle.address.MapSearchFragment
import com.vallevan.recycleuser.ui.activity.MainActivity
import com.vallevan.recycleuser.ui.fragment.recycle.AddressManagerFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** J24 picking a place on the map: nearby and keyword search over the search stand-in, paged; the place fills the address form. */
@RunWith(RobolectricTestRunner::class)
class MapSearchTest {

    /** The map, from a new address's area row. */
    private fun openMap(): MainActivity {
        // Booking opens with this account logged in, and the address row is tapped from there.
        val main = TestApp.openBooking("13700000003")
        main.findViewById<View>(CR.id.clAddress).performClick()
        TestApp.waitUntil { TestApp.currentFragment(main) is AddressManagerFragment }
        TestApp.click(main.window.decorView, "新增地址")
        TestApp.waitUntil { TestApp.currentFragment(main) is AddOrAmendAddressFragment }
        // Idling lets the form settle before its area row is tapped.
        TestApp.idle(500)
        main.findViewById<View>(CR.id.tvSelectArea).performClick()
        TestApp.waitUntil { TestApp.currentFragment(main) is MapSearchFragment }
        return main
    }

    /**
     * address!! throws if any item lacks an address, which fails the test rather than skipping the
     * item.
     */
    private fun places(main: MainActivity, list: Int) =
        (main.findViewById<RecyclerView>(list).adapter as MapNearbyAdapter).data.map { it.address!! }

    @Test
    fun nearbyPagesAndKeywordSearchFillTheForm() {
        val main = openMap()
        // around the map's starting point, 1 km, nearest first, 20 a page
        TestApp.waitUntil { places(main, CR.id.rvNearbyLocation).size == 20 }
        // Because the list is nearest first, this place is at index 0.
        assertEquals("锦华花园", places(main, CR.id.rvNearbyLocation)[0])
        val nearby = main.findViewById<RecyclerView>(CR.id.rvNearbyLocation)
        // Scrolling to the last item loads the next page. A total of 22 means the second page held
        // 2 places, and the center found later by keyword is in neither page.
        nearby.scrollToPosition(nearby.adapter!!.itemCount - 1)
        TestApp.waitUntil { places(main, CR.id.rvNearbyLocation).size == 22 }
        assertTrue("张槎回收中心" !in places(main, CR.id.rvNearbyLocation))

        // the keyboard opens on the search box, a keyword searches 50 km
        val search = main.findViewById<EditText>(CR.id.etSearch)
        search.requestFocus()
        (TestApp.currentFragment(main) as MapSearchFragment).onSoftInputChanged(600)
        // Typing alone starts the search; no submit is needed.
        search.setText("回收")
        TestApp.waitUntil { places(main, CR.id.rvSearchResult).size == 6 }
        assertEquals(View.VISIBLE, main.findViewById<View>(CR.id.rvSearchResult).visibility)
        // The first three results must come in this order.
        assertEquals(listOf("绿洲再生资源回收站", "南庄路废品回收点", "张槎回收中心"), places(main, CR.id.rvSearchResult).take(3))
        // a keyword that matches nothing leaves no earlier results shown
        search.setText("无此地点")
        // A search that matches nothing empties the result list rather than leaving the earlier
        // results.
        TestApp.waitUntil { places(main, CR.id.rvSearchResult).isEmpty() }
        search.setText("回收")
        TestApp.waitUntil { places(main, CR.id.rvSearchResult).size == 6 }

        // The result row is tapped by its text inside the result list.
        TestApp.click(main.findViewById(CR.id.rvSearchResult), "张槎回收中心")
        TestApp.waitUntil { TestApp.currentFragment(main) is AddOrAmendAddressFragment }
        TestApp.idle(500)
        // The area row shows province, city and district joined into one text.
        assertEquals("广东省佛山市禅城区", main.findViewById<TextView>(CR.id.tvSelectArea).text.toString())
        // The street address of the picked place goes into the detail field.
        assertEquals("张槎一路66号", main.findViewById<TextView>(CR.id.etDetailAddress).text.toString())
    }

    @Test
    fun locationButtonCentresOnTheFix() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val manager = app.getSystemService(LocationManager::class.java)
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // These coordinates differ from the map's starting point, so the new nearby result can
        // only come from the fix.
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 23.1335
            longitude = 113.323
            time = System.currentTimeMillis()
        })
        val main = openMap()
        // Idling lets the map's start-up work finish before the locate tap.
        TestApp.idle(1000)
        main.findViewById<View>(CR.id.ivLocation).performClick()
        // Around the fix, the nearby list holds exactly one place.
        TestApp.waitUntil { places(main, CR.id.rvNearbyLocation) == listOf("天河城市花园") }
        val map = main.findViewById<MapView>(CR.id.mapView)
        // Locating puts exactly one marker on the map.
        assertEquals(1, map.map.mapScreenMarkers.size)

        // a tap on the map clears its marks; locating again marks the fix anew
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            // A down and an up at (10, 10), both at time 0, make a single tap.
            map.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 10f, 10f, 0))
        }
        assertTrue(map.map.mapScreenMarkers.isEmpty())
        TestApp.idle(1000)
        main.findViewById<View>(CR.id.ivLocation).performClick()
        TestApp.waitUntil { map.map.mapScreenMarkers.isNotEmpty() }
        // The new marker sits at the fix's latitude, within 1e-6.
        assertEquals(23.1335, map.map.mapScreenMarkers.single().position.latitude, 1e-6)
    }
}

/*
 * Drives the home tab's location text through Robolectric's shadows of the permission state and
 * the LocationManager. The first test grants both location permissions, enables GPS with a fresh
 * last-known fix and expects a district and township joined by a dash. The second test first
 * denies the permissions and answers the recorded request with denials. It then refuses in the
 * PermissionX reason dialog, grants the permissions and taps the text to retry, expecting the
 * failure text and a dialog about poor GPS. Both tests set permissions and providers before
 * calling TestApp.launch.
 */
package com.vallevan.recycleuser

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.content.pm.PermissionGroupInfo
import android.location.Location
import android.location.LocationManager
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** J16 the current location on the home tab, through the location stand-in on the device's LocationManager. */
@RunWith(RobolectricTestRunner::class)
class LocationTest {

    /**
     * This is a getter, so each access reads the application Robolectric set up for the running
     * test.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * The fine and coarse permissions are always granted or denied as a pair in these tests.
     */
    private val permissions = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)

    /**
     * This reads the location view's text. The tests compare it with exact strings, so even a
     * change in punctuation fails them.
     */
    private fun location(main: Activity) = main.findViewById<TextView>(R.id.tvLocation).text.toString()

    @Test
    fun showsDistrictAndTownshipOfTheFix() {
        shadowOf(app).grantPermissions(*permissions)
        val manager = app.getSystemService(LocationManager::class.java)
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // The fix is stamped with the current clock, so it carries a recent time rather than zero.
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 23.0512
            longitude = 113.1098
            time = System.currentTimeMillis()
        })
        // The launch comes after the shadows are set, so anything read at start already sees them.
        val main = TestApp.launch()
        // The expected text is the district and the township of the fix at 23.0512, 113.1098,
        // joined by a dash.
        TestApp.waitUntil { location(main) == "禅城区-祖庙街道" }
    }

    @Test
    fun refusedPermissionThenNoFixShowTheirTexts() {
        shadowOf(app).denyPermissions(*permissions)
        // the platform's location group, which PermissionX's dialog shows
        shadowOf(app.packageManager).addPermissionGroupInfo(PermissionGroupInfo().apply {
            // The group name, package and label resource together let the dialog load a label.
            // labelRes points at an existing platform string.
            name = "android.permission-group.LOCATION"
            packageName = "android"
            labelRes = android.R.string.untitled
        })
        val main = TestApp.launch()
        // The test waits until the shadow has recorded a permission request before it reads that
        // request.
        TestApp.waitUntil { shadowOf(main).lastRequestedPermission != null }
        // While the request is unanswered, the text keeps its in-progress value.
        assertEquals("定位中...", location(main))
        val asked = shadowOf(main).lastRequestedPermission
        // This answers the recorded request with one denial for each requested permission, as the
        // system does when the user refuses.
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
            IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        // the reason dialog asks; the result waits for its answer
        TestApp.waitUntil { TestApp.dialog()?.isShowing == true }
        // The text is still in progress while the dialog waits for its answer.
        assertEquals("定位中...", location(main))
        // Only refusing in the dialog turns the text into the permission retry message.
        TestApp.click(TestApp.dialog()!!.window!!.decorView, "拒绝")
        TestApp.waitUntil { location(main) == "未开启定位权限,点击重试" }

        // allowed in the settings, then tapped again: no fix from any provider
        TestApp.dialog()?.dismiss()
        // Granting the permissions after the denial stands for the user allowing them in settings.
        // In this test GPS is never enabled and no last fix is set, so the retry finds no
        // location.
        shadowOf(app).grantPermissions(*permissions)
        // Idling lets pending work settle before the retry tap.
        TestApp.idle(1000)
        main.findViewById<TextView>(R.id.tvLocation).performClick()
        // The failed retry shows the failure text and also opens a dialog.
        TestApp.waitUntil { location(main) == "定位失败,点击重试" }
        val dialog = TestApp.dialog()!!
        // Only the start of the dialog's message is fixed, so the rest of it may change without
        // failing the test.
        assertTrue(TestApp.visibleTexts(dialog.window!!.decorView).any { it.startsWith("设备当前 GPS 状态差") })
    }
}

/*
 * Runs the whole app under Robolectric against a local figures server fed from a temporary CSV
 * file. Each test writes rows with serve and launches an activity through the TestSupport helpers.
 * It then compares the screen's visible texts, in layout order, with the figures those rows should
 * produce. The tests cover first launch, a pull-to-refresh after the data changed, a server that
 * never started, opening a state's districts and a state with no districts.
 */
package com.github.syrorix

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.github.syrorix.data.network.model.State
import com.github.syrorix.ui.detail.DetailActivity
import com.github.syrorix.ui.main.MainActivity
import com.github.syrorix.ui.main.adapter.StateAdapter
import figures.FiguresServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.nio.file.Files

/** The app as MainActivity joins it, against the figures server stand-in. */
@RunWith(RobolectricTestRunner::class)
class AppTest {
    /**
     * One file per test instance; stopServer deletes it after each test.
     */
    private val data = Files.createTempFile("figures", ".csv")
    private var server: FiguresServer? = null

    @After
    fun stopServer() {
        server?.stop()
        Files.delete(data)
    }

    private fun serve(vararg districts: String) {
        Files.write(data, districts.toList())
        // The server starts on the first call only; later calls just rewrite the file, which the
        // swipe test relies on to change the figures.
        if (server == null) server = startServer(data)
    }

    private fun swipe(activity: MainActivity): SwipeRefreshLayout {
        val layout = activity.view<SwipeRefreshLayout>(R.id.layout_swipe_refresh)
        // Read from SwipeRefreshLayout's private mListener field by reflection, so the test runs
        // exactly the listener MainActivity registered.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener")
            .apply { isAccessible = true }.get(layout) as SwipeRefreshLayout.OnRefreshListener
        // Set first, as a real pull would set it, so the await below proves the app turned the
        // spinner off.
        layout.isRefreshing = true
        listener.onRefresh()
        await { !layout.isRefreshing }
        layOut(activity.view(R.id.rv_state))
        return layout
    }

    private fun screen(activity: MainActivity) = texts(activity.view(android.R.id.content))

    @Test
    fun launchShowsServerFigures() {
        // Alpha's rows add up to 150 confirmed, 80 recovered and 5 deceased, so its active count
        // is 150 − 80 − 5 = 65 and its change is 10 − 4 − 1 = 5; adding Beta gives the country 180
        // confirmed and 83 active.
        serve("Alpha,North,100,60,5,10,4,1", "Alpha,South,50,20,0", "Beta,East,30,10,2,3,0,0")

        assertEquals(listOf(
            "Confirmed", "+13", "180", "Active", "+8", "83", "Recovered", "+4", "90", "Deceased", "+1", "7",
            "State", "Confirmed", "Active", "Recovered", "Deceased",
            "Alpha", "+10", "150", "+5", "65", "+4", "80", "+1", "5",
            "Beta", "+3", "30", "+3", "18", "10", "2"), screen(launchMain()))
    }

    @Test
    fun swipeReloadsChangedFigures() {
        serve("Alpha,North,100,60,5")
        val activity = launchMain()
        // Rewrites the data under the running server; the screen keeps the old figures until the
        // swipe reloads them.
        serve("Alpha,North,120,70,6,20,10,1", "Gamma,West,10,0,0,10,0,0")

        swipe(activity)

        // Gamma's recovered and deceased changes are zero, so only its totals 0 and 0 show; its
        // active count is 10 − 0 − 0 = 10, and the country has 120 + 10 = 130 confirmed.
        assertEquals(listOf(
            "Confirmed", "+30", "130", "Active", "+19", "54", "Recovered", "+10", "70", "Deceased", "+1", "6",
            "State", "Confirmed", "Active", "Recovered", "Deceased",
            "Alpha", "+20", "120", "+9", "44", "+10", "70", "+1", "6",
            "Gamma", "+10", "10", "+10", "10", "0", "0"), screen(activity))
    }

    @Test
    fun unreachableServerEndsLoadingAndRefresh() {
        val activity = launchMain()

        // No server was started, so every load fails, and the swipe must still end the spinner.
        assertFalse(swipe(activity).isRefreshing)
        assertEquals(0, activity.view<RecyclerView>(R.id.rv_state).childCount)
        // The dashboard still renders, with 0 as its third text.
        assertEquals("0", screen(activity)[2])
    }

    @Test
    fun tappingStateListsItsDistricts() {
        serve("Alpha,North,100,60,5,10,4,1", "Alpha,South,50,20,0", "Beta,East,30,10,2,3,0,0")
        val main = launchMain()
        val rows = main.view<RecyclerView>(R.id.rv_state)
        assertTrue(rows.adapter is StateAdapter)

        // Row 1 is Beta, and StateAdapter's click starts DetailActivity with that row's State.
        rows.getChildAt(1).performClick()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(DetailActivity::class.java.name, intent.component!!.className)
        assertEquals(State("Beta", 30, 10, 2, 3, 0, 0), intent.getSerializableExtra("state"))

        // Robolectric only records the started intent, so the detail screen is launched here with
        // Alpha's figures.
        val detail = launchDetail(Intent(main, DetailActivity::class.java)
            .putExtra("state", State("Alpha", 150, 80, 5, 10, 4, 1)))
        assertEquals("Alpha", detail.title)
        // South has no changes in the data, so its row shows only totals: 50 confirmed, 30 active,
        // 20 recovered, 0 deceased.
        assertEquals(listOf("District", "Confirmed", "Active", "Recovered", "Deceased",
            "North", "+10", "100", "+5", "35", "+4", "60", "+1", "5",
            "South", "50", "30", "20", "0"), texts(detail.view(android.R.id.content)))
    }

    @Test
    fun unknownStateListsNoDistricts() {
        serve("Alpha,North,100,60,5")

        // Whatever the server answers for an unknown state, an empty body or a failure,
        // DetailActivity ends with an empty adapter.
        val detail = launchDetail(Intent().putExtra("state", State("Nowhere", 0, 0, 0, 0, 0, 0)))

        assertEquals(0, detail.view<RecyclerView>(R.id.rv_district).adapter!!.itemCount)
    }
}

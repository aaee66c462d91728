package com.github.syrorix

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.nio.file.Paths

/**
 * The start (README): serves the sample figures, launches the app as Android's launcher would,
 * prints the main screen, then taps the first state and prints its districts.
 */
@RunWith(RobolectricTestRunner::class)
class AppLauncher {

    /** A row, a header or the dashboard: its cells' texts, a column apart. */
    private fun line(row: ViewGroup) =
        (0 until row.childCount).joinToString(" | ") { texts(row.getChildAt(it)).joinToString(" ") }

    private fun print(title: CharSequence, header: ViewGroup, list: RecyclerView) {
        println("== $title")
        println(line(header))
        (0 until list.childCount).forEach { println(line(list.getChildAt(it) as ViewGroup)) }
    }

    @Test
    fun start() {
        val server = startServer(Paths.get("stubs/figures/sample.csv"))
        try {
            val main = launchMain()
            val states = main.view<RecyclerView>(R.id.rv_state)
            // The column two levels up holds the dashboard at child 0 and the list header at child
            // 1.
            val column = states.parent.parent as ViewGroup
            println("== Dashboard\n" + line(column.getChildAt(0) as ViewGroup))
            print(main.title, column.getChildAt(1) as ViewGroup, states)

            // Under Robolectric the click only records the intent, so DetailActivity is launched
            // by hand.
            states.getChildAt(0).performClick()
            val detail = launchDetail(shadowOf(main).nextStartedActivity)
            val districts = detail.view<RecyclerView>(R.id.rv_district)
            print(detail.title, (districts.parent as ViewGroup).getChildAt(0) as ViewGroup, districts)
        } finally {
            // The server is stopped even when a step fails, which frees its port.
            server.stop()
        }
    }
}

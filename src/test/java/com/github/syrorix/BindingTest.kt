/*
 * Checks the row layouts of both adapters without any server. Each test builds a RecyclerView
 * around a fixed list and lays it out so the rows bind. It then reads each row's visible texts and
 * background colour. The expected rows show the active count as confirmed minus recovered minus
 * deceased, and they hide zero or missing changes.
 */
package com.github.syrorix

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.syrorix.data.network.model.Delta
import com.github.syrorix.data.network.model.District
import com.github.syrorix.data.network.model.State
import com.github.syrorix.ui.detail.adapter.DistrictAdapter
import com.github.syrorix.ui.main.adapter.StateAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The row bindings, inflated by DataBindingUtil through the adapters. */
@RunWith(RobolectricTestRunner::class)
class BindingTest {
    private val context = RuntimeEnvironment.getApplication()

    /**
     * Without a layout manager the list creates no rows; layOut then measures it and lets the
     * bindings run.
     */
    private fun list(adapter: RecyclerView.Adapter<*>) = RecyclerView(context).also {
        it.layoutManager = LinearLayoutManager(context)
        it.adapter = adapter
        layOut(it)
    }

    /**
     * The expected backgrounds are plain colours, so the cast to ColorDrawable holds; any other
     * drawable would throw.
     */
    private fun background(list: RecyclerView, position: Int) =
        (list.getChildAt(position).background as ColorDrawable).color

    @Test
    fun stateRowsShowFiguresAndAlternateBackgrounds() {
        val list = list(StateAdapter(listOf(
            State("Alpha", 150, 80, 5, 10, 4, 1),
            State("Beta", 30, 10, 2, 3, 0, 0))))

        // name, then delta above total for confirmed, active, recovered, deceased; zero deltas hidden
        assertEquals(listOf("Alpha", "+10", "150", "+5", "65", "+4", "80", "+1", "5"), texts(list.getChildAt(0)))
        // Beta's recovered and deceased changes are zero and hidden, yet its active change 3 − 0 −
        // 0 = 3 still shows.
        assertEquals(listOf("Beta", "+3", "30", "+3", "18", "10", "2"), texts(list.getChildAt(1)))
        assertEquals(context.getColor(R.color.gray_transparent), background(list, 0))
        assertEquals(Color.WHITE, background(list, 1))
    }

    @Test
    fun districtRowsShowFiguresAndHideMissingDelta() {
        val list = list(DistrictAdapter(listOf(
            District("North", 100, 60, 5, Delta(10, 4, 0)),
            District("South", 50, 30, 1, null))))

        // North's active count is 100 − 60 − 5 = 35 and its change is 10 − 4 − 0 = 6; the zero
        // deceased change is hidden, leaving 5 alone.
        assertEquals(listOf("North", "+10", "100", "+6", "35", "+4", "60", "5"), texts(list.getChildAt(0)))
        // A null delta hides every change; South's active count is 50 − 30 − 1 = 19.
        assertEquals(listOf("South", "50", "19", "30", "1"), texts(list.getChildAt(1)))
        assertEquals(context.getColor(R.color.gray_transparent), background(list, 0))
        assertEquals(Color.WHITE, background(list, 1))
    }
}

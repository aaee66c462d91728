package com.github.syrorix

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.github.syrorix.ui.detail.DetailActivity
import com.github.syrorix.ui.detail.adapter.DistrictAdapter
import com.github.syrorix.ui.main.MainActivity
import com.github.syrorix.ui.main.MainViewModel
import figures.FiguresServer
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.nio.file.Path

/** The texts of the visible TextViews under view, in layout order. */
fun texts(view: View): List<String> = when {
    view.visibility != View.VISIBLE -> emptyList()
    view is TextView -> listOf(view.text.toString())
    view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

/** Runs the main looper, where the server's answers and the rebinds arrive, until condition holds. */
fun await(condition: () -> Boolean) {
    // Ten seconds of real time, because the server answers from another thread.
    val end = System.currentTimeMillis() + 10_000
    while (true) {
        // Idling runs the callbacks and rebinds already posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        // Throws instead of hanging when the condition never comes true.
        check(System.currentTimeMillis() < end) { "timed out" }
        // The pause gives the network thread time to answer between rounds.
        Thread.sleep(10)
    }
}

/** Lays a list out so that its rows are made, then lets their bindings run. */
fun layOut(list: RecyclerView) {
    // An exact 1080 by 1080 size, so the few rows in the tests are all made.
    val spec = View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY)
    list.measure(spec, spec)
    list.layout(0, 0, 1080, 1080)
    // Idling after layout runs the bindings that the new rows scheduled.
    shadowOf(Looper.getMainLooper()).idle()
}

/** The figures server stand-in on the port that the app's server_url setting names. */
fun startServer(data: Path): FiguresServer = FiguresServer(data,
    Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.server_url)).port)

/**
 * Throws a NullPointerException at once when id is not in the activity.
 */
fun <T : View> Activity.view(id: Int): T = findViewById<T>(id)!!

/** MainActivity started as the launcher starts it, once its load has ended and its rows are laid out. */
fun launchMain(): MainActivity {
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    // The view model's init calls refresh, which sets loading, so value is not null here.
    await { !ViewModelProvider(activity).get(MainViewModel::class.java).loading.value!! }
    layOut(activity.view(R.id.rv_state))
    return activity
}

/** DetailActivity started with intent, once its districts are listed and laid out. */
fun launchDetail(intent: Intent): DetailActivity {
    val activity = Robolectric.buildActivity(DetailActivity::class.java, intent).setup().get()
    val list = activity.view<RecyclerView>(R.id.rv_district)
    // Waits on the adapter, because DetailActivity sets it only when its call ends.
    await { list.adapter is DistrictAdapter }
    layOut(list)
    return activity
}

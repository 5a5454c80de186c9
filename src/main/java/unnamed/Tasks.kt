/*
 * Named queues of tasks that run in order on the main thread, where a task that returns true ends
 * the current run and leaves the rest queued. scheduleTask wraps an action in a ScheduledTask and
 * adds it, which posts a run. cancelTask takes out a task that has not run yet. TaskQueues hands
 * out one feedback queue and one promotion queue per Application, each made on first use.
 */
package unnamed

import android.app.Application
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.zenrolio.foundation.android.ApplicationDelegate
import java.util.WeakHashMap

/** A queued task's work; true when it showed something, which ends this round of the queue. */
fun interface TaskAction {
    fun run(): Boolean
}

class ScheduledTask(val name: String, val description: String, val action: TaskAction)

/**
 * Tasks run in the order scheduled, on the main thread after the scheduling call returns. A round
 * stops at the first task that shows something; the others wait for the next round.
 */
class TaskQueue(val name: String) {
    val tasks = ArrayList<ScheduledTask>()

    fun add(task: ScheduledTask) {
        tasks.add(task)
        // Each add posts its own run, so a run that stopped early is resumed by any run posted
        // later.
        Handler(Looper.getMainLooper()).post { runPending() }
    }

    fun remove(task: ScheduledTask) {
        tasks.remove(task)
    }

    fun runPending() {
        while (tasks.isNotEmpty()) {
            // The task is taken off before it runs, so a task that returns true is not run again.
            val task = tasks.removeAt(0)
            Log.d("TaskQueue", "$name: ${task.name}\n${task.description}")
            if (task.action.run()) return
        }
    }
}

/** The app's task queues, one set per process (per Application). */
object TaskQueues {
    private class Queues {
        val feedback = TaskQueue("feedback")
        val promotion = TaskQueue("promotion")
    }

    /**
     * Weak keys let an Application's queues go once it is collected.
     */
    private val queues = WeakHashMap<Application, Queues>()

    private fun current(): Queues = synchronized(queues) {
        queues.getOrPut(ApplicationDelegate.getInstance()) { Queues() }
    }

    val feedback: TaskQueue
        get() = current().feedback

    val promotion: TaskQueue
        get() = current().promotion
}

fun TaskQueue.scheduleTask(name: String, description: String, action: TaskAction): ScheduledTask =
    ScheduledTask(name, description, action).also { add(it) }

fun TaskQueue.cancelTask(task: ScheduledTask) = remove(task)

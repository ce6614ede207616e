// Stand-in for Bukkit's scheduler: repeating tasks that run as the stand-in server's ticks pass, 20 a second.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.plugin.Plugin;

public class BukkitScheduler {
	private final List<Task> tasks = new ArrayList<Task>();
	private long tick;

	public int scheduleSyncRepeatingTask(Plugin plugin, Runnable runnable, long delay, long period) {
		tasks.add(new Task(plugin, runnable, tick + delay, period));
		return tasks.size();
	}

	public void cancelTasks(Plugin plugin) {
		for (Task task : new ArrayList<Task>(tasks)) {
			if (task.plugin == plugin) tasks.remove(task);
		}
	}

	// One tick: each task that is due runs; a task's exception is printed
	public void tick() {
		tick++;
		for (Task task : new ArrayList<Task>(tasks)) {
			if (task.next > tick || !tasks.contains(task)) continue;
			task.next = tick + task.period;
			try {
				task.runnable.run();
			} catch (RuntimeException e) {
				Bukkit.getServer().print("[server] task failed: " + e);
			}
		}
	}

	private static class Task {
		final Plugin plugin;
		final Runnable runnable;
		final long period;
		long next;

		Task(Plugin plugin, Runnable runnable, long next, long period) {
			this.plugin = plugin;
			this.runnable = runnable;
			this.next = next;
			this.period = period;
		}
	}
}

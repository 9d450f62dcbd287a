// Stand-in for Minecraft 1.16.5 / Forge (the host), not the real class.
package net.minecraftforge.fml;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

public class DeferredWorkQueue {
	private static final List<Runnable> QUEUE = new ArrayList<>();
	private static final List<CompletableFuture<Void>> FUTURES = new ArrayList<>();

	public static CompletableFuture<Void> runLater(Runnable work) {
		CompletableFuture<Void> future = new CompletableFuture<>();
		QUEUE.add(work);
		FUTURES.add(future);
		return future;
	}

	/** The host runs the queued work once the setup event has been handled. */
	static void runQueued() {
		for (int i = 0; i < QUEUE.size(); i++) {
			QUEUE.get(i).run();
			FUTURES.get(i).complete(null);
		}
		QUEUE.clear();
		FUTURES.clear();
	}
}

package renvivo;

import static java.nio.file.StandardCopyOption.REPLACE_EXISTING;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import javax.swing.SwingUtilities;

/**
 * Test helper: starts the program as renvivo.Main does, in the test working directory (a copy
 * under target/), from the repository's own config files.
 */
final class App {

	static final Path ROOT = Paths.get(System.getProperty("project.root"));

	static void start() throws Exception {
		Files.copy(ROOT.resolve("config/config.ini"), Paths.get("config/config.ini"), REPLACE_EXISTING);
		Files.copy(ROOT.resolve("config/IMAGINE2.xml"), Paths.get("config/IMAGINE2.xml"), REPLACE_EXISTING);
		Files.deleteIfExists(Paths.get("config/IMAGINE2.backup.xml"));
		Main.main(new String[0]);
		edt(() -> { });
	}

	static void edt(Runnable r) throws Exception {
		SwingUtilities.invokeAndWait(r);
	}

	static <T> T edt(Callable<T> c) throws Exception {
		AtomicReference<T> result = new AtomicReference<>();
		AtomicReference<Exception> failure = new AtomicReference<>();
		SwingUtilities.invokeAndWait(() -> {
			try {
				result.set(c.call());
			} catch (Exception e) {
				failure.set(e);
			}
		});
		if (failure.get() != null) {
			throw failure.get();
		}
		return result.get();
	}

	/** Waits up to the given time for the condition; returns whether it came true. */
	static boolean waitFor(BooleanSupplier condition, long millis) throws InterruptedException {
		long end = System.currentTimeMillis() + millis;
		while (System.currentTimeMillis() < end) {
			if (condition.getAsBoolean()) {
				return true;
			}
			Thread.sleep(50);
		}
		return condition.getAsBoolean();
	}

	private App() {
	}
}

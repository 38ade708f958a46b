package renvivo;

import static java.nio.file.StandardCopyOption.REPLACE_EXISTING;

import java.awt.Component;
import java.awt.Frame;
import java.awt.event.MouseEvent;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Properties;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import javax.media.Controller;
import javax.swing.AbstractButton;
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

	static void click(AbstractButton button) throws Exception {
		edt(() -> button.doClick());
	}

	/** Clicks a button that starts a track and waits until the player has started. */
	static void play(AbstractButton button) throws Exception {
		click(button);
		if (!waitPlaying(-1)) {
			throw new AssertionError("not started");
		}
	}

	/** Waits until the current player is started and has played past the given media time. */
	static boolean waitPlaying(double seconds) throws InterruptedException {
		return waitFor(() -> TableFrame.mp3p.player != null && TableFrame.mp3p.player.getState() == Controller.Started
				&& TableFrame.mp3p.player.getMediaTime().getSeconds() > seconds, 8000);
	}

	/** Dispatches a mouse event to the component; call it on the event thread. */
	static void mouse(Component target, int id, int x, int y, int clicks, int button) {
		target.dispatchEvent(new MouseEvent(target, id, System.currentTimeMillis(), 0, x, y, clicks, button == MouseEvent.BUTTON3, button));
	}

	/** Restores a minimized frame once the window manager has answered the minimizing. */
	static void restore(Frame frame) throws Exception {
		Thread.sleep(1000);
		edt(() -> frame.setState(Frame.NORMAL));
		if (!waitFor(() -> frame.getState() == Frame.NORMAL, 5000)) {
			throw new AssertionError("not restored");
		}
		Thread.sleep(500);
	}

	/** A key of config/config.ini as the program last saved it. */
	static String config(String key) throws IOException {
		Properties properties = new Properties();
		try (FileInputStream in = new FileInputStream("config/config.ini")) {
			properties.load(in);
		}
		return properties.getProperty(key);
	}

	private App() {
	}
}

/*
 * Opens the Help Panel and checks that each page chosen in its combo box shows its own text, that
 * link areas switch the cursor to a hand and hand the link to cmd.exe, checked through
 * cmd.exe.log, and that the panel opens as a new frame after being closed. The program starts
 * once; before each test the panel is opened only if no Help frame is stored.
 */
package renvivo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Cursor;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashSet;
import java.util.Set;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The Help Panel's pages and links; links go to the cmd.exe stand-in (stubs/bin). */
class HelpTest {

	static final Path LOG = Paths.get("cmd.exe.log");

	@BeforeAll
	static void start() throws Exception {
		App.start();
	}

	@BeforeEach
	void open() throws Exception {
		// Opened only when no Help frame is stored, since an earlier test may leave it open or
		// closed.
		if (TableFrame.hf == null) {
			App.click(TableSearchPanel.help);
		}
		assertTrue(App.waitFor(() -> TableFrame.hf.isShowing(), 5000));
	}

	@Test
	void choosingAPageShowsItsText() throws Exception {
		Set<String> texts = new HashSet<>();
		// Index 0 comes last so every page, the first included, follows a different one; the set
		// refuses a repeated text.
		for (int page : new int[] { 1, 2, 3, 4, 5, 6, 7, 8, 9, 0 }) {
			App.edt(() -> TableFrame.hf.cb.setSelectedIndex(page));
			assertEquals(page, HelpFrame.selectedItem);
			assertTrue(texts.add(HelpFrame.contents.getText()), "page " + page + " shows the text of another");
		}
	}

	@Test
	void aLinkShowsAHandCursorAndIsHandedToCmdExe() throws Exception {
		// Deleted so only links clicked in this test appear in the log.
		Files.deleteIfExists(LOG);
		Object[][] links = { { HelpFrame.ATTENTION, 100, 140, "http://www.vector.co.jp/soft/cmt/winnt/art/se484092.html" },
				{ HelpFrame.REQUIREMENT, 100, 380, "http://www.oracle.com/technetwork/java/javase/download-142937.html" },
				{ HelpFrame.PROCEDURE, 100, 290, "http://www.java.com/ja/" },
				{ HelpFrame.CAUTION, 100, 110, "mailto:contact@mail.example" } };
		for (Object[] link : links) {
			int x = (Integer) link[1];
			int y = (Integer) link[2];
			App.edt(() -> {
				TableFrame.hf.cb.setSelectedIndex((Integer) link[0]);
				// A point 60 pixels below the link must keep the default cursor, so the hand shows
				// only over the link.
				App.mouse(HelpFrame.contentsPanel, MouseEvent.MOUSE_MOVED, x, y + 60, 0, MouseEvent.NOBUTTON);
			});
			assertEquals(Cursor.DEFAULT_CURSOR, HelpFrame.contentsPanel.getCursor().getType());
			App.edt(() -> App.mouse(HelpFrame.contentsPanel, MouseEvent.MOUSE_MOVED, x, y, 0, MouseEvent.NOBUTTON));
			assertEquals(Cursor.HAND_CURSOR, HelpFrame.contentsPanel.getCursor().getType());
			App.edt(() -> App.mouse(HelpFrame.contentsPanel, MouseEvent.MOUSE_CLICKED, x, y, 1, MouseEvent.BUTTON1));
			// Polled for up to five seconds, since the log may be written some time after the
			// click returns; each link ends with a newline.
			assertTrue(App.waitFor(() -> log().contains(link[3] + "\n"), 5000), log());
		}
		long lines = log().lines().count();
		// A click at (500,600), away from any link, must add no line to the log.
		App.edt(() -> App.mouse(HelpFrame.contentsPanel, MouseEvent.MOUSE_CLICKED, 500, 600, 1, MouseEvent.BUTTON1));
		Thread.sleep(500);
		assertEquals(lines, log().lines().count());
	}

	@Test
	void itOpensAgainAfterItIsClosed() throws Exception {
		HelpFrame first = TableFrame.hf;
		App.edt(() -> first.dispatchEvent(new WindowEvent(first, WindowEvent.WINDOW_CLOSING)));
		assertNull(TableFrame.hf);
		assertFalse(first.isDisplayable());
		App.click(TableSearchPanel.help);
		assertNotSame(first, TableFrame.hf);
		assertTrue(App.waitFor(() -> TableFrame.hf.isShowing(), 5000));
	}

	/**
	 * A missing log reads as empty, so waitFor can poll before the first link is written.
	 */
	static String log() {
		try {
			return Files.exists(LOG) ? Files.readString(LOG) : "";
		} catch (java.io.IOException e) {
			throw new RuntimeException(e);
		}
	}
}

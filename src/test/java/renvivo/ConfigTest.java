/*
 * Drives the Configuration Panel through its buttons and checks each choice in three places:
 * Main's static fields, the open Graphics Display Panel and config.ini as read back by App.config.
 * The program starts once with the Graphics Display Panel open, and each test first opens the
 * panel through the Config button, so all tests share one running program and one saved config.
 * Colour tests find the colour chooser dialog among all open windows and answer it from the test
 * thread.
 */
package renvivo;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Window;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JColorChooser;
import javax.swing.JDialog;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Each choice of the Configuration Panel lands in Main, in an open Graphics Display Panel and in config.ini. */
class ConfigTest {

	@BeforeAll
	static void startWithTheGraphicsDisplayPanel() throws Exception {
		App.start();
		// The display panel must be open so that a position choice can be checked in
		// TableFrame.gf.gic.
		App.click(TableButtonPanel.graphicsDisplay);
	}

	@BeforeEach
	void open() throws Exception {
		App.click(TableSearchPanel.config);
		assertTrue(App.waitFor(() -> TableFrame.cf.isShowing(), 5000));
	}

	@Test
	void aPositionIsShownSavedAndKeptWhenTheGraphicsButtonsSave() throws Exception {
		App.click(TableFrame.cf.ps3);
		assertEquals(3, Main.position);
		assertEquals("3", App.config("POSITION"));
		GraphicsImageCreate gic = TableFrame.gf.gic;
		assertEquals(GraphicsFrame.maxScreenHeight / 24, gic.albumY);
		assertEquals(GraphicsFrame.maxScreenWidth / 26, gic.musicX);
		assertTrue(gic.musicY > gic.albumY);

		// Border and size also save the config, and POSITION must come through that save
		// unchanged.
		App.click(GraphicsButtonPanel.border);
		App.click(GraphicsButtonPanel.size);
		assertEquals(3, Main.position);
		assertEquals("3", App.config("POSITION"));
	}

	@Test
	void aTransparencyIsShownAndSaved() throws Exception {
		App.click(TableFrame.cf.tpM07);
		assertEquals(3, Main.mTransparenceI);
		assertEquals(0.7f, Main.mTransparenceF);
		assertEquals("3", App.config("TRANSPARENCE_M"));
		App.click(TableFrame.cf.tpA00);
		assertEquals(0.0f, Main.aTransparenceF);
		// The saved numbers are 10 minus the tenths of the value: 0.7 gives 3, 0.0 gives 10 and
		// 0.5 gives 5.
		assertEquals("10", App.config("TRANSPARENCE_A"));
		App.click(TableFrame.cf.tpB05);
		assertEquals(0.5f, Main.bTransparenceF);
		assertEquals("5", App.config("TRANSPARENCE_B"));
	}

	@Test
	void eachColourChoiceIsShownAndSaved() throws Exception {
		ConfigFrame cf = TableFrame.cf;
		Object[][] choices = { { cf.time, "TIME_COLOR_" }, { cf.title, "TITLE_COLOR_" }, { cf.background, "BACKGROUND_COLOR_" },
				{ cf.borderLine, "BORDER_LINE_COLOR_" }, { cf.borderMargin, "BORDER_MARGIN_COLOR_" } };
		int n = 0;
		for (Object[] choice : choices) {
			// Each choice gets its own colour, (10,20,30), then (11,21,31) and so on, so the final
			// asserts can tell them apart.
			Color color = new Color(10 + n, 20 + n, 30 + n++);
			JButton button = (JButton) choice[0];
			// invokeLater, not invokeAndWait: doClick opens a modal dialog that blocks until it is
			// closed, so the test thread must stay free to find and answer it.
			SwingUtilities.invokeLater(button::doClick);
			JDialog[] dialog = new JDialog[1];
			assertTrue(App.waitFor(() -> (dialog[0] = colorDialog()) != null, 10000));
			App.edt(() -> {
				find(dialog[0]).setColor(color);
				// The dialog's default button accepts the colour set on the chooser.
				dialog[0].getRootPane().getDefaultButton().doClick();
			});
			assertTrue(App.waitFor(() -> color.equals(button.getBackground()), 5000));
			// An empty event-thread task lets the events queued by the choice run before
			// config.ini is read.
			App.edt(() -> { });
			assertEquals(String.valueOf(color.getRed()), App.config(choice[1] + "R"));
			assertEquals(String.valueOf(color.getBlue()), App.config(choice[1] + "B"));
		}
		assertEquals(new Color(10, 20, 30), new Color(Main.timeColorR, Main.timeColorG, Main.timeColorB));
		assertEquals(new Color(10, 20, 30), GraphicsButtonPanel.musicTime.getForeground());
		assertEquals(new Color(11, 21, 31), new Color(Main.titleColorR, Main.titleColorG, Main.titleColorB));
		assertEquals(new Color(12, 22, 32), new Color(Main.backgroundColorR, Main.backgroundColorG, Main.backgroundColorB));
		assertEquals(new Color(13, 23, 33), new Color(Main.borderLineColorR, Main.borderLineColorG, Main.borderLineColorB));
		assertEquals(new Color(14, 24, 34), new Color(Main.borderMarginColorR, Main.borderMarginColorG, Main.borderMarginColorB));
	}

	@Test
	void cancellingAColourChooserKeepsEveryColour() throws Exception {
		ConfigFrame cf = TableFrame.cf;
		for (JButton button : new JButton[] { cf.time, cf.title, cf.background, cf.borderLine, cf.borderMargin }) {
			Color swatch = button.getBackground();
			int[] colours = colours();
			// Here it is the other way round: a helper thread closes the dialog while the event
			// thread is blocked inside doClick.
			Thread cancel = new Thread(() -> {
				try {
					JDialog[] dialog = new JDialog[1];
					assertTrue(App.waitFor(() -> (dialog[0] = colorDialog()) != null, 10000));
					// Closing the window must leave the swatch and all fifteen colour fields as
					// they were.
					App.edt(() -> dialog[0].dispatchEvent(new WindowEvent(dialog[0], WindowEvent.WINDOW_CLOSING)));
				} catch (Exception e) {
					throw new AssertionError(e);
				}
			});
			cancel.start();
			App.edt(() -> button.doClick());
			cancel.join();
			assertEquals(swatch, button.getBackground());
			assertArrayEquals(colours, colours());
		}
	}

	static int[] colours() {
		return new int[] { Main.timeColorR, Main.timeColorG, Main.timeColorB, Main.titleColorR, Main.titleColorG, Main.titleColorB,
				Main.backgroundColorR, Main.backgroundColorG, Main.backgroundColorB, Main.borderLineColorR, Main.borderLineColorG,
				Main.borderLineColorB, Main.borderMarginColorR, Main.borderMarginColorG, Main.borderMarginColorB };
	}

	@Test
	void itOpensAgainAfterItIsClosed() throws Exception {
		ConfigFrame first = TableFrame.cf;
		App.edt(() -> first.dispatchEvent(new WindowEvent(first, WindowEvent.WINDOW_CLOSING)));
		assertNull(TableFrame.cf);
		App.click(TableSearchPanel.config);
		assertNotSame(first, TableFrame.cf);
		assertTrue(App.waitFor(() -> TableFrame.cf.isShowing(), 5000));
	}

	/**
	 * Only a showing JDialog whose content pane holds a JColorChooser counts, so other dialogs are
	 * skipped.
	 */
	static JDialog colorDialog() {
		for (Window window : Window.getWindows()) {
			if (window instanceof JDialog && window.isShowing() && find((JDialog) window) != null) {
				return (JDialog) window;
			}
		}
		return null;
	}

	static JColorChooser find(JDialog dialog) {
		// Only direct children of the content pane are searched; a chooser nested deeper would not
		// be found.
		for (java.awt.Component child : dialog.getContentPane().getComponents()) {
			if (child instanceof JColorChooser) {
				return (JColorChooser) child;
			}
		}
		return null;
	}
}

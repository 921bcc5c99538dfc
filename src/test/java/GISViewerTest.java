/*
 * Tests GISViewer: one test runs it in a separate JVM with no arguments, and the others build it
 * in-process from map files under the test resources. The drawn view is checked by painting it to
 * an off-screen image and reading pixel colours at map points.
 */
import static org.junit.Assert.*;

import java.awt.*;
import java.awt.image.BufferedImage;
import java.io.*;
import org.junit.Test;

public class GISViewerTest {

  static final String DATA = "src/test/resources/";

  // The colour at map point (x, y) in a 100 x 100 view; the test maps span 0..10.
  static Color at(GISViewer v, double x, double y) {
    BufferedImage img = new BufferedImage(100, 100, BufferedImage.TYPE_INT_RGB);
    synchronized (v.getTreeLock()) { // holds off a relayout
      v.view.setSize(100, 100);
      v.view.paint(img.getGraphics());
    }
    // Each map unit is 10 pixels and image rows count down from the top, so map point (2, 2) reads
    // pixel (20, 80).
    return new Color(img.getRGB((int) (10 * x), (int) (100 - 10 * y)));
  }

  @Test
  public void noArgumentPrintsUsage() throws Exception {
    Process p = new ProcessBuilder("java", "-cp", "target/classes", "GISViewer").start();
    assertTrue(new String(p.getInputStream().readAllBytes()).contains("Useage"));
    assertEquals(0, p.waitFor());
  }

  @Test
  public void showsEachFileUntilABadPath() {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    System.setOut(new PrintStream(out));
    // The dots file follows the missing path, so the red dot at (7, 3) should not be drawn.
    GISViewer v = new GISViewer(new String[] {DATA + "squares", DATA + "lines", DATA + "missing", DATA + "dots"});
    assertEquals(Color.GREEN, at(v, 2, 2));
    assertEquals(Color.BLUE, at(v, 2.5, 9));
    assertTrue(out.toString().contains("Error loading map file"));
    assertNotEquals(Color.RED, at(v, 7, 3));
  }

  @Test
  public void toolBarZooms() {
    GISViewer v = new GISViewer(new String[] {DATA + "dots"});
    Panel bar = (Panel) v.getComponent(1);
    ((Button) bar.getComponent(0)).getActionListeners()[0].actionPerformed(null);
    // Zooming in by 2 about the centre (5, 5) moves the dot at (7, 3) to (9, 1), since 5 + 2 × 2 =
    // 9 and 5 − 2 × 2 = 1.
    assertEquals(Color.RED, at(v, 9, 1));
    ((Button) bar.getComponent(1)).getActionListeners()[0].actionPerformed(null);
    assertEquals(Color.RED, at(v, 7, 3));
  }
}

// Stand-in for the map library's Viewer.
package uk.ac.leeds.ccg.geotools;

import java.awt.*;
import java.awt.geom.*;
import java.util.ArrayList;

public class Viewer extends Canvas {

  ArrayList<Theme> themes = new ArrayList<>();
  double zoom = 1;

  public void addTheme(Theme theme) {
    themes.add(theme);
    repaint();
  }

  public void zoom(double factor) {
    zoom *= factor;
    repaint();
  }

  // All themes fitted, north up, zoomed about the centre.
  public void paint(Graphics g) {
    if (themes.isEmpty()) return;
    Rectangle2D extent = themes.get(0).shapes.getBounds2D();
    for (Theme t : themes) extent.add(t.shapes.getBounds2D());
    double s = zoom * Math.min(getWidth() / extent.getWidth(), getHeight() / extent.getHeight());
    AffineTransform a = new AffineTransform(s, 0, 0, -s,
        getWidth() / 2.0 - s * extent.getCenterX(), getHeight() / 2.0 + s * extent.getCenterY());
    for (Theme t : themes) t.draw((Graphics2D) g, a);
  }
}

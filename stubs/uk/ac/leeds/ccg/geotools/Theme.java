// Stand-in for the map library's Theme.
package uk.ac.leeds.ccg.geotools;

import java.awt.*;
import java.awt.geom.*;

public class Theme {

  Path2D shapes = new Path2D.Double();
  int type; // less Z or M: 1 point, 3 polyline, 5 polygon, 8 multipoint

  void draw(Graphics2D g, AffineTransform t) {
    Shape s = t.createTransformedShape(shapes);
    g.setColor(Color.GREEN);
    if (type == 5) g.fill(s);
    g.setColor(type == 5 ? Color.BLACK : type == 3 ? Color.BLUE : Color.RED);
    g.setStroke(new BasicStroke(type == 1 || type == 8 ? 5 : 1, BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND));
    g.draw(s);
  }
}

// Stand-in for the map library's ToolBar.
package uk.ac.leeds.ccg.widgets;

import java.awt.*;
import uk.ac.leeds.ccg.geotools.Viewer;

public class ToolBar extends Panel {

  public ToolBar(Viewer view) {
    Button in = new Button("Zoom in"), out = new Button("Zoom out");
    in.addActionListener(e -> view.zoom(2));
    out.addActionListener(e -> view.zoom(0.5));
    add(in);
    add(out);
  }
}

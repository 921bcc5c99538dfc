// Stand-in for the map library's ShapefileReader.
package uk.ac.leeds.ccg.geotools;

import java.awt.geom.*;
import java.io.*;
import java.net.URL;
import java.nio.*;

public class ShapefileReader {

  Theme theme = new Theme();

  // Reads url.shp, or else the .shp of that name in url.zip.
  public ShapefileReader(URL url) throws IOException {
    InputStream s;
    try {
      s = new URL(url + ".shp").openStream();
    } catch (FileNotFoundException e) {
      s = new URL("jar:" + url + ".zip!/" + new File(url.getPath()).getName() + ".shp").openStream();
    }
    ByteBuffer in = ByteBuffer.wrap(s.readAllBytes()).order(ByteOrder.LITTLE_ENDIAN);
    s.close();
    theme.type = in.getInt(32) % 10;
    for (int p = 100; p < in.limit(); p += 8 + 2 * Integer.reverseBytes(in.getInt(p + 4))) {
      switch (in.getInt(p + 8)) {
        case 1, 11, 21 -> add(in, p + 12, true);
        case 8, 18, 28 -> {
          for (int i = 0; i < in.getInt(p + 44); i++) add(in, p + 48 + 16 * i, true);
        }
        case 3, 13, 23, 5, 15, 25 -> {
          for (int i = 0, part = 0, parts = in.getInt(p + 44); i < in.getInt(p + 48); i++) {
            boolean start = part < parts && in.getInt(p + 52 + 4 * part) == i;
            if (start) part++;
            add(in, p + 52 + 4 * parts + 16 * i, start);
          }
        }
      }
    }
  }

  void add(ByteBuffer in, int at, boolean start) {
    if (start) theme.shapes.moveTo(in.getDouble(at), in.getDouble(at + 8));
    theme.shapes.lineTo(in.getDouble(at), in.getDouble(at + 8));
  }

  public Theme getTheme() {
    return theme;
  }
}

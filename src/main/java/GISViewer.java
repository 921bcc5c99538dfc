/*
 * Opens a screen-sized AWT window that shows each shapefile path given on the command line as a
 * map layer, with a toolbar for the viewer below it. The constructor loads the paths in order
 * through loadMaps, which turns each path into a URL, reads it with ShapefileReader and adds the
 * resulting theme to the one shared Viewer.
 */
import java.awt.BorderLayout;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import uk.ac.leeds.ccg.geotools.ShapefileReader;
import uk.ac.leeds.ccg.geotools.Theme;
import uk.ac.leeds.ccg.geotools.Viewer;
import uk.ac.leeds.ccg.widgets.ToolBar;

public class GISViewer extends java.awt.Frame {

  Viewer view = new Viewer();

  GISViewer(String[] sFilepath) {
    setLayout(new BorderLayout());

    add(view, BorderLayout.CENTER);
    add(new ToolBar(view), BorderLayout.SOUTH);

    System.out.println("\n*************************************************************************\n");
    // One try covers the whole loop, so the first path that throws stops loading the rest; themes
    // already added stay, and the window still opens.
    try {
      for (int i = 0; i < sFilepath.length; i++) {
        loadMaps( sFilepath[i] );
      }
    } catch (java.io.IOException e) {
      System.out.println("Error loading map file "+e);
    }

    setSize(java.awt.Toolkit.getDefaultToolkit().getScreenSize().width, java.awt.Toolkit.getDefaultToolkit().getScreenSize().height);
    show();
  }

  public void loadMaps(String sPath)
  throws java.io.IOException {
    System.out.println("Please wait while I download data from "+sPath + "\n");
    java.net.URL url;
    // Paths starting with "http" (https included) are used as given; others get a "file:" prefix,
    // so C:\gisdata\countries becomes file:C:\gisdata\countries.
    if (sPath.startsWith("http"))
      url = new java.net.URL(sPath);
    else
      url = new java.net.URL("file:"+sPath);
    ShapefileReader shapeReader = new ShapefileReader(url);
    Theme theme = shapeReader.getTheme();
    view.addTheme( theme );
  }

  public static void main(String args[]) {
    // With no arguments the usage text is printed and the program exits with status 0 without
    // opening a window.
    if (args.length==0) {
      System.out.println( "\n*********************************************************" );
      System.out.println( "Useage: java GISViewer4 <path_to_shapefile> <path_to_shapefile>\n" );
      System.out.println( "Note: Shapefile extensions must be all lower case but " );
      System.out.println( "don't include the extension. You can also point to a " );
      System.out.println( "zip file if the shapefile inside has the same name.\n" );
      System.out.println( "Example: java GISViewer C:\\gisdata\\countries C:\\gisdata\\cities" );
      System.out.println( "where countries.zip and cities.zip contain the shapefile data or" );
      System.out.println( "java http://www.mapdata.example/software/GISViewer/data/countries " +
                          "http://www.mapdata.example/software/GISViewer/data/cities" );
      System.out.println( "*********************************************************\n" );
      System.exit(0);
    }

    // The listener is attached after the constructor has already shown the frame; closing the
    // frame ends the JVM.
    new GISViewer( args ).addWindowListener(new WindowAdapter() {
      public void windowActivated(WindowEvent e) {       }
      public void windowOpened(WindowEvent e)    {       }
      public void windowClosing(WindowEvent e) {
        System.exit(0);
      }
    });
  }

}

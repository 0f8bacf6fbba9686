import java.awt.Dimension;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;

/**
 * Stand-in for an applet host (no applet viewer runs on Java 17): creates HarmonicApp, calls
 * init(), shows it at 400x300 in a window, calls start(), and calls stop() and destroy() when the
 * window closes.
 */
public class AppletHost{
  public static void main(String [] argv){
    HarmonicApp app = new HarmonicApp();
    app.init();
    // Fixed size here; appletviewer reads tag width/height.
    app.setPreferredSize(new Dimension(400,300));
    JFrame frame = new JFrame("HarmonicApp");
    frame.getContentPane().add(app);
    frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
    frame.addWindowListener(new WindowAdapter(){
      public void windowClosing(WindowEvent e){
        app.stop();
        app.destroy();
      }
    });
    frame.pack();
    frame.setVisible(true);
    app.start();
  }
}

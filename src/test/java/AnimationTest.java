/*
 * Starts the animation through the window entry point and through the applet lifecycle, then hands
 * each to swingsThenStops, which waits for the drawing thread to appear and the bob's x1 to move,
 * runs the given stop action, and requires that thread to end within two seconds.
 */
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;

import java.awt.Frame;

import javax.swing.JFrame;

import org.junit.Test;

/**
 * The window and the applet: the bob swings, and stop() (destroy() for the applet) ends the
 * drawing thread.
 */
public class AnimationTest{
  @Test
  public void mainOpensTheWindowAndTheBobSwings() throws Exception{
    HarmonicMain.main(new String[0]);
    JFrame frame = null;
    for(Frame f : Frame.getFrames()) if(f.getTitle().equals("Harmonic Oscillator")) frame = (JFrame)f;
    assertNotNull(frame);
    HarmonicMain hm = (HarmonicMain)frame.getContentPane().getComponent(0);
    swingsThenStops(hm,hm::stop);
    frame.dispose();
  }

  @Test
  public void theAppletAnimatesUntilItsHostDestroysIt() throws Exception{
    HarmonicApp app = new HarmonicApp();
    app.init();
    JFrame frame = new JFrame();
    frame.getContentPane().add(app);
    frame.setSize(400,300);
    frame.setVisible(true);
    // The start, stop, start sequence checks that the applet animates again after being stopped
    // once.
    app.start();
    app.stop();
    app.start();
    swingsThenStops(app.hm,app::destroy);
    frame.dispose();
  }

  static void swingsThenStops(HarmonicMain hm, Runnable stop) throws Exception{
    // One ten-second deadline covers both waits below, so a slow thread start leaves less time to
    // see the bob move.
    long end = System.currentTimeMillis()+10000;
    while(hm.harmthread==null && System.currentTimeMillis()<end) Thread.sleep(10);
    Thread t = hm.harmthread;
    assertNotNull(t);
    int x = hm.x1;
    while(hm.x1==x && System.currentTimeMillis()<end) Thread.sleep(10);
    assertNotEquals(x,hm.x1);
    stop.run();
    t.join(2000);
    assertFalse(t.isAlive());
  }
}

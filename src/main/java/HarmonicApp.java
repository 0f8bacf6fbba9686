/*
 * Hosts the animated oscillator panel as an applet and stops its thread on destroy.
 */
import javax.swing.JApplet;

public class HarmonicApp extends JApplet{
  HarmonicMain hm;

  public void init(){
    hm = new HarmonicMain();
    getContentPane().add(hm);
  }

  public void destroy(){
    hm.stop();
  }
}

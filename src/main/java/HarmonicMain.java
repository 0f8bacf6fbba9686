/*
 * Animates a bob on a string swinging from the top centre of a fixed 400x300 drawing area. The
 * constructor sets the start angle and velocity and builds the integrator. The first paint makes
 * the offscreen image and starts one thread. Its run loop calls nextTime to step the integrator
 * and turn the angle into pixels, then redraws offscreen, repaints and sleeps. stop sets the flag
 * that ends that loop.
 */
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Panel;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;

public class HarmonicMain extends Panel implements Runnable{
  Rk4harm harmclass;
  Thread harmthread;
  int x0,y0;
  int x1,y1;
  int x1bak,y1bak;
  double period;
  int r;
  Image offscreen;
  Graphics g0;
  int mywidth,myheight;
  boolean isFirst = true;
  boolean shouldStop = false;
  int bgcolor,stringcolor,pointcolor;
  Color bgColor,stringColor,pointColor;
  int pointsize;
  static final int COUNTMAX = 1;
  int count;
  public static void main(String [] argv){
    Component comp = new HarmonicMain();
    comp.setPreferredSize(new Dimension(450,350));
    JFrame frame = new JFrame("Harmonic Oscillator");
    frame.getContentPane().add(comp);
    frame.addWindowListener( new WindowAdapter()
    {
      public void windowClosing(WindowEvent e)
      {
        System.exit(0);
      }
    });
    frame.pack();
    frame.setVisible(true);
  }

  public HarmonicMain(){
    mywidth=400;
    myheight=300;
    bgcolor=0x777777;
    stringcolor=0x000000;
    pointcolor=0xff0000;
    pointsize=15;
    bgColor = new Color(bgcolor);
    stringColor = new Color(stringcolor);
    pointColor = new Color(pointcolor);
    // The pivot sits at the top centre, (200, 0), and the string length equals half the width.
    r=mywidth/2;
    x0=r;
    y0=0;
    setBackground(bgColor);
    double []y;
    y = new double[2];
    y[0] = 1.0;
    y[1] = 0.0;
    // The bob starts at the angle y[0], so the first frame shows the start position.
    x1 = x0 + (int)(r*Math.sin(y[0]));
    y1 = y0 + (int)(r*Math.cos(y[0]));
    x1bak = x1;
    y1bak = y1;
    harmclass = new Rk4harm(2,y,0.0,0.02);
    // derivs gives omega squared = 10, so one period is 2*pi/sqrt(10), about 1.987.
    period = 2*Math.PI/Math.sqrt(10.0);
    count=COUNTMAX;
  }

  public void paint(Graphics g){
    if(isFirst){
      offscreen = createImage(mywidth,myheight);
      g0 = offscreen.getGraphics();
      // The thread starts only here, so g0 and offscreen already exist before run draws into them.
      if(harmthread==null){
        harmthread = new Thread(this);
        harmthread.start();
      }
      isFirst = false;
    }
    g.drawImage(offscreen,0,0,this);
  }

  /**
   * Skips the default clear, so the screen is only overwritten by the finished offscreen image.
   */
  public void update(Graphics g){
    paint(g);
  }

  public void run(){
    while(!shouldStop){
      nextTime();
      // With COUNTMAX 1, count goes back to 0 and then to 1 on each pass, so every step is drawn.
      if(count==COUNTMAX){
        g0.setColor(bgColor);
        // Erases the previous line's bounding box plus a bob margin: at angle 1.0 the bob is at
        // (368,108), so the box spans from (185,-15) with size 198x138.
        g0.fillRect(Math.min(x0,x1bak)-pointsize,Math.min(y0,y1bak)-pointsize,Math.abs(x0-x1bak)+2*pointsize,Math.abs(y0-y1bak)+2*pointsize);
        g0.setColor(stringColor);
        g0.drawLine(x0,y0,x1,y1);
        g0.setColor(pointColor);
        g0.fillOval(
              x1 - pointsize/2,
              y1 - pointsize/2, 
              pointsize,
              pointsize);
        x1bak = x1;
        y1bak = y1;
        count=0;
        repaint();
        try{
          harmthread.sleep(30);
        }catch(InterruptedException ie){
        }
      }
      count++;
    }
  }
  
  public void stop(){
    shouldStop = true;
    harmthread = null;
    harmclass = null;
  }

  public void nextTime(){
    harmclass.nextStep();
    // Angle 0 hangs straight down, since screen y grows downward.
    x1 = x0 + (int)(r*Math.sin(harmclass.y[0]));
    y1 = y0 + (int)(r*Math.cos(harmclass.y[0]));
    // keep the time within one period
    int ntimes;
    // At x=2.0 this gives ntimes 1, so x becomes about 0.013.
    ntimes = (int)(harmclass.x/period);
    harmclass.x -= ntimes*period;
  }

}
